// Stand-in for Banner (com.to.aboomy.banner): only the members this app calls.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A row of dots, one per page; the current page's dot has its own colour and size. Each dot is
 * 2 * radius high and 2 * radius * ratio wide (sizes in dp).
 */
public class IndicatorView extends View implements Indicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private int mCount;
    private int mCurrent;
    private int mStyle;
    private int mColor = Color.GRAY;
    private int mSelectedColor = Color.WHITE;
    private float mRadius = 3.5f;
    private float mRatio = 1f;
    private float mSelectedRadius = 3.5f;
    private float mSelectedRatio = 1f;
    private RelativeLayout.LayoutParams mParams;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectedColor = color;
        invalidate();
        return this;
    }

    /** The dot shape: 0 = ovals, otherwise rounded bars (shape set by radius and ratio). */
    public IndicatorView setIndicatorStyle(int style) {
        mStyle = style;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        mRadius = radius;
        requestLayout();
        return this;
    }

    /** Width / height of a dot. */
    public IndicatorView setIndicatorRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radius) {
        mSelectedRadius = radius;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        mSelectedRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        mParams = params;
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (mParams == null) {
            mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        return mParams;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        mCount = pagerCount;
        mCurrent = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    private float gap() {
        return 2 * Math.max(mRadius, mSelectedRadius) * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0f;
        if (mCount > 0) {
            width = (mCount - 1) * 2 * mRadius * mRatio * mDensity + 2 * mSelectedRadius * mSelectedRatio * mDensity
                    + (mCount - 1) * gap();
        }
        float height = 2 * Math.max(mRadius, mSelectedRadius) * mDensity;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = 0f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            boolean selected = i == mCurrent;
            float radius = (selected ? mSelectedRadius : mRadius) * mDensity;
            float width = 2 * radius * (selected ? mSelectedRatio : mRatio);
            mRect.set(x, centerY - radius, x + width, centerY + radius);
            mPaint.setColor(selected ? mSelectedColor : mColor);
            // Every non-zero style draws the same rounded bar in this stub, whereas the library
            // has several distinct indicator styles, among them bezier and dash.
            if (mStyle == 0) {
                canvas.drawOval(mRect, mPaint);
            } else {
                canvas.drawRoundRect(mRect, radius, radius, mPaint);
            }
            x += width + gap();
        }
    }

    /**
     * Scroll offsets are ignored here, so the selected dot only jumps when onPageSelected arrives,
     * whereas the library's indicator follows the page while it is dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
