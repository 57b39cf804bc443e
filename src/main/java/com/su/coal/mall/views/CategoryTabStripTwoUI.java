package com.su.coal.mall.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tab strip with tabs sharing the full width equally (for a few fixed tabs).
 */
public class CategoryTabStripTwoUI extends CategoryTabStripUI {

    public CategoryTabStripTwoUI(Context context) {
        this(context, null);
    }

    public CategoryTabStripTwoUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected LinearLayout.LayoutParams tabLayoutParams() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    }
}
