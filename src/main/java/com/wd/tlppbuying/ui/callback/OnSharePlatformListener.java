package com.wd.tlppbuying.ui.callback;

/**
 * Choices of the share dialog: a platform by name, or the code/poster image.
 */
public interface OnSharePlatformListener {
    void onSharePlatform(String type);

    void onSharerCode();
}
