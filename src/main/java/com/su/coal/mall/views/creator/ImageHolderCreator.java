/*
 * Builds each banner page as a full-size ImageView that Glide fills from the page's data object,
 * showing a fallback drawable if loading fails. The scale type comes from scaleType(), which
 * subclasses in this package override.
 */
package com.su.coal.mall.views.creator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.su.coal.mall.R;
import com.to.aboomy.banner.HolderCreator;

/**
 * Home banner page: the slide image (a URL) filling the page, cropped.
 */
public class ImageHolderCreator implements HolderCreator {

    @Override
    public View createView(Context context, int index, Object o) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType());
        Glide.with(context).load(o).apply(new RequestOptions().error(R.drawable.progress_dialog_bg)).into(imageView);
        return imageView;
    }

    /**
     * Package-private hook, read once per page in createView.
     */
    ImageView.ScaleType scaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }
}
