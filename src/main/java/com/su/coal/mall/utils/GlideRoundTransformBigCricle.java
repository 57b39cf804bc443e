package com.su.coal.mall.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation for avatars: crops the image to a circle whose radius is the given dp, so
 * the bitmap is 2 × radius pixels square.
 */
public class GlideRoundTransformBigCricle extends GlideRoundTransform {

    public GlideRoundTransformBigCricle(Context context, int dp) {
        super(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, radius * 2, radius * 2);
    }
}
