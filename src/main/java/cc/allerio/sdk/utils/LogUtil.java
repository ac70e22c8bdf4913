/*
 * Writes info logs under one fixed tag so they can all be filtered together.
 */
package cc.allerio.sdk.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "AssetLocationClient";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
