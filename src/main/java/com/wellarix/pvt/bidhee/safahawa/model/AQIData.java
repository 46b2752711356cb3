/*
 * Stores air-quality readings as rows of the ActiveAndroid table aqi_table, one column per
 * annotated field, with static helpers to read and delete them. The location_params column is the
 * lookup key: deleteByLocation, findByLocation and findLatestByLocation all match rows on it by
 * equality. The two find helpers sort by lastUpdate descending, which compares the stored strings,
 * so "newest first" holds only when those strings sort in time order. loadAll and findByLocation
 * return null instead of an empty list, so callers must check for null before iterating.
 */
package com.wellarix.pvt.bidhee.safahawa.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name="aqi_table")
public class AQIData extends Model {

    @Column(name="locationName")
    private String locationName;

    @Column(name="pm2_5")
    private double pm25;

    @Column(name="ozone")
    private double ozone;

    @Column(name="aqi" )
    private int aqi;

    @Column(name="status")
    private String status;

    /**
     * Kept as text, so ordering by this column in the find helpers is string comparison, not date
     * comparison.
     */
    @Column(name="lastUpdate")
    private String lastUpdate;

    @Column(name="end_point")
    private String endPoint;

    @Column(name="advice")
    private String advice;

    /**
     * Key matched by every location query and by deleteByLocation; several rows may share one
     * value.
     */
    @Column(name="location_params")
    private String locationParams;

    @Column(name="latitude")
    private double latitude;

    @Column(name="longitude")
    private double longitude;

    /**
     * ActiveAndroid creates rows read from the table through this no-argument constructor and then
     * fills the columns.
     */
    public AQIData() {
    }

    /**
     * Only sets fields; nothing reaches aqi_table until save() inherited from Model is called.
     */
    public AQIData(String locationParams, String locationName, String endPoint, double pm25, double ozone, int aqi, String status, String lastUpdate, String advice, double latitude, double longitude) {
        this.locationParams = locationParams;
        this.locationName = locationName;
        this.endPoint = endPoint;
        this.pm25 = pm25;
        this.ozone = ozone;
        this.aqi = aqi;
        this.status = status;
        this.lastUpdate = lastUpdate;
        this.advice = advice;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns every stored row in no set order, or null when the table is empty.
     */
    public static List<AQIData> loadAll() {
        List<AQIData> aqiDataList = new Select()
                .from(AQIData.class)
                .execute();
        if (aqiDataList.size() > 0){
            return aqiDataList;
        }
        else {
            return null;
        }

    }

    /**
     * Removes every row whose location_params equals the argument; with no match nothing is
     * deleted and no error is raised.
     */
    public static void deleteByLocation(String location){
        new Delete().from(AQIData.class)
                .where("location_params =?", location)
                .execute();
    }

    /**
     * Rows are ordered by lastUpdate descending; an empty result comes back as null, not as an
     * empty list.
     */
    public static List<AQIData> findByLocation(String location){
        List<AQIData> aqiDataList = new Select()
                .from(AQIData.class)
                .where("location_params =?", location)
                .orderBy("lastUpdate DESC")
                .execute();
        if (aqiDataList.size() > 0){
            return aqiDataList;
        }
        else {
            return null;
        }
    }

    /**
     * The newest row with this location key, or null when no row has it.
     */
    public static AQIData findLatestByLocation(String location){
        List<AQIData> aqiDataList = new Select()
                .from(AQIData.class)
                .where("location_params =?", location)
                .orderBy("lastUpdate DESC")
                .execute();

        // With the descending sort, index 0 holds the greatest lastUpdate string, e.g. "10:05"
        // before "09:30".
        return aqiDataList.isEmpty() ? null : aqiDataList.get(0);

    }

    public void setOzone(double ozone) {
        this.ozone = ozone;
    }

    public int getAqi() {
        return aqi;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getOzone() {
        return ozone;
    }

    public double getPm25() {
        return pm25;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Labels use the column names location_params and pm2_5 for locationParams and pm25.
        return "AQIData{" +
                "location_params='" + locationParams + '\'' +
                ", locationName='" + locationName + '\'' +
                ", endPoint='" + endPoint + '\'' +
                ", pm2_5=" + pm25 +
                ", ozone=" + ozone +
                ", aqi=" + aqi +
                ", status='" + status + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                ", advice='" + advice + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
