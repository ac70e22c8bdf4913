/*
 * Holds one tracked record as a serializable bean whose fields cover both an item and a person:
 * item codes and names, tag and location data, patient details, and audit fields for creation,
 * change and deletion. Each field has one getter and one setter that store or return the reference
 * unchanged, with no checks, no derived values and no required call order. Many fields are typed
 * Object, so they take any value and callers must test the type before casting. Nothing here
 * enforces which of the item or person fields are filled for a given record.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class PeopleInfo implements Serializable {
    private String F_Id;//Id
    private String F_ObjectType;//人员分类
    private String F_DeviceType;//定位卡类型
    /**
     * Some times are Strings while others below (F_StateUpdateTime, F_InhospitalTime,
     * F_DeleteTime) are Object, so code reading times must handle both shapes; none is parsed in
     * this class.
     */
    private String F_ReceiveCardTime;//领卡时间
    private String F_DeviceCode;//物品编码
    /**
     * A primitive int, so a record whose order was never set sorts as 0 alongside any record set
     * to 0.
     */
    private int F_SortOrder;//排序
    private String F_DeviceName;//物品名称
    private String F_DeptId;//部门Id
    /**
     * Held as a String; nothing here checks its format or that it is unique across records.
     */
    private String F_TAGID;//定位ID
    /**
     * From here on many fields are Object: a setter keeps whatever value it gets, a getter hands
     * back null when unset, and callers need instanceof before casting. For Java serialization of
     * the record to succeed, each value put in these fields must itself be Serializable, or
     * writing the record throws NotSerializableException.
     */
    private Object F_TAGIDState;//定位ID状态
    /**
     * Typed Object rather than boolean, so a flag here may be null, a Boolean or another type, and
     * false and unset are different states.
     */
    private Object F_IsEmergency;//病危标记
    private Object F_IsElectrifiedDevice;//是否带电设备
    private Object F_ActiveState;//活跃状态
    private Object F_RepairState;//维修状态
    private Object F_BorrowFlags;//借用标记
    private Object F_CurrentPatientRegistrationCode;//当前病人登记号
    private Object F_BorrowPeople;//借用人
    private Object F_OriginName;//产地
    private Object F_Version;//型号
    /**
     * Object too, so no numeric type or rounding is fixed here; code that adds prices must convert
     * each value itself.
     */
    private Object F_Price;//价格
    private Object F_BrandName;//品牌名称
    private Object F_DeviceUnit;//物品单位
    private Object F_SupplyUnit;//供应单位
    private Object F_Manufacturer;//生产厂家
    private Object F_Storekeeper;//保管人
    private String F_ContactInformation;//联系方式
    private Object F_Remark;//备注信息
    /**
     * Whatever object is stored is serialized along with the record, so a large value here makes
     * every serialized copy larger.
     */
    private Object F_Image;//图片
    private Object F_Purpose;//用途
    /**
     * Also a String; nothing generates it or checks its format, so a new record has null here
     * until set.
     */
    private String F_UUID;//UUID
    /**
     * Location is stored as free text, unlike the separate longitude, latitude and floor fields of
     * SportHistory and TagInfo.
     */
    private String F_LastPlace;//最后位置
    /**
     * A String, not a boolean, so checks on it compare text and must allow for null.
     */
    private String F_IsOutPlace;//是否外出标记
    /**
     * Object, so the battery level carries no fixed numeric type here; TagInfo keeps battery as
     * int and SportHistory as String.
     */
    private Object F_ElectricQuantity;//电量
    private Object F_StateUpdateTime;//状态更新时间
    private Object F_RegisterCode;//登记号
    /**
     * Sex, name, bed and age are Strings; F_Age is text, so ordering or arithmetic on ages needs
     * parsing first.
     */
    private String F_Sex;//性别
    private String F_Name;//姓名
    private String F_BedNumber;//床号
    private String F_Age;//年龄
    private Object F_DiagnosticName;//诊断名称
    /**
     * Object as well, so a doctor may be held as text, as some other object or left null; display
     * code must handle each.
     */
    private Object F_ChiefDoctor;//主治医生
    private Object F_NursingLevel;//护理等级
    private Object F_LabelColor;//标签颜色
    private Object F_InhospitalTime;//入院时间
    private String F_CreatorUserId;//创建人
    private String F_CreatorTime;//创建时间
    /**
     * The delete fields are Object and only stored; nothing in this class hides or filters a
     * record whose delete mark is set.
     */
    private Object F_DeleteMark;//删除标记
    private Object F_DeleteUserId;//删除用户
    private Object F_DeleteTime;//删除时间
    /**
     * Audit fields change only through their setters; nothing here stamps the modify user or time
     * when another field changes.
     */
    private String F_LastModifyUserId;//修改用户
    private String F_LastModifyTime;//修改时间

    /**
     * Getters return the field reference itself, so a mutable object stored in an Object field can
     * be changed through it and the change shows in this record.
     */
    public String getF_Id() {
        return F_Id;
    }

    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    public String getF_ObjectType() {
        return F_ObjectType;
    }

    public void setF_ObjectType(String f_ObjectType) {
        F_ObjectType = f_ObjectType;
    }

    public String getF_DeviceType() {
        return F_DeviceType;
    }

    public void setF_DeviceType(String f_DeviceType) {
        F_DeviceType = f_DeviceType;
    }

    public String getF_ReceiveCardTime() {
        return F_ReceiveCardTime;
    }

    public void setF_ReceiveCardTime(String f_ReceiveCardTime) {
        F_ReceiveCardTime = f_ReceiveCardTime;
    }

    public String getF_DeviceCode() {
        return F_DeviceCode;
    }

    public void setF_DeviceCode(String f_DeviceCode) {
        F_DeviceCode = f_DeviceCode;
    }

    public int getF_SortOrder() {
        return F_SortOrder;
    }

    public void setF_SortOrder(int f_SortOrder) {
        F_SortOrder = f_SortOrder;
    }

    public String getF_DeviceName() {
        return F_DeviceName;
    }

    public void setF_DeviceName(String f_DeviceName) {
        F_DeviceName = f_DeviceName;
    }

    public String getF_DeptId() {
        return F_DeptId;
    }

    public void setF_DeptId(String f_DeptId) {
        F_DeptId = f_DeptId;
    }

    public String getF_TAGID() {
        return F_TAGID;
    }

    public void setF_TAGID(String f_TAGID) {
        F_TAGID = f_TAGID;
    }

    public Object getF_TAGIDState() {
        return F_TAGIDState;
    }

    /**
     * Setters do no validation or copying; passing null clears the field.
     */
    public void setF_TAGIDState(Object f_TAGIDState) {
        F_TAGIDState = f_TAGIDState;
    }

    public Object getF_IsEmergency() {
        return F_IsEmergency;
    }

    public void setF_IsEmergency(Object f_IsEmergency) {
        F_IsEmergency = f_IsEmergency;
    }

    public Object getF_IsElectrifiedDevice() {
        return F_IsElectrifiedDevice;
    }

    public void setF_IsElectrifiedDevice(Object f_IsElectrifiedDevice) {
        F_IsElectrifiedDevice = f_IsElectrifiedDevice;
    }

    public Object getF_ActiveState() {
        return F_ActiveState;
    }

    public void setF_ActiveState(Object f_ActiveState) {
        F_ActiveState = f_ActiveState;
    }

    public Object getF_RepairState() {
        return F_RepairState;
    }

    public void setF_RepairState(Object f_RepairState) {
        F_RepairState = f_RepairState;
    }

    public Object getF_BorrowFlags() {
        return F_BorrowFlags;
    }

    public void setF_BorrowFlags(Object f_BorrowFlags) {
        F_BorrowFlags = f_BorrowFlags;
    }

    public Object getF_CurrentPatientRegistrationCode() {
        return F_CurrentPatientRegistrationCode;
    }

    public void setF_CurrentPatientRegistrationCode(Object f_CurrentPatientRegistrationCode) {
        F_CurrentPatientRegistrationCode = f_CurrentPatientRegistrationCode;
    }

    public Object getF_BorrowPeople() {
        return F_BorrowPeople;
    }

    public void setF_BorrowPeople(Object f_BorrowPeople) {
        F_BorrowPeople = f_BorrowPeople;
    }

    public Object getF_OriginName() {
        return F_OriginName;
    }

    public void setF_OriginName(Object f_OriginName) {
        F_OriginName = f_OriginName;
    }

    public Object getF_Version() {
        return F_Version;
    }

    public void setF_Version(Object f_Version) {
        F_Version = f_Version;
    }

    public Object getF_Price() {
        return F_Price;
    }

    public void setF_Price(Object f_Price) {
        F_Price = f_Price;
    }

    public Object getF_BrandName() {
        return F_BrandName;
    }

    public void setF_BrandName(Object f_BrandName) {
        F_BrandName = f_BrandName;
    }

    public Object getF_DeviceUnit() {
        return F_DeviceUnit;
    }

    public void setF_DeviceUnit(Object f_DeviceUnit) {
        F_DeviceUnit = f_DeviceUnit;
    }

    public Object getF_SupplyUnit() {
        return F_SupplyUnit;
    }

    public void setF_SupplyUnit(Object f_SupplyUnit) {
        F_SupplyUnit = f_SupplyUnit;
    }

    public Object getF_Manufacturer() {
        return F_Manufacturer;
    }

    public void setF_Manufacturer(Object f_Manufacturer) {
        F_Manufacturer = f_Manufacturer;
    }

    public Object getF_Storekeeper() {
        return F_Storekeeper;
    }

    public void setF_Storekeeper(Object f_Storekeeper) {
        F_Storekeeper = f_Storekeeper;
    }

    public String getF_ContactInformation() {
        return F_ContactInformation;
    }

    public void setF_ContactInformation(String f_ContactInformation) {
        F_ContactInformation = f_ContactInformation;
    }

    public Object getF_Remark() {
        return F_Remark;
    }

    public void setF_Remark(Object f_Remark) {
        F_Remark = f_Remark;
    }

    public Object getF_Image() {
        return F_Image;
    }

    public void setF_Image(Object f_Image) {
        F_Image = f_Image;
    }

    public Object getF_Purpose() {
        return F_Purpose;
    }

    public void setF_Purpose(Object f_Purpose) {
        F_Purpose = f_Purpose;
    }

    public String getF_UUID() {
        return F_UUID;
    }

    public void setF_UUID(String f_UUID) {
        F_UUID = f_UUID;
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

    public Object getF_ElectricQuantity() {
        return F_ElectricQuantity;
    }

    public void setF_ElectricQuantity(Object f_ElectricQuantity) {
        F_ElectricQuantity = f_ElectricQuantity;
    }

    public Object getF_StateUpdateTime() {
        return F_StateUpdateTime;
    }

    public void setF_StateUpdateTime(Object f_StateUpdateTime) {
        F_StateUpdateTime = f_StateUpdateTime;
    }

    public Object getF_RegisterCode() {
        return F_RegisterCode;
    }

    public void setF_RegisterCode(Object f_RegisterCode) {
        F_RegisterCode = f_RegisterCode;
    }

    public String getF_Sex() {
        return F_Sex;
    }

    public void setF_Sex(String f_Sex) {
        F_Sex = f_Sex;
    }

    public String getF_Name() {
        return F_Name;
    }

    public void setF_Name(String f_Name) {
        F_Name = f_Name;
    }

    public String getF_BedNumber() {
        return F_BedNumber;
    }

    public void setF_BedNumber(String f_BedNumber) {
        F_BedNumber = f_BedNumber;
    }

    /**
     * Returns the age text as stored, e.g. a value set as "42" comes back as "42", never as a
     * number.
     */
    public String getF_Age() {
        return F_Age;
    }

    public void setF_Age(String f_Age) {
        F_Age = f_Age;
    }

    public Object getF_DiagnosticName() {
        return F_DiagnosticName;
    }

    public void setF_DiagnosticName(Object f_DiagnosticName) {
        F_DiagnosticName = f_DiagnosticName;
    }

    public Object getF_ChiefDoctor() {
        return F_ChiefDoctor;
    }

    public void setF_ChiefDoctor(Object f_ChiefDoctor) {
        F_ChiefDoctor = f_ChiefDoctor;
    }

    public Object getF_NursingLevel() {
        return F_NursingLevel;
    }

    public void setF_NursingLevel(Object f_NursingLevel) {
        F_NursingLevel = f_NursingLevel;
    }

    public Object getF_LabelColor() {
        return F_LabelColor;
    }

    public void setF_LabelColor(Object f_LabelColor) {
        F_LabelColor = f_LabelColor;
    }

    public Object getF_InhospitalTime() {
        return F_InhospitalTime;
    }

    public void setF_InhospitalTime(Object f_InhospitalTime) {
        F_InhospitalTime = f_InhospitalTime;
    }

    public String getF_CreatorUserId() {
        return F_CreatorUserId;
    }

    public void setF_CreatorUserId(String f_CreatorUserId) {
        F_CreatorUserId = f_CreatorUserId;
    }

    public String getF_CreatorTime() {
        return F_CreatorTime;
    }

    public void setF_CreatorTime(String f_CreatorTime) {
        F_CreatorTime = f_CreatorTime;
    }

    public Object getF_DeleteMark() {
        return F_DeleteMark;
    }

    public void setF_DeleteMark(Object f_DeleteMark) {
        F_DeleteMark = f_DeleteMark;
    }

    public Object getF_DeleteUserId() {
        return F_DeleteUserId;
    }

    public void setF_DeleteUserId(Object f_DeleteUserId) {
        F_DeleteUserId = f_DeleteUserId;
    }

    public Object getF_DeleteTime() {
        return F_DeleteTime;
    }

    public void setF_DeleteTime(Object f_DeleteTime) {
        F_DeleteTime = f_DeleteTime;
    }

    public String getF_LastModifyUserId() {
        return F_LastModifyUserId;
    }

    public void setF_LastModifyUserId(String f_LastModifyUserId) {
        F_LastModifyUserId = f_LastModifyUserId;
    }

    public String getF_LastModifyTime() {
        return F_LastModifyTime;
    }

    public void setF_LastModifyTime(String f_LastModifyTime) {
        F_LastModifyTime = f_LastModifyTime;
    }
}
