/*
 * Data holder for one tracked device as exchanged with the server: DeviceManagerImpl fills a few
 * fields, turns it into JSON for a request body, and receives a parsed instance back. Every field
 * is a String except F_ActiveState, so numbers, times and coordinates reach callers as text and
 * must be parsed by them.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized earlier no longer read
 * back.
 */
public class DeviceInfo implements Serializable {

    /**
     * Gson reads and writes these fields by their names, so renaming one changes its JSON key
     * unless GsonUtil sets another naming policy.
     */
    private String F_Id;
    /**
     * Time kept as text; DeviceManagerImpl sends it in year-month-day hour:minute:second form.
     */
    private String F_ReceiveCardTime;
    /**
     * Type code and type display name are separate strings, set independently.
     */
    private String F_DeviceType;
    private String F_DeviceTypeName;
    /**
     * Filled from the equipmentId argument in DeviceManagerImpl.
     */
    private String F_DeviceCode;
    private String F_DeviceName;
    private String F_DeviceNickName;
    /**
     * Department id and name are stored separately, with no link between them checked here.
     */
    private String F_DeptId;
    private String F_DeptName;
    /**
     * Filled from the tagId argument in DeviceManagerImpl.
     */
    private String F_TAGID;
    private String F_TAGIDState;
    /**
     * A primitive boolean, so a missing key or an unset field leaves it false rather than null.
     */
    private boolean F_ActiveState;
    private String F_UUID;
    /**
     * F_ElectricQuantity, F_Version and F_Price are plain text; no range or format is checked
     * here.
     */
    private String F_ElectricQuantity;
    private String F_Version;
    private String F_Price;
    private String F_Remark;
    private String F_Image;
    /**
     * Coordinates stay strings; a caller needing numbers must parse them and handle null or
     * non-numeric text itself.
     */
    private String F_Longitude;
    private String F_Latitude;
    private String F_Floor;
    private String F_LastPlace;
    /**
     * Although it reads like a flag, F_IsOutPlace is a String, unlike F_ActiveState.
     */
    private String F_IsOutPlace;
    private String F_ManualStatus;
    private String F_StateUpdateTime;

    public String getF_Id() {
        return F_Id;
    }

    /**
     * Setters only assign; none trims, validates or rejects null.
     */
    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    public String getF_ReceiveCardTime() {
        return F_ReceiveCardTime;
    }

    public void setF_ReceiveCardTime(String f_ReceiveCardTime) {
        F_ReceiveCardTime = f_ReceiveCardTime;
    }

    public String getF_DeviceType() {
        return F_DeviceType;
    }

    public void setF_DeviceType(String f_DeviceType) {
        F_DeviceType = f_DeviceType;
    }

    public String getF_DeviceTypeName() {
        return F_DeviceTypeName;
    }

    public void setF_DeviceTypeName(String f_DeviceTypeName) {
        F_DeviceTypeName = f_DeviceTypeName;
    }

    public String getF_DeviceCode() {
        return F_DeviceCode;
    }

    public void setF_DeviceCode(String f_DeviceCode) {
        F_DeviceCode = f_DeviceCode;
    }

    public String getF_DeviceName() {
        return F_DeviceName;
    }

    public void setF_DeviceName(String f_DeviceName) {
        F_DeviceName = f_DeviceName;
    }

    public String getF_DeviceNickName() {
        return F_DeviceNickName;
    }

    public void setF_DeviceNickName(String f_DeviceNickName) {
        F_DeviceNickName = f_DeviceNickName;
    }

    public String getF_DeptId() {
        return F_DeptId;
    }

    public void setF_DeptId(String f_DeptId) {
        F_DeptId = f_DeptId;
    }

    public String getF_DeptName() {
        return F_DeptName;
    }

    public void setF_DeptName(String f_DeptName) {
        F_DeptName = f_DeptName;
    }

    public String getF_TAGID() {
        return F_TAGID;
    }

    public void setF_TAGID(String f_TAGID) {
        F_TAGID = f_TAGID;
    }

    public String getF_TAGIDState() {
        return F_TAGIDState;
    }

