package com.wd.tlppbuying.http.api.utils;

/**
 * A screen that downloads a file (the app update) on request.
 */
public interface DownloadListener {
    void DownloadFile();
}
