/*
 * Mutable APP_ID and MAP_ID, written by AssetLocationClient.init, plus a fixed preference name.
 */
package cc.allerio.sdk.constants;

public class Constant {

    public static String APP_ID = "";
    public static String MAP_ID = "";


    public static final String SHARED_PREFERENCE_NAME = "asset_location_client_preference_path";
}
