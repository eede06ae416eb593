/*
 * Robolectric test that the six switches of SettingsActivity are saved with PreferencesTools and
 * restored when the screen is built again. switchOf finds the s_on_off switch inside one of six
 * row layouts, switches reads them all as a string of 1s and 0s in row order, and restart destroys
 * the activity and builds a fresh one, so any checked switch afterwards must have come from stored
 * preferences.
 */
package com.ixsatec.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import com.ixsatec.module_main.activity.SettingsActivity;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The order here is the character order of the string switches returns.
     */
    private static final int[] ROWS = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6};

    private static CompoundButton switchOf(SettingsActivity activity, int row) {
        return activity.findViewById(ROWS[row]).findViewById(R.id.s_on_off);
    }

    private static String switches(SettingsActivity activity) {
        StringBuilder states = new StringBuilder();
        for (int row = 0; row < ROWS.length; row++) {
            states.append(switchOf(activity, row).isChecked() ? '1' : '0');
        }
        return states.toString();
    }

    private static ActivityController<SettingsActivity> restart(ActivityController<SettingsActivity> controller) {
        // Destroying before building anew means the new switches cannot carry state in memory from
        // the old ones.
        controller.pause().stop().destroy();
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    @Test
    public void switchesAreSavedAndSurviveARestart() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals("000000", switches(controller.get()));
        switchOf(controller.get(), 0).performClick();
        switchOf(controller.get(), 3).performClick();
        // Runs what the clicks posted to the main looper, so the saves finish before the restart.
        shadowOf(Looper.getMainLooper()).idle();

        controller = restart(controller);
        // Rows 0 and 3 were clicked, giving "100100".
        assertEquals("100100", switches(controller.get()));
        // Row 0 is read back under isWifiAnQuan and row 3 under wifiDingqi; payAnQuan, set by
        // neither click, stays false.
        assertTrue(PreferencesTools.getBoolean("isWifiAnQuan", false));
        assertTrue(PreferencesTools.getBoolean("wifiDingqi", false));
        assertFalse(PreferencesTools.getBoolean("payAnQuan", false));

        switchOf(controller.get(), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller = restart(controller);
        assertEquals("100000", switches(controller.get()));
        // The default here is true, so the check passes only if false was stored when row 3 was
        // switched off.
        assertFalse(PreferencesTools.getBoolean("wifiDingqi", true));
    }
}
