/*
 * After blocking the calling thread for one second, replaces the shared MyApplication.Code_Inner
 * with the current clipboard text, but only when the existing value contains "channel".
 */
package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.MyApplication;

class ClipboardCheckRunnable implements Runnable {
    final MainActivity mainActivity;

    ClipboardCheckRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {

        try {
            Thread.sleep(1000);
            // A null Code_Inner is left alone, and the clipboard read can itself store null.
            if (MyApplication.Code_Inner!=null&&MyApplication.Code_Inner.contains("channel")){
                MyApplication.Code_Inner=MainActivity.getClipboardContent(mainActivity.getApplicationContext());
            }
        } catch (InterruptedException e) {
            // An interrupted sleep skips the check entirely.
            e.printStackTrace();
        }
    }
}
