/*
 * Holds one user account's details as a plain serializable bean: private fields, a getter and
 * setter for each, and a toString for logs. Setters store whatever they are given with no checks,
 * so any non-primitive field may be null, and nothing here ties fields together or needs a call
 * order. No serialVersionUID is declared, so the runtime derives one from the class layout, and
 * adding, removing or retyping a field makes earlier serialized instances unreadable.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private String F_Id;//用户ID
    /**
     * Held as plain text and not marked transient, so Java serialization writes it out with the
     * rest of the object; only toString hides it.
     */
    private String F_PassWord;//登录密码
    private String F_Account;//账号
    private String F_RealName;//姓名
    private String F_NickName;//昵称
    private String F_HeadIcon;//头像
    /**
     * A primitive, so a new instance reads false until set, and an unknown value cannot be told
     * apart from false.
     */
    private boolean F_Gender;//性别
    private String F_Birthday;//生日
    private String F_MobilePhone;//手机
    private String F_Email;//邮箱
    private String F_OrganizeId;//机构主键
    private String F_DepartmentId;//部门主键
    private String F_RoleId;//角色主键

    private String F_DutyId;//岗位ID

    /**
     * A String, unlike the boolean flags beside it, so callers compare its text and must allow for
     * null.
     */
    private String F_IsAdministrator;//是否管理员


    /**
     * Starts false, so a record built without calling the setter reads as disabled.
     */
    private boolean F_EnabledMark;//是否启用用户

    public String getF_Id() {
        return F_Id;
    }

    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    /**
     * Returns the stored password itself, unmasked; toString is the only place it is hidden.
     */
    public String getF_PassWord() {
        return F_PassWord;
    }

    public void setF_PassWord(String f_PassWord) {
        F_PassWord = f_PassWord;
    }

    public String getF_Account() {
        return F_Account;
    }

    public void setF_Account(String f_Account) {
        F_Account = f_Account;
    }

    public String getF_RealName() {
        return F_RealName;
    }

    public void setF_RealName(String f_RealName) {
        F_RealName = f_RealName;
    }

    public String getF_NickName() {
        return F_NickName;
    }

    public void setF_NickName(String f_NickName) {
        F_NickName = f_NickName;
    }

    public String getF_HeadIcon() {
        return F_HeadIcon;
    }

    public void setF_HeadIcon(String f_HeadIcon) {
        F_HeadIcon = f_HeadIcon;
    }

    public boolean isF_Gender() {
        return F_Gender;
    }

    public void setF_Gender(boolean f_Gender) {
        F_Gender = f_Gender;
    }

    public String getF_Birthday() {
        return F_Birthday;
    }

    public void setF_Birthday(String f_Birthday) {
        F_Birthday = f_Birthday;
    }

    public String getF_MobilePhone() {
        return F_MobilePhone;
    }

    public void setF_MobilePhone(String f_MobilePhone) {
        F_MobilePhone = f_MobilePhone;
    }

    public String getF_Email() {
        return F_Email;
    }

    public void setF_Email(String f_Email) {
        F_Email = f_Email;
    }

    public String getF_OrganizeId() {
        return F_OrganizeId;
    }

    public void setF_OrganizeId(String f_OrganizeId) {
        F_OrganizeId = f_OrganizeId;
    }

    public String getF_DepartmentId() {
        return F_DepartmentId;
    }

    public void setF_DepartmentId(String f_DepartmentId) {
        F_DepartmentId = f_DepartmentId;
    }

    public String getF_RoleId() {
        return F_RoleId;
    }

    public void setF_RoleId(String f_RoleId) {
        F_RoleId = f_RoleId;
    }

    public String getF_DutyId() {
        return F_DutyId;
    }

    public void setF_DutyId(String f_DutyId) {
        F_DutyId = f_DutyId;
    }

    public String getF_IsAdministrator() {
        return F_IsAdministrator;
    }

    public void setF_IsAdministrator(String f_IsAdministrator) {
        F_IsAdministrator = f_IsAdministrator;
    }

    public boolean isF_EnabledMark() {
        return F_EnabledMark;
    }

    public void setF_EnabledMark(boolean f_EnabledMark) {
        F_EnabledMark = f_EnabledMark;
    }

    /**
     * Every field has to be added here by hand. A null field prints as null, inside quotes where
     * the field is quoted, e.g. F_Id='null'. The password prints masked.
     */
    @Override
    public String toString() {
        // Apart from the masked password, F_HeadIcon, F_Birthday, F_Email, F_RoleId, F_DutyId and
        // F_IsAdministrator print unquoted, and the two booleans print as true or false.
        return "LoginInfo{" +
                "F_Id='" + F_Id + '\'' +
                ", F_PassWord=" + (F_PassWord == null ? null : "******") +
                ", F_Account='" + F_Account + '\'' +
                ", F_RealName='" + F_RealName + '\'' +
                ", F_NickName='" + F_NickName + '\'' +
                ", F_HeadIcon=" + F_HeadIcon +
                ", F_Gender=" + F_Gender +
                ", F_Birthday=" + F_Birthday +
                ", F_MobilePhone='" + F_MobilePhone + '\'' +
                ", F_Email=" + F_Email +
                ", F_OrganizeId='" + F_OrganizeId + '\'' +
                ", F_DepartmentId='" + F_DepartmentId + '\'' +
                ", F_RoleId=" + F_RoleId +
                ", F_DutyId=" + F_DutyId +
                ", F_IsAdministrator=" + F_IsAdministrator +
                ", F_EnabledMark=" + F_EnabledMark +
                '}';
    }

}
