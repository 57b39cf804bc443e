/*
 * Draws five stars from one shared unit star path: each star is painted in the off colour, then
 * its filled share is painted over it in the on colour. The fill follows the float rating, so a
 * fractional value from setStar shows part of a star. The view's size comes from its padding, the
 * dp star size and the dp spacing. Touches map the x position to a whole count, store it through
 * setStar, and notify the listener only when it differs from the current rating.
 */
package com.su.coal.mall.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a rating; touching it sets a whole rating from 1 to 5 and reports it.
 */
public class StarRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFDAF2E;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    /**
     * Current rating, kept within 0..5 by setStar; it may be fractional.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = dp(20);
        starSpacing = dp(6);
        // A unit star (radius 0.5 around 0.5,0.5); scaled when drawn.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? 0.5f : 0.2f;
            float x = 0.5f + (float) (r * Math.cos(angle));
            float y = 0.5f + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public void setStar(float star) {
        // Clamps the rating: -1 becomes 0 and 7.5 becomes 5.
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 20 dp stars, 6 dp gaps and no padding, the view is 5*20 + 4*6 = 124 dp wide and 20
        // dp tall. resolveSize then lets the parent's spec cap or fix these sizes.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            int save = canvas.save();
            canvas.translate(left, getPaddingTop());
            // After this scale, the unit path fills one starSize square. Restoring to the saved
            // count undoes the translate, scale and clip before the next star.
            canvas.scale(starSize, starSize);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(starPath, paint);
            // For a rating of 2.5, stars 0 and 1 get fill 1 and star 2 gets 0.5, so its left half
            // is clipped in. Stars 3 and 4 get a negative value and stay off.
            float fill = Math.min(1f, star - i);
            if (fill > 0f) {
                canvas.clipRect(0f, 0f, fill, 1f);
                paint.setColor(COLOR_ON);
                canvas.drawPath(starPath, paint);
            }
            canvas.restoreToCount(save);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Each star plus its gap is one slot. A touch at x = 60 px with 26 px slots and no
            // padding gives 60/26 = 2, plus 1, so 3 stars. A touch left of the padding gives 0 or
            // less, which is clamped to 1.
            int count = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpacing)) + 1;
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // Comparing with the float rating means a fractional value set earlier always counts
            // as a change on touch. Repeated moves over the same star do not notify again.
            if (count != star) {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            }
            // ACTION_DOWN must be consumed so that the move and up events keep arriving.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
