/*
 * Contract for a view that displays a single AQIData item.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.contract;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;

public interface AqiItemView {

    void showAqiItem(AQIData aqiData);
}
