/*
 * Holds one location sample for an item code as a serializable bean: battery, longitude, latitude,
 * floor, update time, warning flag and two more text fields, each with a plain getter and setter.
 * Every field is a String, so coordinates and battery must be parsed before any arithmetic, e.g.
 * Double.parseDouble on a longitude, which throws on null or non-numeric text.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class SportHistory implements Serializable {
    private String F_DeviceCode;
    private String Battery;
    private String Longitude;
    private String Latitude;
    private String Floor;
    private String UpdateTime;
    private String IsWarn;
    /**
     * Holds JSON as raw text; nothing here parses or validates it.
     */
    private String Json;
    private String TJQY;

    public String getF_DeviceCode() {
        return F_DeviceCode;
    }

    public void setF_DeviceCode(String f_DeviceCode) {
        F_DeviceCode = f_DeviceCode;
    }

    public String getBattery() {
        return Battery;
    }

    public void setBattery(String battery) {
        Battery = battery;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(String isWarn) {
        IsWarn = isWarn;
    }

    public String getJson() {
        return Json;
    }

    public void setJson(String json) {
        Json = json;
    }

    public String getTJQY() {
        return TJQY;
    }

    /**
     * The parameter shadows the field, so this. is needed to assign it.
     */
    public void setTJQY(String TJQY) {
        this.TJQY = TJQY;
    }
}
