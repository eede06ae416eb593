/*
 * Tests NetDownFile.buidler().download against a local MockWebServer, writing into a temporary
 * folder. The listener records progress as "now/total", and completion or errors with " off main"
 * added when they arrive off the main looper. The first test downloads 20000 known bytes into a
 * folder that does not exist yet and checks the file and the last two events; the second covers an
 * HTTP 404 and a server already shut down.
 */
package com.torremex.weking.baselibrary.net;

import static com.ixsatec.module_main.TestTime.awaitMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class NetDownFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private final NetDownFile.OnDownloadListener listener = new NetDownFile.OnDownloadListener() {
        @Override
        public void onDownloadComplete() {
            events.add("complete" + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        @Override
        public void onDownLoadErr(Throwable throwable) {
            events.add("error" + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        @Override
        public void onDownloadPreogess(long total, long now) {
            // Progress is not tagged with its thread, so it may arrive on any thread.
            events.add(now + "/" + total);
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void writesTheFileAndReportsProgressThenCompletion() throws Exception {
        byte[] content = new byte[20000];
        for (int i = 0; i < content.length; i++) {
            // The cast keeps the low eight bits, so index 300 stores 44; the repeating pattern
            // lets the comparison catch bytes dropped or out of order.
            content[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(content)));
        // The folder does not exist and its name holds a space, so the download must create it.
        File dir = new File(folder.getRoot(), "new dir");

        NetDownFile.buidler().download(server.url("/file").toString(), "file.bin", dir.getPath(), listener);
        // The wait is on the last event being completion rather than on a count, since the number
        // of progress events depends on how the body arrives in chunks.
        awaitMain(() -> !events.isEmpty() && events.get(events.size() - 1).startsWith("complete"));

        assertArrayEquals(content, Files.readAllBytes(new File(dir, "file.bin").toPath()));
        assertEquals("complete", events.get(events.size() - 1));
        // The last progress event reports all 20000 of 20000 bytes just before completion.
        assertEquals("20000/20000", events.get(events.size() - 2));
    }

    @Test
    public void reportsAnErrorForAFailingAnswerOrAddress() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        NetDownFile.buidler().download(server.url("/missing").toString(), "a.bin", folder.getRoot().getPath(), listener);
        awaitMain(() -> events.contains("error"));
        // A 404 leaves no file behind.
        assertFalse(new File(folder.getRoot(), "a.bin").exists());

        // The address is kept before shutdown so the second download goes to a port nothing
        // listens on.
        String closed = server.url("/file").toString();
        server.shutdown();
        events.clear();
        NetDownFile.buidler().download(closed, "b.bin", folder.getRoot().getPath(), listener);
        awaitMain(() -> events.contains("error"));
        // Only the error is reported, with no progress events before it.
        assertTrue(events.size() == 1);
    }
}
