/*
 * Holds one tag's latest reading as a serializable bean: numeric ID, tag number and battery, plus
 * text longitude, latitude, floor, update time, warning flag and two more text fields, with plain
 * getters and setters and a toString for logs. Unlike SportHistory, the battery is an int here, so
 * a missing value reads 0.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class TagInfo implements Serializable {

    private int ID;
    private int Tid;
    private int Battery;
    private String Lon;
    private String Lat;
    private String Floor;
    private String UpdateTime;
    private String IsWarn;
    private String Json;
    private String TJQY;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getTid() {
        return Tid;
    }

    public void setTid(int tid) {
        Tid = tid;
    }

    public int getBattery() {
        return Battery;
    }

    public void setBattery(int battery) {
        Battery = battery;
    }

    public String getLon() {
        return Lon;
    }

    public void setLon(String lon) {
        Lon = lon;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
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

    public void setTJQY(String TJQY) {
        this.TJQY = TJQY;
    }

    @Override
    public String toString() {
        // Every String field prints inside single quotes and the ints print bare; a null String
        // prints as 'null', and quotes inside Json appear unescaped, so the end of that value
        // cannot be found reliably when parsing this output.
        return "TagInfo{" +
                "ID=" + ID +
                ", Tid=" + Tid +
                ", Battery=" + Battery +
                ", Lon='" + Lon + '\'' +
                ", Lat='" + Lat + '\'' +
                ", Floor='" + Floor + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", IsWarn='" + IsWarn + '\'' +
                ", Json='" + Json + '\'' +
                ", TJQY='" + TJQY + '\'' +
                '}';
    }
}
