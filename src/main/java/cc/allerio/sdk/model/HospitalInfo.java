/*
 * Record for one hospital site: numeric id, names and description, logo, address, code, a server
 * address string, map resources, map center and open state, plus an isCheck flag. All values pass
 * through plain accessors; nothing is parsed or checked.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class HospitalInfo implements Serializable {
    /**
     * Primitive int, so a missing value reads as 0, which cannot be told apart from a real id of
     * 0.
     */
    private int H_ID;
    private String H_Name;
    private String H_EnglishName;
    private String H_Describe;
    private String H_Logo;
    private String H_Address;
    private String H_Code;
    /**
     * Kept as one text value; nothing here splits or checks it.
     */
    private String H_IpPort;
    /**
     * Map path, GeoJSON, sprite, glyph and style entries are stored as text and not interpreted
     * here.
     */
    private String H_MapPath;
    private String H_GeoJson;
    private String H_Sprite;
    private String H_Glyphs;
    private String H_Style;
    /**
     * Center coordinates are strings, so callers must parse them before numeric use.
     */
    private String H_CenterLat;
    private String H_CenterLon;
    /**
     * Primitive boolean, so a missing value reads as false.
     */
    private boolean H_IsOpen;
    private String H_CreateTime;

    /**
     * The accessors for isCheck sit above its declaration; Java allows this because field order
     * does not matter to methods.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * A plain field like the rest rather than transient, so Java serialization keeps it and
     * reflection-based JSON mapping would treat isCheck as a key too.
     */
    private boolean isCheck;

    public int getH_ID() {
        return H_ID;
    }

    public void setH_ID(int h_ID) {
        H_ID = h_ID;
    }

    public String getH_Name() {
        return H_Name;
    }

    public void setH_Name(String h_Name) {
        H_Name = h_Name;
    }

    public String getH_EnglishName() {
        return H_EnglishName;
    }

    public void setH_EnglishName(String h_EnglishName) {
        H_EnglishName = h_EnglishName;
    }

    public String getH_Describe() {
        return H_Describe;
    }

    public void setH_Describe(String h_Describe) {
        H_Describe = h_Describe;
    }

    public String getH_Logo() {
        return H_Logo;
    }

    public void setH_Logo(String h_Logo) {
        H_Logo = h_Logo;
    }

    public String getH_Address() {
        return H_Address;
    }

    public void setH_Address(String h_Address) {
        H_Address = h_Address;
    }

    public String getH_Code() {
        return H_Code;
    }

    public void setH_Code(String h_Code) {
        H_Code = h_Code;
    }

    public String getH_IpPort() {
        return H_IpPort;
    }

    public void setH_IpPort(String h_IpPort) {
        H_IpPort = h_IpPort;
    }

    public String getH_MapPath() {
        return H_MapPath;
    }

    public void setH_MapPath(String h_MapPath) {
        H_MapPath = h_MapPath;
    }

    public String getH_GeoJson() {
        return H_GeoJson;
    }

    public void setH_GeoJson(String h_GeoJson) {
        H_GeoJson = h_GeoJson;
    }

    public String getH_Sprite() {
        return H_Sprite;
    }

    public void setH_Sprite(String h_Sprite) {
        H_Sprite = h_Sprite;
    }

    public String getH_Glyphs() {
        return H_Glyphs;
    }

    public void setH_Glyphs(String h_Glyphs) {
        H_Glyphs = h_Glyphs;
    }

    public String getH_Style() {
        return H_Style;
    }

    public void setH_Style(String h_Style) {
        H_Style = h_Style;
    }

    public String getH_CenterLat() {
        return H_CenterLat;
    }

    public void setH_CenterLat(String h_CenterLat) {
        H_CenterLat = h_CenterLat;
    }

    public String getH_CenterLon() {
        return H_CenterLon;
    }

    public void setH_CenterLon(String h_CenterLon) {
        H_CenterLon = h_CenterLon;
    }

    public boolean isH_IsOpen() {
        return H_IsOpen;
    }

    public void setH_IsOpen(boolean h_IsOpen) {
        H_IsOpen = h_IsOpen;
    }

    public String getH_CreateTime() {
        return H_CreateTime;
    }

    public void setH_CreateTime(String h_CreateTime) {
        H_CreateTime = h_CreateTime;
    }
}
