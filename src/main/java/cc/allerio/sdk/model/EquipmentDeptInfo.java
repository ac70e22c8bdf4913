/*
 * One department node: id, parent id, full name, enabled flag, and a list of child nodes of the
 * same type, so departments can be held as a tree.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EquipmentDeptInfo implements Serializable {

    private String F_Id;
    private String F_ParentId;
    private String F_FullName;
    private boolean F_EnabledMark;
    /**
     * Starts as an empty list, so getChildList never returns null unless setChildList is given
     * null.
     */
    private List<EquipmentDeptInfo> childList  = new ArrayList<>();

    public List<EquipmentDeptInfo> getChildList() {
        return childList;
    }

    /**
     * Replaces the list reference rather than copying items, so later changes to the passed list
     * show here too.
     */
    public void setChildList(List<EquipmentDeptInfo> childList) {
        this.childList = childList;
    }

    public String getF_Id() {
        return F_Id;
    }

    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    public String getF_ParentId() {
        return F_ParentId;
    }

    public void setF_ParentId(String f_ParentId) {
        F_ParentId = f_ParentId;
    }

    public String getF_FullName() {
        return F_FullName;
    }

    public void setF_FullName(String f_FullName) {
        F_FullName = f_FullName;
    }

    public boolean isF_EnabledMark() {
        return F_EnabledMark;
    }

    public void setF_EnabledMark(boolean f_EnabledMark) {
        F_EnabledMark = f_EnabledMark;
    }

    /**
     * 根据该方法确定list显示内容
     */
    public String getPickerViewText() {
        // Returns null when F_FullName was never set.
        return getF_FullName();
    }
}
