package com.ixsatec.module_main;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A local server that answers every plain-HTTP request as their proxy, so the fixed download address
 * of the speed test stays; each answer waits until the test releases it.
 */
public final class TestDownload {
    private final MockWebServer server = new MockWebServer();
    /**
     * One latch serves every request: each waits until release, then all answer at once. It cannot
     * be re-armed.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private final MockResponse response;

    public TestDownload(MockResponse response) throws IOException {
        this.response = response;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The dispatcher runs on the server's own thread, so waiting here holds the
                // client's call open without blocking the test thread.
                release.await();
                return TestDownload.this.response;
            }
        });
        server.start();
        // Only plain-HTTP clients that read these properties are routed here; HTTPS traffic is
        // unaffected.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    public void release() {
        release.countDown();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void close() throws IOException {
        // Count down first, so any dispatcher still waiting returns before the server shuts down.
        release.countDown();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }
}
