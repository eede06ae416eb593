/*
 * One Robolectric test of HomeBean.ItemBean.lock on a real ImageView: true with a null string
 * shows ic_lock, false hides the view, and true with a non-empty string shows ic_lock_open.
 */
package com.ixsatec.module_main.dataBean;

import static com.ixsatec.module_main.TestWifi.iconOf;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import com.ixsatec.module_main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeBeanTest {
    @Test
    public void lockShowsClosedOpenOrNothing() {
        ImageView lock = new ImageView(RuntimeEnvironment.getApplication());
        HomeBean.ItemBean.lock(lock, true, null);
        assertEquals(R.drawable.ic_lock, iconOf(lock));
        HomeBean.ItemBean.lock(lock, false, "");
        // Visibility is checked directly, since iconOf gives 0 for hidden and empty alike.
        assertEquals(View.GONE, lock.getVisibility());
        // The same view is reused, so lock must make it visible again after hiding it.
        HomeBean.ItemBean.lock(lock, true, "secret");
        assertEquals(R.drawable.ic_lock_open, iconOf(lock));
    }
}
