/*
 * Streams a URL into a file through one OkHttpClient held by a lazily created singleton. download
 * only enqueues the request. The callback copies the body to savePath in 8 KB chunks while
 * reporting progress, and ends with success or failure.
 */
package com.dalmeto.grow.grownote.util;

import androidx.annotation.NonNull;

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
 * Downloads a file in the background and reports progress; the listener is called on OkHttp's
 * worker thread.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    private DownloadUtil() {
    }

    /**
     * Synchronized so that two threads calling first at once still share one instance.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /** Percent done, 0 to 100; only reported when the server gives the length. */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /** Saves url to savePath; a failed or partial download leaves no file there. */
    public void download(String url, String savePath, OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(savePath);
                try (ResponseBody body = response.body()) {
                    // An HTTP error status or a missing body fails before any file or folder is
                    // created.
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    File parent = file.getParentFile();
                    if (parent != null) {
                        // The mkdirs result is not checked; if the folder is still missing,
                        // FileOutputStream throws an IOException, which the catch below handles.
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the length is unknown, which the total > 0 test
                    // turns into no progress calls.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Long arithmetic keeps done * 100 from overflowing. Example:
                                // 24576 of 200000 bytes gives 2457600 / 200000 = 12 after integer
                                // division.
                                int progress = (int) (done * 100 / total);
                                // Only changed values are reported, so there are at most 101 calls
                                // per download.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                    // Reached after try-with-resources has closed both streams, so the file is
                    // complete when success is reported.
                    listener.onDownloadSuccess();
                } catch (IOException e) {
                    // Removes the partial file that a read or write error leaves behind.
                    file.delete();
                    listener.onDownloadFailed();
                }
            }
        });
    }
}
