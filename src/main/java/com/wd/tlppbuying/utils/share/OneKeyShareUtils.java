/*
 * Turns a ShareInfo into a Umeng ShareAction for WeChat friends or moments. It chooses the
 * thumbnail, then the media kind (mini program, web page or bare image), then forwards Umeng's
 * four callbacks to the ShareListener. Every callback reports the platform string resolved here,
 * not Umeng's SHARE_MEDIA. It can also open WeChat itself after checking that it is installed.
 */
package com.wd.tlppbuying.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 一键分享（友盟）。
 */
public class OneKeyShareUtils {
    private static final OneKeyShareUtils INSTANCE = new OneKeyShareUtils();

    public static OneKeyShareUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 按 ShareInfo 分享到它的平台，结果回调给 listener
     */
    public void shareShow(Activity activity, ShareInfo info, ShareListener listener) {
        // A null platform becomes "share_wx", and that resolved string is what the listener
        // callbacks receive.
        final String platform = info.platform == null ? "share_wx" : info.platform;
        SHARE_MEDIA media = toMedia(platform);
        String imgUrl = info.shareImgUrl != null ? info.shareImgUrl : info.imgUrl;
        // A local resource is used only when isred is true and the id is nonzero. Otherwise the
        // URL image is used, or no thumbnail when both URLs are null.
        UMImage thumb = info.isred && info.shareImgID != 0 ? new UMImage(activity, info.shareImgID)
                : imgUrl != null ? new UMImage(activity, imgUrl) : null;
        BaseMediaObject content;
        // A mini program is built only for friends. For example, "share_wx_circle" with a path and
        // a url falls through to a UMWeb.
        if (info.path != null && media == SHARE_MEDIA.WEIXIN) {
            UMMin min = new UMMin(info.url);
            min.setPath(info.path);
            content = min;
        } else if (info.url != null) {
            content = new UMWeb(info.url);
        } else {
            // With no url, the thumbnail image itself becomes the shared media, and it is null
            // when there is no image at all.
            content = thumb;
        }
        if (content != null) {
            content.setTitle(info.title);
            content.setDescription(info.content);
            // When the content is the thumbnail image itself, it is not set as its own thumb.
            if (content != thumb) {
                content.setThumb(thumb);
            }
        }
        new ShareAction(activity).setPlatform(media)
                .withText(info.content)
                .withMedia(content)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        // Umeng's start maps to onShareMy, which receives no platform.
                        listener.onShareMy();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        listener.onShareSuccess(platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        listener.onShareError(platform);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        listener.onShareCancel(platform);
                    }
                })
                .share();
    }

    /**
     * 打开微信（客服小程序在微信内），未安装微信时提示
     */
    public void jumpWXminiProgram(Activity activity) {
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The launch intent is null if WeChat has no launchable activity, and then nothing opens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    private static SHARE_MEDIA toMedia(String platform) {
        // Any platform containing "circle" goes to moments, and every other string, including
        // unknown ones, goes to WeChat friends.
        return platform.contains("circle") ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
    }
}
