/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * the members that ChartActivity calls. LineChart keeps the data, axis and legend settings and
 * draws each data set as a plain line in its colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * This stub extends View, while the library's LineChart derives from Chart, which is a ViewGroup.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Here setData only stores the data. The library's chart also recomputes its axes and legend
     * from the new data.
     */
    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Draws only the legend, the left zero line, the lines with their points, and x labels. Unlike
     * the library, it draws no grid, no y labels and no description. With no data it draws
     * nothing, where the library shows a no-data text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float textSize = px(legend.getTextSize());
        float legendHeight = textSize * 1.5f * data.getDataSetCount();
        boolean legendAbove = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_CENTER;
        float labelSpace = px(110);
        float left = px(16), right = getWidth() - px(16);
        float top = px(8) + (legendAbove ? legendHeight : 0);
        float bottom = getHeight() - px(8) - (legendAbove ? 0 : legendHeight);
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= labelSpace;
        } else {
            top += labelSpace;
        }
        float spanX = Math.max(maxX - minX, 1f);

        // legend: a square of each set's colour and its label
        paint.setTextSize(textSize);
        float legendY = legendAbove ? px(8) : bottom + (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelSpace : 0);
        for (ILineDataSet set : data.getDataSets()) {
            float form = px(legend.getFormSize());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(left, legendY + (textSize - form) / 2, left + form, legendY + (textSize + form) / 2, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), left + form * 1.5f, legendY + textSize * 0.9f, paint);
            legendY += textSize * 1.5f;
        }

        // zero line of the left axis
        float leftMin = axisLeft.getAxisMinimum(minY), leftMax = axisLeft.getAxisMaximum(maxY);
        if (leftMin < 0 && leftMax > 0) {
            paint.setColor(axisLeft.getZeroLineColor());
            paint.setStrokeWidth(px(1));
            float zero = toY(0, leftMin, leftMax, top, bottom);
            canvas.drawLine(left, zero, right, zero, paint);
        }

        // each set as a polyline in its colour, on the axis it depends on
        paint.setStrokeWidth(px(2));
        for (ILineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            float yMin = axis.getAxisMinimum(minY), yMax = axis.getAxisMaximum(maxY);
            paint.setColor(set.getColor());
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - minX) / spanX * (right - left);
                float y = toY(e.getY(), yMin, yMax, top, bottom);
                canvas.drawCircle(x, y, px(3), paint);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                lastX = x;
                lastY = y;
            }
        }

        // x labels from the axis's value formatter, one per granularity step
        if (xAxis.getValueFormatter() != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(px(10));
            float step = Math.max(xAxis.getGranularity(), 1e-3f);
            for (float v = minX; v <= maxX + 1e-3f; v += step) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                float x = left + (v - minX) / spanX * (right - left);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + px(4) : top - px(4);
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                paint.setTextAlign(xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, x, y, paint);
                canvas.restore();
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private static float toY(float value, float min, float max, float top, float bottom) {
        float span = max - min == 0 ? 1 : max - min;
        return bottom - (value - min) / span * (bottom - top);
    }
}
