package com.ixsatec.module_main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Time for the screens' timers: RxJava's computation and io schedulers become one TestScheduler,
 * and each tick moves it and the Android clock together, then runs the main looper.
 */
public final class TestTime {
    /**
     * Static and replaced by each install(), so tick() needs install() to have run first in the
     * test.
     */
    private static TestScheduler scheduler;

    private TestTime() {
    }

    public static void install() {
        scheduler = new TestScheduler();
        // Both hooks return the same scheduler, so one advance moves computation and io timers
        // together.
        RxJavaHooks.setOnComputationScheduler(s -> scheduler);
        RxJavaHooks.setOnIOScheduler(s -> scheduler);
    }

    public static void reset() {
        RxJavaHooks.reset();
    }

    public static void tick(long millis) {
        scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        // Also moving the Android clock lets delayed handler posts fire in step with the Rx
        // timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until real I/O on another thread has delivered what the test waits for. */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. Each round runs whatever the other thread has
        // posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("not delivered within 5 s");
        }
    }
}
