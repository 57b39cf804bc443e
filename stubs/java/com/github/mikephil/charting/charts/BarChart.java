// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Vertical bars at their x positions, with a left value axis and an x axis of labels. */
public class BarChart extends Chart<BarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Makes the x range end half a bar beyond the outer bars. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = 0f;
        }
        // Without fit bars, the x range here gains half a unit at each end, whereas MPAndroidChart
        // adds nothing and cuts the outer bars in half.
        float half = mFitBars ? mData.getBarWidth() / 2f : 0.5f;
        xMin -= half;
        xMax += half;
        // With no axis limits set, the value range here always spans zero and the data with no
        // margin, whereas MPAndroidChart uses the data's own range plus 10% space above and below.
        if (mAxisLeft.getAxisMinimum() != null) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (mAxisLeft.getAxisMaximum() != null) {
            yMax = mAxisLeft.getAxisMaximum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        // Plot area, leaving room for the y labels on the left and the x labels below.
        Paint p = mPaint;
        p.setTextSize(mAxisLeft.getTextSize() * mDensity);
        // Labels step evenly from the minimum by the range over label count minus one, not by the
        // rounded intervals that MPAndroidChart picks.
        float yStep = Math.max(mAxisLeft.getGranularity(), (yMax - yMin) / Math.max(1, mAxisLeft.getLabelCount() - 1));
        float left = 4 * mDensity;
        if (mAxisLeft.isEnabled()) {
            for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
                left = Math.max(left, p.measureText(mAxisLeft.getFormattedLabel(v)) + 8 * mDensity);
            }
        }
        float xTextSize = mXAxis.getTextSize() * mDensity;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = 4 * mDensity + xTextSize + (xBottom ? 0 : 4 * mDensity);
        float right = getWidth() - 4 * mDensity;
        if (mAxisRight.isEnabled()) {
            // The right axis repeats the left axis's values.
            right -= left;
        }
        float bottom = getHeight() - 4 * mDensity - legendHeight() - (xBottom ? xTextSize + 4 * mDensity : 0);
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        if (mAxisLeft.isEnabled()) {
            p.setTextAlign(Paint.Align.RIGHT);
            for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
                float y = bottom - (v - yMin) * yScale;
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    p.setColor(mAxisLeft.getGridColor());
                    p.setStrokeWidth(mAxisLeft.getGridLineWidth() * mDensity);
                    canvas.drawLine(left, y, right, y, p);
                }
                p.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(v), left - 4 * mDensity, y + p.getTextSize() / 3f, p);
            }
            if (mAxisLeft.getAxisLineWidth() > 0) {
                p.setColor(mAxisLeft.getAxisLineColor());
                p.setStrokeWidth(mAxisLeft.getAxisLineWidth() * mDensity);
                canvas.drawLine(left, top, left, bottom, p);
            }
        }

        if (mAxisRight.isEnabled()) {
            p.setTextSize(mAxisRight.getTextSize() * mDensity);
            p.setTextAlign(Paint.Align.LEFT);
            p.setColor(mAxisRight.getTextColor());
            for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
                float y = bottom - (v - yMin) * yScale;
                canvas.drawText(mAxisLeft.getFormattedLabel(v), right + 4 * mDensity, y + p.getTextSize() / 3f, p);
            }
            p.setColor(mAxisRight.getAxisLineColor());
            p.setStrokeWidth(mAxisRight.getAxisLineWidth() * mDensity);
            canvas.drawLine(right, top, right, bottom, p);
        }

        if (mXAxis.isEnabled()) {
            p.setTextSize(xTextSize);
            p.setTextAlign(Paint.Align.CENTER);
            float xStep = Math.max(mXAxis.getGranularity(), (float) Math.ceil((xMax - xMin) / Math.max(1, mXAxis.getLabelCount())));
            float labelY = xBottom ? bottom + xTextSize + 2 * mDensity : top - 4 * mDensity;
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += xStep) {
                float px = left + (x - xMin) * xScale;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    p.setColor(mXAxis.getGridColor());
                    p.setStrokeWidth(mXAxis.getGridLineWidth() * mDensity);
                    canvas.drawLine(px, top, px, bottom, p);
                }
                p.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(x), px, labelY, p);
            }
            p.setColor(mXAxis.getAxisLineColor());
            p.setStrokeWidth(mXAxis.getAxisLineWidth() * mDensity);
            float lineY = xBottom ? bottom : top;
            canvas.drawLine(left, lineY, right, lineY, p);
        }

        float zeroY = bottom - (Math.max(yMin, 0f) - yMin) * yScale;
        float halfWidth = mData.getBarWidth() / 2f * xScale;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - xMin) * xScale;
                float value = Math.min(Math.max(e.getY() * mPhaseY, yMin), yMax);
                float y = bottom - (value - yMin) * yScale;
                if (mDrawBarShadow) {
                    // Shadows use a fixed translucent black here, not the data set's bar shadow
                    // colour, which in MPAndroidChart is light grey by default.
                    p.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(cx - halfWidth, top, cx + halfWidth, bottom, p);
                }
                p.setColor(set.getColor(i));
                canvas.drawRect(cx - halfWidth, Math.min(y, zeroY), cx + halfWidth, Math.max(y, zeroY), p);
                if (set.isDrawValuesEnabled()) {
                    p.setColor(set.getValueTextColor(i));
                    p.setTextSize(set.getValueTextSize() * mDensity);
                    p.setTextAlign(Paint.Align.CENTER);
                    // Value text sits above the bar's end for negative bars too, where
                    // MPAndroidChart places it below.
                    float textY = mDrawValueAboveBar ? y - 3 * mDensity : y + p.getTextSize() + 2 * mDensity;
                    canvas.drawText(formatValue(e.getY()), cx, textY, p);
                }
            }
        }
        p.setTextAlign(Paint.Align.LEFT);
        drawLegend(canvas, labels, colors);
    }
}
