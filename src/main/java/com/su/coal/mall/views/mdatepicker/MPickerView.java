/*
 * Draws a vertical wheel of strings centred on the selected index, where a vertical drag shifts
 * the rows by pixels and steps the selection one whole item at a time. onTouchEvent adds the
 * finger's travel to offset and moves selected each time offset passes half an item, keeping the
 * remainder. onDraw reads both to place, size and fade the rows. Lifting or cancelling snaps
 * offset back to zero and passes the selected string to the listener, if one is set. setData and
 * setSelected clamp the index and clear offset.
 */
package com.su.coal.mall.views.mdatepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings: the selected one sits in the middle, larger and darker; dragging
 * moves the selection, which is reported when the finger lifts.
 */
public class MPickerView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final float itemHeight;
    private List<String> data = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public MPickerView(Context context) {
        this(context, null);
    }

    public MPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minTextSize = maxTextSize * 0.7f;
        // Rows are spaced by the largest text size, so full-size rows never overlap. For example,
        // if 18 sp is 36 px, the minimum size is 25.2 px and each row is 79.2 px tall.
        itemHeight = maxTextSize * 2.2f;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Keeps the current index if it still fits, otherwise clamps it. For an empty list,
        // size()-1 is -1, so min gives -1 and max raises it to 0, which onDraw then skips as out
        // of range.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // Clamped the same way as in setData, so an empty list leaves selected at 0.
        selected = Math.max(0, Math.min(index, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets the parent's spec override these natural sizes. Three text widths
        // across and VISIBLE_ITEMS rows down, plus padding.
        int width = (int) (maxTextSize * 3) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // 5/2 is 2, plus 1 gives 3, so seven rows are drawn. The extra row at each end slides into
        // view while offset is non-zero.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // 1 at the centre, 0 at the edge of the visible area.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f)));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            // The alpha byte runs from 63 (255 × 0.25, truncated) at scale 0 up to 255 at the
            // centre, over a 0x333333 grey. Rows at ±3 with zero offset lie 3 row-heights from the
            // centre, which is the full denominator above, so they get scale 0.
            paint.setColor(0x333333 | ((int) (255 * (0.25f + 0.75f * scale)) << 24));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their mean moves the
            // baseline until the glyph box is centred on y.
            canvas.drawText(data.get(index), centerX, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops ancestors from intercepting the rest of the gesture, so a drag here is not
                // taken over as a parent's scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down moves to earlier items. With itemHeight 80, an offset of 50
                // becomes selected-1 with offset -30, so the drawn rows stay under the finger.
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                // No dragging past the first or last item.
                if ((selected == 0 && offset > 0) || (selected == data.size() - 1 && offset < 0)) {
                    offset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any remainder under half a row is dropped, so the wheel settles with the
                // selected row exactly at the centre.
                offset = 0;
                invalidate();
                // With an empty list, selected is 0 but size is 0, so this check skips the
                // listener.
                if (onSelectListener != null && selected < data.size()) {
                    onSelectListener.onSelect(data.get(selected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
