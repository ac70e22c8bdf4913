/*
 * Flat record of one device category: id, code, display name, parent category reference and
 * phonetic code, all kept as strings with plain accessors.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class EquipmentCategoryInfo implements Serializable {
    private String F_Id;
    private String F_DeviceTypeCode;
    private String F_DeviceTypeName;
    /**
     * A string reference only, with no object link, so building a category tree is left to
     * callers.
     */
    private String F_ParentDeviceType;
    /**
     * Not derived from F_DeviceTypeName here; both are set independently.
     */
    private String F_PhoneticCode;

    public String getF_Id() {
        return F_Id;
    }

    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    public String getF_DeviceTypeCode() {
        return F_DeviceTypeCode;
    }

    public void setF_DeviceTypeCode(String f_DeviceTypeCode) {
        F_DeviceTypeCode = f_DeviceTypeCode;
    }

    public String getF_DeviceTypeName() {
        return F_DeviceTypeName;
    }

    public void setF_DeviceTypeName(String f_DeviceTypeName) {
        F_DeviceTypeName = f_DeviceTypeName;
    }

    public String getF_ParentDeviceType() {
        return F_ParentDeviceType;
    }

    public void setF_ParentDeviceType(String f_ParentDeviceType) {
        F_ParentDeviceType = f_ParentDeviceType;
    }

    public String getF_PhoneticCode() {
        return F_PhoneticCode;
    }

    public void setF_PhoneticCode(String f_PhoneticCode) {
        F_PhoneticCode = f_PhoneticCode;
    }
}
