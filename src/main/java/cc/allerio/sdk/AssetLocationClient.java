/*
 * Entry point of the SDK: init stores the app and map identifiers in shared static fields, and
 * getManager hands back a manager singleton for the requested interface type.
 */
package cc.allerio.sdk;

import android.content.Context;

import cc.allerio.sdk.constants.Constant;
import cc.allerio.sdk.factory.ManagerFactory;

public class AssetLocationClient {

    public static void init(Context context, String appId, String mapId) {
        Constant.APP_ID = appId;
        Constant.MAP_ID = mapId;
    }


    public static <T> T getManager(Class<T> tClass) {
        return ManagerFactory.createManager(tClass);
    }


    public static void main(String[] args) {


    }
}
