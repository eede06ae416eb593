/*
 * Tests NetCall.builder().callGetString against a local MockWebServer. The shared observer records
 * each callback into events and tags any that arrive off the main looper, so an expected list
 * without " off main" also proves main-thread delivery. awaitMain keeps running the main looper
 * until the wanted number of events has arrived, and the server is shut down after each test.
 */
package com.torremex.weking.baselibrary.net;

import static com.ixsatec.module_main.TestTime.awaitMain;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rx.Observer;

@RunWith(RobolectricTestRunner.class)
public class NetCallTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private final Observer<String> observer = new Observer<String>() {
        @Override
        public void onCompleted() {
            record("completed");
        }

        @Override
        public void onError(Throwable throwable) {
            record("error");
        }

        @Override
        public void onNext(String s) {
            record(s);
        }
    };

    private void record(String event) {
        // The suffix stays empty on the main thread, so "[page, completed]" means both callbacks
        // ran there.
        events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void deliversTheBodyThenCompletionOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("page"));
        // The second argument goes out as the authorization header, checked below.
        NetCall.builder().callGetString(server.url("/page").toString(), "token", observer);
        awaitMain(() -> events.size() == 2);
        assertEquals("[page, completed]", events.toString());
        assertEquals("token", server.takeRequest().getHeader("authorization"));
    }

    @Test
    public void deliversAnErrorOnTheMainThread() throws Exception {
        // An HTTP 500 answer is expected to reach onError alone, with no body passed to onNext.
        server.enqueue(new MockResponse().setResponseCode(500));
        NetCall.builder().callGetString(server.url("/page").toString(), "", observer);
        awaitMain(() -> events.size() == 1);
        assertEquals("[error]", events.toString());
    }
}
