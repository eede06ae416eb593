/*
 * Checks under Robolectric that PreferencesTools round-trips strings, booleans, floats and longs
 * by key, that a value written through the Context overload is read back by the context-free
 * getter, that remove drops only its own key and that clear drops every key.
 */
package com.torremex.weking.baselibrary.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesToolsTest {
    @Test
    public void valuesRoundTripUntilRemovedOrCleared() {
        PreferencesTools.putString("string", "text");
        PreferencesTools.putString(RuntimeEnvironment.getApplication(), "context string", "from context");
        PreferencesTools.putBoolean("boolean", true);
        PreferencesTools.putFloat("float", 1.5f);
        // 1L << 40 is 1099511627776, too large for an int, so a value cut to 32 bits would fail
        // the check below.
        PreferencesTools.putLong("long", 1L << 40);
        assertEquals("text", PreferencesTools.getString("string", ""));
        assertEquals("from context", PreferencesTools.getString("context string", ""));
        assertTrue(PreferencesTools.getBoolean("boolean", false));
        assertEquals(1.5f, PreferencesTools.getFloat("float", 0f), 0f);
        assertEquals(1L << 40, PreferencesTools.getLong("long", 0));

        PreferencesTools.remove("string");
        // A removed key yields the default passed in, here "gone".
        assertEquals("gone", PreferencesTools.getString("string", "gone"));
        assertEquals(1L << 40, PreferencesTools.getLong("long", 0));
        // After clear both the long and the string written through the context fall back to their
        // defaults.
        PreferencesTools.clear();
        assertEquals(-1L, PreferencesTools.getLong("long", -1));
        assertEquals("gone", PreferencesTools.getString("context string", "gone"));
    }
}
