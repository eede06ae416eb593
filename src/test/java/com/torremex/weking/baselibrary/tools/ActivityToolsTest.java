/*
 * Checks, under Robolectric, that ActivityTools.activities gathers each BaseActivity created but
 * not the LoginActivity, that a screen leaves the list once it is destroyed while the others stay,
 * and that finishActivity sets the recorded screens finishing and leaves the unrecorded login
 * screen open.
 */
package com.torremex.weking.baselibrary.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.main_module.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityToolsTest {
    @Test
    public void recordsEachScreenButTheNamedOnesUntilDestroyedAndFinishesThem() {
        // setup() takes each activity through create, start and resume before the list is checked.
        ActivityController<BaseActivity> first = Robolectric.buildActivity(BaseActivity.class).setup();
        ActivityController<BaseActivity> second = Robolectric.buildActivity(BaseActivity.class).setup();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(ActivityTools.activities.containsAll(Arrays.asList(first.get(), second.get())));
        assertFalse(ActivityTools.activities.contains(login.get()));

        // Only the second screen is torn down, so the asserts below show that removal affects just
        // the destroyed activity.
        second.pause().stop().destroy();
        assertFalse(ActivityTools.activities.contains(second.get()));
        assertTrue(ActivityTools.activities.contains(first.get()));

        // Finishing only marks the screens, so first is destroyed by hand afterwards to see it
        // leave the list.
        ActivityTools.finishActivity();
        assertTrue(first.get().isFinishing());
        assertFalse(login.get().isFinishing());
        first.pause().stop().destroy();
        assertFalse(ActivityTools.activities.contains(first.get()));
    }
}
