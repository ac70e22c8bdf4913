/*
 * Endpoint paths, request key names, map file locations and role identifier strings used when
 * building server calls. MAP_PATH, the two map file names and STYLE_PATH are non-final and can be
 * reassigned at runtime; the rest are compile-time constants, which Java inlines into the classes
 * that use them, so changing one means recompiling those users.
 */
package cc.allerio.sdk.constants;

public class ServerConstant {
    /**
     * Base address for map files; the two entries below it are file names ending in _3d.json.
     */
    public static String MAP_PATH = "http://map-bucket.example/";
    /**
     * Stored already percent-encoded, so they can go into a URL as they are; encoding them again
     * would double-escape the percent signs.
     */
    public static String GUANG_FU_ER = "%E5%B9%BF%E5%A6%87%E5%84%BF%E8%B5%84%E4%BA%A7%E5%AE%9A%E4%BD%8D_3d.json";
    public static String WUHAN_SHI_YI_WULIANWANG = "%E6%AD%A6%E6%B1%89%E5%B8%82%E4%B8%80%E7%89%A9%E8%81%94%E7%BD%91_3d.json";
    public static String STYLE_PATH = "asset://wuhanrenminyiyuan.json";
    public static final int PUSH_ONLINE_APP_WHAT = 1;
    /**
     * Relative path with no leading slash, paired with the UserName and PassWord keys below; the
     * /api paths further down start with a slash instead.
     */
    public static final String LOGIN_PATH = "User/Login";
    public static final String LOGIN_USER_NAME = "UserName";
    public static final String LOGIN_PASSWORD = "PassWord";
    /**
     * Role identifiers are fixed GUID strings; the last two are lower-case while the rest are
     * upper-case, so a case-sensitive comparison must match each exactly as written.
     */
    public static final String ROLE_ID_ADMINISTRATORS = "F0A2B36F-35A7-4660-B46C-D4AB796591EB";
    public static final String ROLE_ID_SYSTEM = "4B2140D3-E61D-488E-ADF6-FF0EBCBC5D2C";
    public static final String ROLE_ID_CONFIGURATION = "42C44AC0-27FA-482D-B5E3-8F9B38B80A6A";
    public static final String ROLE_ID_EMPLOYEE = "23ED024E-0AAA-4C8D-9216-D1AB93348D26";
    public static final String ROLE_ID_FILEATTACHE = "C609D4D6-81F7-4647-BF2F-81BD4CED2C19";
    public static final String ROLE_ID_PRESIDENT = "0CD2A952-2EE0-4CAF-9757-617D5075745B";
    public static final String ROLE_ID_10018 = "B2624F67-E092-461A-AAAD-13592A9429D9";
    public static final String ROLE_ID_SBGLY = "32a22ce5-6e06-4fa5-9e34-acfdfbc2a34c";
    public static final String ROLE_ID_YHRY = "77f61f45-630a-402d-b60f-62055e998405";
    public static final String UPLOAD_FILE_PATH = "/api/UpLoadFile/UpLoadFile";
    public static final String GET_EQUIPMENT_DEPT_LIST_PATH = "/api/Organize/GetOrganizeOrDepartment";
    /**
     * Holds the same path as GET_CLASSIFY_BY_TYPE_PATH, just as GET_EQUIPMENT_DEPT_LIST_PATH
     * equals GET_ORGANIZE_OR_DEPARTMENT_PATH; changing one of a pair leaves the other pointing at
     * the old endpoint.
     */
    public static final String GET_EQUIPMENT_CATEGORY_LIST_PATH = "/api/DeviceClassify/GetClassifyByType";
    /**
     * DeviceManagerImpl posts its JSON DeviceInfo body to this path.
     */
    public static final String ADD_DEVICE_PATH = "/api/DeviceInformation/InsertDeviceInformationEntity";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String GET_FENCE_LIST = "/api/DeviceInformation/GetUUIDSelectJson";
    public static final String STATISTIC_DATA_PATH = "/api/DeviceInformation/GetWarnCount";
    public static final String GET_HEATMAP_DEVICE_LIST_PATH = "/api/DeviceInformation/GetDeviceInformationEntities";
    public static final String GET_TAG_DETAIL_INFO_PATH = "/api/Map/ScanTagID";
    public static final String TAG_ID = "TagID";
    public static final String CHECK_TAGID_AND_EQUIPMENT_ID = "/api/DeviceInformation/CheckExists";
    public static final String UPDATE_CID_PATH = "/api/User/BindDeviceInfo";
    public static final String LOG_OUT_PATH = "/api/User/LoginOut";
    public static final String GET_HISTORY_PUSH_MESSAGE = "/api/DeviceInformation/GetMessageRecord";
    public static final String GET_HOSPITAL_LIST_PATH = "/api/HospitalInfo/SelectAll";
    public static final String GET_DEVICE_INFO_LIST_WITH_PAGE_PATH = "/api/DeviceInformation/GetDeviceInformationEntitiesWithPagination";
    public static final String GET_DEVICE_INFO_PATH = "/api/DeviceInformation/GetDeviceInformationEntity";
    public static final String GET_CLASSIFY_BY_TYPE_PATH = "/api/DeviceClassify/GetClassifyByType";
    public static final String GET_DEVICE_CLASSIFY_ENTITY_PATH = "/api/DeviceClassify/GetDeviceClassifyEntity";
    public static final String GET_LOCATION_HISTORY_PATH = "/api/Map/GetLocationHistory";
    public static final String GET_ORGANIZE_OR_DEPARTMENT_PATH = "/api/Organize/GetOrganizeOrDepartment";
    public static final String DELETE_DEVICE_INFO_PATH = "/api/DeviceInformation/DeleteDeviceInformationEntity";
    public static final String CHANGE_STATUS_PATH = "/api/DeviceInformation/ChangeStatus";
    public static final String UPDATE_DEVICE_INFORMATION_ENTITY_PATH = "/api/DeviceInformation/UpdateDeviceInformationEntity";
}
