// Stand-in for MPAndroidChart's YAxis: a value axis whose settings are kept, written from this app's calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
