/*
 * Maps air-quality numbers to display colors and, for overall AQI values, to health advice text.
 * getAqiColor picks one of the *_dark color resources. getPollutantColor picks band colors either
 * for an AQI value, storing advice through AppPreferences as a side effect, or for a concentration
 * scale shared by pollutant codes 1 and 2. The advice language is fixed when the object is built,
 * from the selected-language preference.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.presenter.service.AppPreferences;

public class AqiDisplay {

    private Context context;
    private AppPreferences settings;

    /**
     * Read once in the constructor, so a language saved later applies only to a newly built
     * AqiDisplay.
     */
    private int adviceMode;
    public AqiDisplay(Context context) {
        this.context = context;
        settings = new AppPreferences(this.context);
        adviceMode = settings.getSelectedLanguage();
    }

    /**
     * Bands include their upper edge: 1–50, 51–100, 101–150, 151–200, 201–300 and 301–500. For
     * example, 120 falls in the third band and gets aqi_usg_dark, while zero, negatives and
     * anything above 500 get aqi_default_dark.
     */
    public int getAqiColor(int value) {
        int color;
        if (value > 0 && value <= 50) {
            color = ContextCompat.getColor(context, R.color.aqi_good_dark);
        } else if (value > 50 && value <= 100) {
            color = ContextCompat.getColor(context, R.color.aqi_moderate_dark);
        } else if (value > 100 && value <= 150) {
            color = ContextCompat.getColor(context, R.color.aqi_usg_dark);
        } else if (value > 150 && value <= 200) {
            color = ContextCompat.getColor(context, R.color.aqi_unhealthy_dark);
        } else if (value > 200 && value <= 300) {
            color = ContextCompat.getColor(context, R.color.aqi_very_unhealthy_dark);
        } else if (value > 300 && value <= 500) {
            color = ContextCompat.getColor(context, R.color.aqi_hazardous);
        } else {
            color = ContextCompat.getColor(context, R.color.aqi_default_dark);
        }
        return color;

    }

    /**
     * Returns a color int for a pollutant code. Code 0 uses the same AQI bands as getAqiColor but
     * other color resources, codes 1 and 2 use a concentration scale, and any other code returns
     * 0.
     */
    public int getPollutantColor(int pollutant, int value) {
        int color = 0;
        String advice;
        switch (pollutant) {
            case 0:
                // Also stores the matching health advice, in English when adviceMode is 1
                if (value > 0 && value <= 50) {
                    color = ContextCompat.getColor(context, R.color.aqi_good);
                    if(adviceMode == 1){
                        advice = context.getResources().getString(R.string.advice_good);
                    }else{
                        // Any adviceMode other than 1 selects the *_np string; the same rule holds
                        // in every band below.
                        advice = context.getResources().getString(R.string.advice_good_np);
                    }
                } else if (value > 50 && value <= 100) {
                    color = ContextCompat.getColor(context, R.color.aqi_moderate);
                    if(adviceMode == 1){
                        advice = context.getResources().getString(R.string.advice_moderate);
                    }else{
                        advice = context.getResources().getString(R.string.advice_moderate_np);
                    }
                } else if (value > 100 && value <= 150) {
                    color = ContextCompat.getColor(context, R.color.aqi_usg);
                    if(adviceMode == 1){
                        advice = context.getResources().getString(R.string.advice_usg);
                    }else{
                        advice = context.getResources().getString(R.string.advice_usg_np);
                    }
                } else if (value > 150 && value <= 200) {
                    color = ContextCompat.getColor(context, R.color.aqi_unhealthy);
                    if(adviceMode == 1){
                        advice = context.getResources().getString(R.string.advice_unhealthy);
                    }else{
                        advice = context.getResources().getString(R.string.advice_unhealthy_np);
                    }
                } else if (value > 200 && value <= 300) {
                    color = ContextCompat.getColor(context, R.color.aqi_very_unhealthy);
                    if(adviceMode ==1){
                        advice = context.getResources().getString(R.string.advice_very_unhealthy);
                    }else{
                        advice = context.getResources().getString(R.string.advice_very_unhealthy_np);
                    }
                } else if (value > 300 && value <= 500) {
                    color = ContextCompat.getColor(context, R.color.aqi_hazardous);
                    if(adviceMode == 1){
                        advice = context.getResources().getString(R.string.advice_hazardous);
                    }else{
                        advice = context.getResources().getString(R.string.advice_hazardous_np);
                    }
                } else {
                    // Zero, negative or above-500 values still overwrite the stored advice, here
                    // with a fixed English error text.
                    color = ContextCompat.getColor(context, R.color.aqi_default);
                    advice = "AQI value error";
                }
                // Runs on every code-0 call, so the latest AQI passed in decides the stored
                // advice.
                settings.setAdvice(advice);
                break;
            case 1:
            case 2:
                // Ten bands with upper edges 11, 23, 35, 41, 47, 53, 58, 64 and 70. For example,
                // 40 is above 35 and at most 41, so it gets pm25_4, and 71 or more gets pm25_10.
                // No advice is stored for these codes.
                if(value > 0 && value <=11){
                    color = ContextCompat.getColor(context, R.color.pm25_1);
                }else if(value > 11 && value <= 23){
                    color = ContextCompat.getColor(context, R.color.pm25_2);
                }else if(value > 23 && value <= 35){
                    color = ContextCompat.getColor(context, R.color.pm25_3);
                }else if(value > 35 && value <= 41){
                    color = ContextCompat.getColor(context, R.color.pm25_4);
                }else if(value > 41 && value <= 47){
                    color = ContextCompat.getColor(context, R.color.pm25_5);
                }else if(value > 47 && value <= 53){
                    color = ContextCompat.getColor(context, R.color.pm25_6);
                }else if(value > 53 && value <= 58){
                    color = ContextCompat.getColor(context, R.color.pm25_7);
                }else if(value > 58 && value <= 64){
                    color = ContextCompat.getColor(context, R.color.pm25_8);
                }else if(value > 64 && value <= 70){
                    color = ContextCompat.getColor(context, R.color.pm25_9);
                }else if(value > 70){
                    color = ContextCompat.getColor(context, R.color.pm25_10);
                }else{
                    // Only zero and negative values reach here, since each positive value matched
                    // a band above.
                    color = ContextCompat.getColor(context, R.color.pm_default);
                }
                return color;
            default:
                // Unknown codes yield 0, which as an ARGB color int is fully transparent.
                color = 0;

        }
        return color;

    }
}
