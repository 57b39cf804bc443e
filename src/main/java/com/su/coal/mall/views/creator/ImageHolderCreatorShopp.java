package com.su.coal.mall.views.creator;

import android.widget.ImageView;

/**
 * Goods detail banner page: the whole slide image (a URL), scaled to fit the page.
 */
public class ImageHolderCreatorShopp extends ImageHolderCreator {

    @Override
    ImageView.ScaleType scaleType() {
        return ImageView.ScaleType.FIT_CENTER;
    }
}