    public void setF_TAGIDState(String f_TAGIDState) {
        F_TAGIDState = f_TAGIDState;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as F_ActiveState.
     */
    public boolean isF_ActiveState() {
        return F_ActiveState;
    }

    public void setF_ActiveState(boolean f_ActiveState) {
        F_ActiveState = f_ActiveState;
    }

    public String getF_UUID() {
        return F_UUID;
    }

    public void setF_UUID(String f_UUID) {
        F_UUID = f_UUID;
    }

    public String getF_ElectricQuantity() {
        return F_ElectricQuantity;
    }

    public void setF_ElectricQuantity(String f_ElectricQuantity) {
        F_ElectricQuantity = f_ElectricQuantity;
    }

    public String getF_Version() {
        return F_Version;
    }

    public void setF_Version(String f_Version) {
        F_Version = f_Version;
    }

    public String getF_Price() {
        return F_Price;
    }

    public void setF_Price(String f_Price) {
        F_Price = f_Price;
    }

    public String getF_Remark() {
        return F_Remark;
    }

    public void setF_Remark(String f_Remark) {
        F_Remark = f_Remark;
    }

    public String getF_Image() {
        return F_Image;
    }

    public void setF_Image(String f_Image) {
        F_Image = f_Image;
    }

    public String getF_Longitude() {
        return F_Longitude;
    }

    public void setF_Longitude(String f_Longitude) {
        F_Longitude = f_Longitude;
    }

    public String getF_Latitude() {
        return F_Latitude;
    }

    public void setF_Latitude(String f_Latitude) {
        F_Latitude = f_Latitude;
    }

    public String getF_Floor() {
        return F_Floor;
    }

    public void setF_Floor(String f_Floor) {
        F_Floor = f_Floor;
    }

    public String getF_LastPlace() {
        return F_LastPlace;
    }

    public void setF_LastPlace(String f_LastPlace) {
        F_LastPlace = f_LastPlace;
    }

    public String getF_IsOutPlace() {
        return F_IsOutPlace;
    }

    public void setF_IsOutPlace(String f_IsOutPlace) {
        F_IsOutPlace = f_IsOutPlace;
    }

    public String getF_ManualStatus() {
        return F_ManualStatus;
    }

    public void setF_ManualStatus(String f_ManualStatus) {
        F_ManualStatus = f_ManualStatus;
    }

    public String getF_StateUpdateTime() {
        return F_StateUpdateTime;
    }

    public void setF_StateUpdateTime(String f_StateUpdateTime) {
        F_StateUpdateTime = f_StateUpdateTime;
    }

    /**
     * Lists every field in declaration order; strings are wrapped in single quotes and the boolean
     * is not, so an unset F_Id prints as F_Id='null' and an unset F_ActiveState as
     * F_ActiveState=false. DeviceManagerImpl logs this text on success.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "F_Id='" + F_Id + '\'' +
                ", F_ReceiveCardTime='" + F_ReceiveCardTime + '\'' +
                ", F_DeviceType='" + F_DeviceType + '\'' +
                ", F_DeviceTypeName='" + F_DeviceTypeName + '\'' +
                ", F_DeviceCode='" + F_DeviceCode + '\'' +
                ", F_DeviceName='" + F_DeviceName + '\'' +
                ", F_DeviceNickName='" + F_DeviceNickName + '\'' +
                ", F_DeptId='" + F_DeptId + '\'' +
                ", F_DeptName='" + F_DeptName + '\'' +
                ", F_TAGID='" + F_TAGID + '\'' +
                ", F_TAGIDState='" + F_TAGIDState + '\'' +
                ", F_ActiveState=" + F_ActiveState +
                ", F_UUID='" + F_UUID + '\'' +
                ", F_ElectricQuantity='" + F_ElectricQuantity + '\'' +
                ", F_Version='" + F_Version + '\'' +
                ", F_Price='" + F_Price + '\'' +
                ", F_Remark='" + F_Remark + '\'' +
                ", F_Image='" + F_Image + '\'' +
                ", F_Longitude='" + F_Longitude + '\'' +
                ", F_Latitude='" + F_Latitude + '\'' +
                ", F_Floor='" + F_Floor + '\'' +
                ", F_LastPlace='" + F_LastPlace + '\'' +
                ", F_IsOutPlace='" + F_IsOutPlace + '\'' +
                ", F_ManualStatus='" + F_ManualStatus + '\'' +
                ", F_StateUpdateTime='" + F_StateUpdateTime + '\'' +
                '}';
    }
}
