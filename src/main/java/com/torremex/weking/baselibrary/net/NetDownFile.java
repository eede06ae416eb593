/*
 * Downloads a URL with OkHttp on a worker thread, streams the body to a file in 8 KB chunks, and
 * hands every event back through one Handler bound to the main looper. download enqueues the call
 * and returns at once. Both onFailure and onResponse feed their events into deliver. deliver posts
 * a Runnable and checks for cancellation only when that Runnable runs, so a cancel made on the
 * main thread also drops events already queued. Listener methods therefore run on the main thread
 * in the order they were posted: any progress calls, then a completion or an error.
 */
package com.torremex.weking.baselibrary.net;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：writes the body of a GET to dirPath/fileName and reports progress, completion or
 * failure on the main thread.
 */
public class NetDownFile {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetDownFile buidler() {
        return new NetDownFile();
    }

    /**
     * Returns the running call, so the caller can cancel it; once cancelled, the call reports
     * nothing more.
     */
    public Call download(String url, String fileName, String dirPath, OnDownloadListener listener) {
        // A new client is built for each download, and the request is a default GET.
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(call, () -> listener.onDownLoadErr(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Closing the body here releases the response on every path, including the non-2xx
                // throw just below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx code becomes an IOException, so it reaches the same error callback
                    // as a failed write or a failed mkdirs.
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败: " + response.code());
                    }
                    File dir = new File(dirPath);
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录: " + dirPath);
                    }
                    // contentLength is -1 when the server sends no length; the value reaches the
                    // listener unchanged.
                    long total = body.contentLength();
                    long now = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            now += read;
                            // now keeps changing, so the lambda needs this effectively final copy.
                            // For example, chunks of 8192 and then 3000 bytes post 8192 and then
                            // 11192.
                            long progress = now;
                            deliver(call, () -> listener.onDownloadPreogess(total, progress));
                        }
                    }
                    // This is posted after the inner try has closed the file stream, so the file
                    // is fully written when the listener hears of it.
                    deliver(call, listener::onDownloadComplete);
                } catch (IOException e) {
                    deliver(call, () -> listener.onDownLoadErr(e));
                }
            }
        });
        return call;
    }

    private void deliver(Call call, Runnable callback) {
        mainHandler.post(() -> {
            if (!call.isCanceled()) {
                callback.run();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadComplete();

        void onDownLoadErr(Throwable throwable);

        void onDownloadPreogess(long total, long now);
    }
}
