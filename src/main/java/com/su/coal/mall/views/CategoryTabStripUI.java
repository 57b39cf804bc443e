/*
 * Draws a row of text tabs inside a horizontal scroll view and keeps it in step with a ViewPager.
 * setViewPager attaches one page listener and builds the tabs from the adapter's titles. As the
 * pager scrolls, the listener records the page and fraction, recentres the strip and triggers
 * onDraw, which slides the underline from the current tab toward the next. Page selection
 * recolours the titles, and tapping a tab asks the pager to change page. Subclasses can change tab
 * sizing through tabLayoutParams and can reach tabsContainer directly.
 */
package com.su.coal.mall.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable tab strip for a ViewPager: one tab per page title, a line under the current tab that
 * follows the swipe, and a tap on a tab selects its page.
 */
public class CategoryTabStripUI extends HorizontalScrollView {
    /**
     * Colour with full alpha; the selected tab's text and the underline share it.
     */
    private static final int COLOR_SELECTED = 0xFF014886;
    private static final int COLOR_NORMAL = 0xFF333333;

    protected final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private ViewPager pager;
    /**
     * Tab the underline starts from; with currentOffset in [0,1) it says how far the pager has
     * moved toward the next tab.
     */
    private int currentPosition;
    private float currentOffset;

    /**
     * Kept in a field so the same instance can be removed when another pager is set.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            scrollToTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabColors(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public CategoryTabStripUI(Context context) {
        this(context, null);
    }

    public CategoryTabStripUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // HorizontalScrollView skips onDraw by default, and without this call the underline would
        // never be painted.
        setWillNotDraw(false);
        indicatorHeight = dp(2);
        tabPadding = dp(12);
        indicatorPaint.setColor(COLOR_SELECTED);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The only child of the scroll view; WRAP_CONTENT lets the row grow wider than the strip
        // so it can scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        // Detaches the previous pager so its page changes no longer move this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        // pager must be non-null here.
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager adapter's current titles.
     */
    public void notifyDataSetChanged() {
        // Cleared first, so a second call after the adapter changes does not duplicate the tabs.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy, so each click listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, tabLayoutParams());
        }
        // Clamped into the tab range: with 3 tabs and current item 5 it becomes 2; with no tabs it
        // becomes 0, and onDraw then finds no tab and draws nothing.
        currentPosition = Math.min(pager.getCurrentItem(), Math.max(adapter.getCount() - 1, 0));
        currentOffset = 0;
        updateTabColors(pager.getCurrentItem());
        invalidate();
    }

    /**
     * Layout params of each tab; tabs take their text width here.
     */
    protected LinearLayout.LayoutParams tabLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void updateTabColors(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void scrollToTab() {
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            // The scroll shift follows the swipe: at 0.5 of a 200px tab it moves 100px toward the
            // next tab.
            int offset = (int) (currentOffset * tab.getWidth());
            // Centres the tab: a 1000px strip and a 200px tab at left 900 with offset 0 give 900 -
            // 400 = 500, and HorizontalScrollView clamps values past either end.
            scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Both edges are interpolated: tab 100..300, next tab 300..400 and offset 0.5 give
        // 200..350.
        if (currentOffset > 0f && next != null) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        int height = getHeight();
        // Inset by tabPadding so the line covers the text and not the padding, and drawn in the
        // bottom indicatorHeight pixels.
        canvas.drawRect(left + tabPadding, height - indicatorHeight, right - tabPadding, height, indicatorPaint);
    }

    private int dp(float value) {
        // Converts dp to pixels for this display and truncates: 2dp at density 2.625 is 5.25,
        // which gives 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
