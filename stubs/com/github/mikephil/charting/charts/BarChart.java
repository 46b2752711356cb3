// Stand-in for MPAndroidChart's BarChart: a plain bar-chart View written from this app's calls.
// It draws one bar per entry, its height by value relative to the largest, in the data set's
// colours, with the x labels under the bars; the other settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {
    private final Paint barPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private String description = "Description";
    private int animationMillisX;
    private int animationMillisY;
    private float visibleXRange;
    private float viewX;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    /**
     * animateXY only stores the two durations here, and the bars are drawn at once, unlike
     * MPAndroidChart, which animates the chart in along both axes.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animationMillisX = durationMillisX;
        animationMillisY = durationMillisY;
    }

    /**
     * setVisibleXRange and moveViewToX only store their values here, so every bar always fits the
     * view width, unlike MPAndroidChart, which limits how many x values show at once and scrolls
     * to the given index.
     */
    public void setVisibleXRange(float range) {
        visibleXRange = range;
    }

    public void moveViewToX(float xIndex) {
        viewX = xIndex;
    }

    public Legend getLegend() {
        return legend;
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(gridBackgroundColor);
        if (data == null) {
            return;
        }
        List<String> labels = data.getXVals();
        BarDataSet set = data.getDataSetByIndex(0);
        List<BarEntry> entries = set.getYVals();
        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getVal());
        }
        float slot = (float) getWidth() / Math.max(labels.size(), 1);
        float base = getHeight() - labelPaint.getTextSize() * 1.5f;
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float left = (entry.getXIndex() + 0.1f) * slot;
            float top = max > 0 ? base * (1 - entry.getVal() / max) : base;
            barPaint.setColor(set.getColor(i));
            canvas.drawRect(left, top, left + 0.8f * slot, base, barPaint);
        }
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), (i + 0.5f) * slot, getHeight() - labelPaint.descent(), labelPaint);
        }
    }
}
