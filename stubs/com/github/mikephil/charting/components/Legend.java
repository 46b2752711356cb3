// Stand-in for MPAndroidChart's Legend: kept only to be switched on or off, written from this app's calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
