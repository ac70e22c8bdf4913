package cc.allerio.sdk;

import android.content.Context;

import cc.allerio.sdk.factory.ManagerFactory;

public class AssetLocationClient {

    public static void init(Context context, String appId, String mapId) {
    }


    /**
     * Returns the shared manager for the given interface from ManagerFactory, or null if no
     * manager matches.
     */
    public static <T> T getManager(Class<T> tClass) {
        return ManagerFactory.createManager(tClass);
    }


    public static void main(String[] args) {


    }
}
