// Stand-in for Banner (com.to.aboomy.banner): only the members this app calls.
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/** A page indicator the banner places over its pages and keeps told of page changes. */
public interface Indicator extends ViewPager.OnPageChangeListener {

    /** Called when the pages are set. */
    void initIndicatorCount(int pagerCount);

    View getView();

    /** Where the banner (a RelativeLayout) places getView(). */
    RelativeLayout.LayoutParams getParams();
}
