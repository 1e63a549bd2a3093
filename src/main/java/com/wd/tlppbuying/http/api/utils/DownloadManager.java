/*
 * Singleton that runs each start call on a new thread and streams the body to disk in 8 KB chunks.
 * Progress and completion go through one main-looper Handler. A single listener field serves every
 * download, so concurrent downloads all report to the same listener.
 */
package com.wd.tlppbuying.http.api.utils;

import android.os.Handler;
import android.os.Looper;

import com.wd.tlppbuying.utils.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file with OkHttp on a worker thread into dir/fileName and reports to the
 * listener set last, on the main thread: progressChanged(percent) as it grows, then
 * progressCompleted(path). A failed download removes the partial file and still ends with
 * progressCompleted(path), so the caller's check of the file rejects it.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The field is read when each posted message runs, not when it was posted. A listener swapped
     * mid-download therefore receives the remaining messages.
     */
    private volatile ProgressListener progressListener;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void start(final String url, final String dir, final String fileName) {
        final File file = new File(dir, fileName);
        // Each call gets a new thread that nothing here limits or cancels. Two starts with the
        // same dir and fileName write the same file.
        new Thread(() -> {
            // Try-with-resources closes the response on every path, including the IOException
            // thrown just below.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx code or a missing body becomes an IOException, so it takes the same
                // delete-and-complete path as a network error. A 404, for example, logs "download
                // failed: HTTP 404".
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Long math runs before the cast, so large files do not overflow:
                        // 3,000,000 of 12,000,000 bytes gives 25. With an unknown length (-1) or
                        // 0, percent stays equal to last, so nothing posts until the final 100.
                        // Each whole percent is posted once.
                        int percent = total > 0 ? (int) (done * 100 / total) : last;
                        if (percent != last) {
                            last = percent;
                            postProgress(percent);
                        }
                    }
                }
                // Reached only after a full read, so an unknown length still ends at 100. A read
                // error jumps to the catch, and no 100 is posted.
                if (last != 100) {
                    postProgress(100);
                }
            } catch (Exception e) {
                LogUtils.d("gtt_tag", "download failed: " + e.getMessage());
                // A listener may already have seen, for example, 40 before completion arrives for
                // a file that no longer exists.
                file.delete();
            }
            // Posted after every progress message from this thread, and the Handler runs them in
            // order, so progressCompleted is the last call of a download.
            mainHandler.post(() -> {
                ProgressListener listener = progressListener;
                if (listener != null) {
                    listener.progressCompleted(file.getAbsolutePath());
                }
            });
        }).start();
    }

    private void postProgress(final int percent) {
        mainHandler.post(() -> {
            ProgressListener listener = progressListener;
            if (listener != null) {
                listener.progressChanged(percent);
            }
        });
    }

    public interface ProgressListener {
        void progressChanged(int progress);

        void progressCompleted(String path);
    }
}
