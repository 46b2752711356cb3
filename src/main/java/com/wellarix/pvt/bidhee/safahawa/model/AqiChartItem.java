package com.wellarix.pvt.bidhee.safahawa.model;

/**
 * One band of the AQI colour chart, as AqiLevels lists them: colour, status, index range and
 * meaning. The first and last constructor arguments are not kept.
 */
public class AqiChartItem {

    private int color;
    private String status;
    private String index;
    private String meaning;

    public AqiChartItem(int level, int color, String status, String index, String meaning, String note) {
        this.color = color;
        this.status = status;
        this.index = index;
        this.meaning = meaning;
    }

    public int getColor() {
        return color;
    }

    public String getStatus() {
        return status;
    }

    public String getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }
}
