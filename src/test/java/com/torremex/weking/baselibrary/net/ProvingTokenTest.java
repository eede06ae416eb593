package com.torremex.weking.baselibrary.net;

import static com.ixsatec.module_main.TestTime.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class ProvingTokenTest {
    private final List<String> events = new ArrayList<>();
    private final ProvingToken.OnProvingListener listener = new ProvingToken.OnProvingListener() {
        @Override
        public void proving(String token) {
            events.add("token " + token);
        }

        @Override
        public void provingErr(Throwable t) {
            events.add("error");
        }
    };

    /**
     * Retrofit tells a device from a plain JVM by the VM's name, which Robolectric leaves as the
     * JVM's. The @Config above gives this class a sandbox of its own, so Retrofit first looks here;
     * named Dalvik then, it answers on the main thread as on a device.
     */
    @Before
    public void onTheDevice() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void aStoredTokenStillValidIsHandedBackWithoutAskingTheServer() throws Exception {
        PreferencesTools.putString("serviceToken", "stored");
        PreferencesTools.putLong("serviceTokenTerm", now() + 60);
        ProvingToken.getThis().provingToken(listener);
        assertEquals("[token stored]", events.toString());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[token stored]", events.toString());
    }

    @Test
    public void anExpiredOrMissingTokenIsAskedForAndTheFailureReported() throws Exception {
        PreferencesTools.putString("serviceToken", "stored");
        PreferencesTools.putLong("serviceTokenTerm", now() - 1);
        ProvingToken.getThis().provingToken(listener);
        awaitMain(() -> events.size() == 1);
        assertEquals("[error]", events.toString());
        assertEquals("连接超时～", ShadowToast.getTextOfLatestToast());

        PreferencesTools.remove("serviceToken");
        PreferencesTools.putLong("serviceTokenTerm", now() + 60);
        ProvingToken.getThis().provingToken(listener);
        awaitMain(() -> events.size() == 2);
        assertEquals("[error, error]", events.toString());
        assertTrue(ShadowToast.shownToastCount() == 2);
    }
}
