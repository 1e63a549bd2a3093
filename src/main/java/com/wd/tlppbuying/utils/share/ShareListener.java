/*
 * Receives the stages of a share started by OneKeyShareUtils.shareShow.
 */
package com.wd.tlppbuying.utils.share;

/**
 * 分享结果回调，参数为分享平台（ShareInfo 的 platform）。
 */
public interface ShareListener {
    /**
     * 分享已发起
     */
    void onShareMy();

    void onShareSuccess(String platform);

    void onShareError(String platform);

    void onShareCancel(String platform);
}
