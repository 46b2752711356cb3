/*
 * Shows the AQI color chart as a vertical list and scrolls it to a row chosen by the caller.
 * onCreate lets the base setContentView bind views and read the language code. loadChartData then
 * picks the title and the AqiChartItem array, and the adapter receives both the array and the
 * code.
 */
package com.wellarix.pvt.bidhee.safahawa.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import airquality.util.AqiLevels;
import app.recycler.adapters.AqiChartAdapter;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AqiChartItem;

public class AQIColorChart extends BaseActivity {
    @BindView(R.id.color_chart_recycler_view)
    RecyclerView aqiChartRecyclerView;
    @BindString(R.string.color_chart_np)
    String colorChartNp;

    private AqiChartItem[] colorRanges;
    int scrollPosition;

    /**
     * This must run after setContentView, because the languageCode and the title view it uses are
     * set there. Code 2 selects color_chart_np and getAqiLevelsNepali, and every other value uses
     * the English title and levels.
     */
    private void loadChartData() {
        if (languageCode == 2) {
            getTitleView().setText(colorChartNp);
            colorRanges = AqiLevels.getAqiLevelsNepali(this);
        } else {
            getTitleView().setText(getResources().getString(R.string.color_chart));
            colorRanges = AqiLevels.getAqiLevelsEnglish(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aqi_color_chart_layout);
        loadChartData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        aqiChartRecyclerView.setLayoutManager(linearLayoutManager);
        aqiChartRecyclerView.setHasFixedSize(false);
        aqiChartRecyclerView.setAdapter(new AqiChartAdapter(colorRanges, languageCode));
        // An intent without the "bar" extra gives 0, so the list opens at its first row.
        scrollPosition = getIntent().getIntExtra("bar", 0);

        linearLayoutManager.scrollToPosition(scrollPosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.illusion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up is handled by the base onBackPressed, and the item is then still passed to the
        // superclass.
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
