package com.wellarix.pvt.bidhee.safahawa.view;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.wellarix.pvt.bidhee.safahawa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Demo screen with twelve monthly bars, each colored by the band its value falls in.
 */
public class TestBarChart extends AppCompatActivity {

    BarChart barChart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_bar_chart);
        barChart=findViewById(R.id.chart1);
        List<String> labels = new ArrayList<>();
        labels.add("Jan");
        labels.add("Feb");
        labels.add("March");
        labels.add("April");
        labels.add("May");
        labels.add("June");
        labels.add("July");
        labels.add("Aug");
        labels.add("Sept");
        labels.add("Oct");
        labels.add("Nov");
        labels.add("Dec");

        List<BarEntry> entries = new ArrayList<>();
        // The second argument is the bar index 0 to 11, which lines up with the labels list, so
        // both lists must keep the same length and order.
        entries.add(new BarEntry(10f, 0));
        entries.add(new BarEntry(20f, 1));
        entries.add(new BarEntry(13f, 2));
        entries.add(new BarEntry(5f, 3));
        entries.add(new BarEntry(9f, 4));
        entries.add(new BarEntry(4f, 5));
        entries.add(new BarEntry(10f, 6));
        entries.add(new BarEntry(20f, 7));
        entries.add(new BarEntry(10f, 8));
        entries.add(new BarEntry(7f, 9));
        entries.add(new BarEntry(11f, 10));
        entries.add(new BarEntry(15f, 11));

        BarDataSet barDataSet = new BarDataSet(entries, "Labels");
        // This pairs the labels with the data set, so the bar at index n shows labels.get(n).
        BarData data = new BarData(labels, barDataSet);

        // One color per entry, in entry order, so the color at index n belongs to bar n.
        List<Integer> colorsList = new ArrayList<>();
        for (Entry barEntry : entries) {
            // The value is truncated to an int first, so 14.9 counts as 14 and gets BLUE. The
            // bands are: below 5 GREEN, 5 to 9 YELLOW, 10 to 14 BLUE, 15 to 19 BLACK, 20 to 29
            // RED, and 30 or more GRAY.
            int altitude = (int)barEntry.getVal();
            if(altitude < 5) {
                colorsList.add(Color.GREEN);
            } else if(altitude >= 5 && altitude < 10) {
                colorsList.add(Color.YELLOW);
            } else if(altitude >= 10 && altitude < 15) {
                colorsList.add(Color.BLUE);
            } else if(altitude >= 15 && altitude < 20) {
                colorsList.add(Color.BLACK);
            } else if(altitude >= 20 && altitude < 30) {
                colorsList.add(Color.RED);
            } else {
                colorsList.add(Color.GRAY);
            }
        }
        barDataSet.setColors(colorsList);

        barChart.setData(data); // added data to our bar chart
        barChart.setGridBackgroundColor(Color.WHITE); // to change the background color
        // of our bar chart
        barChart.getLegend().setEnabled(false);
        // description for our bar chart
        barChart.setDescription("");
        // below line is to animate our bar chart
        // along both axes within one second.
        barChart.animateXY(1000, 1000);

        // to make only five x-values of our bar chart visible at a time
        barChart.setVisibleXRange(5);

        // below line is to get x axis of bar chart.
        XAxis xAxis = barChart.getXAxis();
        // below line is to set the position of x axis to bottom.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);

       barChart.moveViewToX(entries.size());

        // Redraws the chart once all the settings above have been applied.
        barChart.invalidate();

    }
}
