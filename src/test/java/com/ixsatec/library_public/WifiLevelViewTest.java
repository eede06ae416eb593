/*
 * Sweeps levels 0 to 5 on one reused WifiLevelView, setting first connected and then not connected
 * at each level. It compares the icon shown, read through TestWifi.iconOf, against two expected
 * tables.
 */
package com.ixsatec.library_public;

import static com.ixsatec.module_main.TestWifi.iconOf;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiLevelViewTest {
    @Test
    public void showsTheIconOfItsLevelAndConnectionState() {
        // Both tables are indexed by level. Levels 0 and 1 share the first icon and levels 4 and 5
        // share the last, so the view is expected to clamp both ends of the range.
        int[] connected = {R.drawable.ic_con_wifi1, R.drawable.ic_con_wifi1, R.drawable.ic_con_wifi2,
                R.drawable.ic_con_wifi3, R.drawable.ic_con_wifi4, R.drawable.ic_con_wifi4};
        int[] notConnected = {R.drawable.ic_wifi1, R.drawable.ic_wifi1, R.drawable.ic_wifi2,
                R.drawable.ic_wifi3, R.drawable.ic_wifi4, R.drawable.ic_wifi4};
        WifiLevelView view = new WifiLevelView(RuntimeEnvironment.getApplication());
        for (int level = 0; level <= 5; level++) {
            // The setters chain, and showIcon comes last so that both values are applied together.
            view.setConnect(true).setLevel(level).showIcon();
            assertEquals("connected, level " + level, connected[level], iconOf(view));
            view.setConnect(false).setLevel(level).showIcon();
            assertEquals("not connected, level " + level, notConnected[level], iconOf(view));
        }
    }
}
