/*
 * Loads images into an ImageView with Glide through one shared instance that holds no state. The
 * four loaders differ only in transform, disk caching and fallback images: cross-fade, circle,
 * circle with a join avatar, and rounded corners. Each request is tied to the given context's
 * lifecycle by Glide.with.
 */
package com.wd.tlppbuying.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.wd.tlppbuying.R;

/**
 * Glide 图片加载。
 */
public class GlideManager {
    private static final GlideManager INSTANCE = new GlideManager();

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /**
     * 淡入加载
     */
    public void loadImgAnim(Context context, String url, ImageView imageView) {
        // No disk strategy is set here, so Glide's default caching applies. Only the fade-in
        // transition is added.
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 圆形图片（缓存原图和结果）
     */
    public void loadCircleCacheImg(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL stores both the downloaded source and the circle-cropped result,
        // so a later load can skip the crop.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * 圆形头像，没有或加载失败时显示"待加入"头像
     */
    public void loadCircleCacheImgAdd(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.user_add_head).error(R.mipmap.user_add_head))
                .into(imageView);
    }

    /**
     * 圆角图片
     */
    public void loadRoundCacheImg(Context context, String url, ImageView imageView) {
        // The dp_5 dimension is read as whole pixels. CenterCrop runs before RoundedCorners so the
        // corners are cut on the final cropped bounds, and swapping them would crop the rounded
        // corners away.
        int radius = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }
}
