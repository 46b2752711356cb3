/*
 * Builds the six AQI level entries as AqiChartItem arrays, once with English text and once with
 * Nepali text. Both arrays run in the same order with the same first values (100 to 600 in steps
 * of 100) and the same color resources, so index i names the same level in either language. Colors
 * are resolved through the given context on every call, so each call builds a fresh array and
 * needs a context that can reach the app's color resources.
 */
package airquality.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.wellarix.pvt.bidhee.safahawa.R;
import com.wellarix.pvt.bidhee.safahawa.model.AqiChartItem;

public class AqiLevels {
    /**
     * Each entry carries a first value, a resolved color, a level name, its AQI range as display
     * text, a health message and an empty final string.
     */
    public static AqiChartItem[] getAqiLevelsEnglish(Context context) {
        return new AqiChartItem[]
                {
                        new AqiChartItem(100, ContextCompat.getColor(context, R.color.aqi_good), "Good", "0 to 50", "Air quality is considered satisfactory, and air pollution poses little or no risk.", ""),
                        new AqiChartItem(200, ContextCompat.getColor(context, R.color.aqi_moderate), "Moderate", "51 to 100", "Air quality is acceptable; however, for some pollutants there may be a moderate health concern for a very small number of people who are unusually sensitive to air pollution.", ""),
                        new AqiChartItem(300, ContextCompat.getColor(context, R.color.aqi_usg), "Unhealthy For Sensitive Groups", "101 to 150", "Members of sensitive groups may experience health effects. The general public is not likely to be affected.", ""),
                        new AqiChartItem(400, ContextCompat.getColor(context, R.color.aqi_unhealthy), "Unhealthy", "151 to 200", "Everyone may begin to experience health effects; members of sensitive groups may experience more serious health effects.", ""),
                        new AqiChartItem(500, ContextCompat.getColor(context, R.color.aqi_very_unhealthy), "Very Unhealthy", "201 to 300", "Health alert: everyone may experience more serious health effects.", ""),
                        new AqiChartItem(600, ContextCompat.getColor(context, R.color.aqi_hazardous), "Hazardous", "301 to 500", "Health warnings of emergency conditions. The entire population is more likely to be affected.", "")
                };
    }

    /**
     * Mirrors the English array entry for entry; only the name, range and message text differ,
     * with the ranges written in Devanagari digits.
     */
    public static AqiChartItem[] getAqiLevelsNepali(Context context) {
        return new AqiChartItem[]
                {
                        new AqiChartItem(100, ContextCompat.getColor(context, R.color.aqi_good), "गुड", "० देखी ५०", "वायु गुणस्तर संतोषजनकछ र वायु प्रदूषणले सानो वा कुनै खतरा उत्पन्न गर्नसक्दछ।", ""),
                        new AqiChartItem(200, ContextCompat.getColor(context, R.color.aqi_moderate), "मोडेरेट", "५१ देखी १००", "वायु गुणस्तर स्वीकार्य छ; तथापि, केहि धेरै साना संख्याका संवेदनशील प्रदूषकहरुको लागि त्यहाँ वायु प्रदूषणको असामान्य रूपमा मध्यम स्वास्थ्य चिंता हुनसक्छ।", ""),
                        new AqiChartItem(300, ContextCompat.getColor(context, R.color.aqi_usg), "अनहेल्दी फर सेन्सिटिव ग्रुप्", "१०१ देखी १५०", "संवेदनशील समूहका सदस्यहरूले स्वास्थ्य प्रभावहरूको अनुभव गर्नसक्छन्। सामान्य जनतालाई प्रभाव नहुनसक्छ।", ""),
                        new AqiChartItem(400, ContextCompat.getColor(context, R.color.aqi_unhealthy), "अनहेल्दी", "१५१ देखी २००", "सबैलाई स्वास्थ्यमा प्रभावहरू अनुभवहुन सुरु हुनसक्छ; संवेदनशील समूहका सदस्यहरूले अधिक गम्भीर स्वास्थ्य प्रभाव अनुभव गर्नसक्छन्।", ""),
                        new AqiChartItem(500, ContextCompat.getColor(context, R.color.aqi_very_unhealthy), "भेरी अनहेल्दी", "२०१ देखी ३००", "स्वास्थ्य अलर्ट: सबैले अधिक गम्भीर स्वास्थ्य प्रभाव अनुभव गर्नसक्छन्।", ""),
                        new AqiChartItem(600, ContextCompat.getColor(context, R.color.aqi_hazardous), "हजर्डस", "३०१ देखी ५०० ", "आपतकालीन अवस्थाको स्वास्थ्य चेतावनी: सम्पूर्ण आबादीलाई अधिक गम्भीर प्रभावहुन सम्भवछ।", "")
                };
    }
}
