package com.ixsatec.module_main;

import android.net.TrafficStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * Robolectric's TrafficStats answers UNSUPPORTED for every app's own count; this device counts it,
 * as the total set through ShadowTrafficStats.setTotalRxBytes.
 */
@Implements(TrafficStats.class)
public class TestTraffic extends ShadowTrafficStats {
    @Implementation
    protected static long getUidRxBytes(int uid) {
        // Every uid reports the device total, so the single value a test sets through
        // setTotalRxBytes drives the app's own count.
        return TrafficStats.getTotalRxBytes();
    }
}
