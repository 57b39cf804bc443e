// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices sized by value, clockwise from the rotation angle. Entry labels and values go inside the
 * slices or outside on a two-part line, as the data set says. Sizes are in dp.
 */
public class PieChart extends Chart<PieData> {

    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mCenterTextSize = 12f;
    private Highlight[] mHighlights;
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a user may turn the pie by touch; this stand-in has no touch rotation. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /** Size of the text in the pie's centre (none is set here). */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    /** Marks slices (by x = entry index); null clears the marks. Marked slices move out by the selection shift. */
    public void highlightValues(Highlight[] highs) {
        mHighlights = highs;
        invalidate();
    }

    private boolean isHighlighted(int index) {
        if (mHighlights != null) {
            for (Highlight h : mHighlights) {
                if (h != null && (int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        Paint p = mPaint;
        float labelSize = mEntryLabelTextSize * mDensity;
        float valueSize = set.getValueTextSize() * mDensity;

        // Radius: leave room for the outside lines and the widest outside text.
        float textWidth = 0f;
        if (labelsOutside || valuesOutside) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                p.setTextSize(labelSize);
                float w = labelsOutside ? p.measureText(label(set.getEntryForIndex(i))) : 0f;
                p.setTextSize(valueSize);
                textWidth = Math.max(textWidth, w + (valuesOutside ? p.measureText(formatValue(set.getEntryForIndex(i).getValue())) + 4 * mDensity : 0f));
            }
        }
        float part1 = labelsOutside || valuesOutside ? set.getValueLinePart1Length() : 0f;
        float part2 = labelsOutside || valuesOutside ? set.getValueLinePart2Length() : 0f;
        float shift = set.getSelectionShift() * mDensity;
        float height = getHeight() - legendHeight();
        float cx = getWidth() / 2f;
        float cy = height / 2f;
        float radius = Math.min((height / 2f - shift - labelSize) / (1 + part1),
                (getWidth() / 2f - shift - textWidth) / (1 + part1 + part2));
        if (radius <= 0 || total <= 0) {
            return;
        }

        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float start = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(start + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            // A highlighted slice is moved whole along its mid-angle by the selection shift;
            // MPAndroidChart instead keeps it in place and draws it with its outer radius grown by
            // that shift.
            float ox = isHighlighted(i) ? cos * shift : 0f;
            float oy = isHighlighted(i) ? sin * shift : 0f;
            mOval.set(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy);
            p.setColor(set.getColor(i));
            p.setStyle(Paint.Style.FILL);
            // Each slice is a full wedge with no centre hole and no centre text, whereas
            // MPAndroidChart's PieChart draws a hole by default.
            canvas.drawArc(mOval, start, sweep, true, p);

            String value = set.isDrawValuesEnabled() ? formatValue(e.getValue()) : "";
            String label = label(e);
            p.setTextAlign(Paint.Align.CENTER);
            float inX = cx + ox + cos * radius * 0.6f;
            float inY = cy + oy + sin * radius * 0.6f;
            // Inside a slice the label goes on top and the value one line below it, whereas
            // MPAndroidChart puts the value on top and the label under it.
            if (!labelsOutside) {
                drawText(canvas, label, inX, inY, labelSize, mEntryLabelColor);
            }
            if (!valuesOutside) {
                drawText(canvas, value, inX, inY + (labelsOutside ? 0 : labelSize), valueSize, set.getValueTextColor(i));
            }
            if (labelsOutside || valuesOutside) {
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1 + part1);
                float x1 = cx + ox + cos * r1;
                float y1 = cy + oy + sin * r1;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * part2;
                p.setColor(set.getValueLineColor());
                p.setStrokeWidth(mDensity);
                canvas.drawLine(cx + ox + cos * r0, cy + oy + sin * r0, x1, y1, p);
                canvas.drawLine(x1, y1, x2, y1, p);
                p.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x2 + (cos >= 0 ? 2 : -2) * mDensity;
                // Outside the pie, label and value share one line, with the value after the label
                // and a space, whereas MPAndroidChart puts the label one line under the value.
                String outside = (labelsOutside ? label : "") + (labelsOutside && valuesOutside ? " " : "");
                if (labelsOutside) {
                    drawText(canvas, outside, tx, y1, labelSize, mEntryLabelColor);
                }
                if (valuesOutside) {
                    p.setTextSize(labelSize);
                    float vx = tx + (cos >= 0 ? 1 : -1) * (labelsOutside ? p.measureText(outside) : 0f);
                    drawText(canvas, value, vx, y1, valueSize, set.getValueTextColor(i));
                }
            }
            labels.add(label);
            colors.add(set.getColor(i));
            start += sweep;
        }
        p.setTextAlign(Paint.Align.LEFT);
        drawLegend(canvas, labels, colors);
    }

    private static String label(PieEntry e) {
        return e.getLabel() == null ? "" : e.getLabel();
    }

    /** Text whose vertical centre is at y. */
    private void drawText(Canvas canvas, String text, float x, float y, float size, int color) {
        mPaint.setTextSize(size);
        mPaint.setColor(color);
        canvas.drawText(text, x, y + size / 3f, mPaint);
    }
}
