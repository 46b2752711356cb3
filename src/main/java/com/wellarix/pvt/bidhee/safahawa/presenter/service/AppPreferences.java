/*
 * Wraps the app's default SharedPreferences with typed getters and setters for a few keys: advice
 * text, selected language, token-saved flag, alarm flag, endpoint, location name and notification
 * switch. The constructor opens the preferences and one editor, and every setter reuses that
 * editor and persists its single key with apply(), which writes asynchronously without blocking
 * the caller. Getters fall back to fixed defaults when a key is absent: an empty string for text,
 * false for flags and 1 for the language. Every instance reads the same default file, so values
 * written through one instance are seen by all others.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    private Context context;
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor editor;
    private final String fetchedEmailKey = "fetched_email";
    private final String appNameKey = "app_name";
    private final String gcmTokenSavedKey = "is_gcm_token_saved";
    private final String selectedLanguageKey = "selected_language";
    private final String notificationEnabledKey = "notification_enabled";
    private final String adviceKey="advice";
    private final String alarmSetKey="key_alarm_set";
    public AppPreferences(Context context) {
        this.context = context;
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor serves every setter of this instance; each setter applies only its own put.
        editor = sharedPrefs.edit();
    }

    public String getAdvice(){
        return sharedPrefs.getString(adviceKey,"");
    }

    public void setSelectedLanguage(int language) {
        editor.putInt(selectedLanguageKey, language).apply();
    }

    public void setGcmTokenSaved(Boolean isTokenUpdated) {
        editor.putBoolean(gcmTokenSavedKey, isTokenUpdated).apply();
    }

    public void setAdvice(String advice){
        editor.putString(adviceKey,advice).apply();
    }


    public void setAlarmSet(boolean value){
        editor.putBoolean(alarmSetKey,value).apply();
    }


    public void setEndpoint(String endpoint) {

        // The key is an inline literal, so it must stay identical to the one read in getEndpoint.
        editor.putString("endpoint", endpoint).apply();
    }

    public void setNotificationEnabled(boolean value) {
        editor.putBoolean(notificationEnabledKey, value).apply();
    }
    public boolean isAlarmSet(){
        return sharedPrefs.getBoolean(alarmSetKey,false);
    }

    public String getEndpoint() {
        return sharedPrefs.getString("endpoint", "");
    }



    public void setLocationName(String locationAndState) {

        // Inline key, shared with getLocationName; both must change together.
        editor.putString("location_name", locationAndState).apply();
    }

    public String getLocationName() {
        return sharedPrefs.getString("location_name", "");
    }

    public int getSelectedLanguage() {

        // Language is stored as an int, and 1 is returned until setSelectedLanguage has been
        // called.
        return sharedPrefs.getInt(selectedLanguageKey, 1);
    }

    public Boolean isGcmTokenSaved() {
        return sharedPrefs.getBoolean(gcmTokenSavedKey, false);
    }

    public boolean isNotificationEnabled() {
        return sharedPrefs.getBoolean(notificationEnabledKey, false);
    }
}
