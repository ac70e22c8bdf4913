/*
 * Checks connectivity through the system ConnectivityManager: one method asks whether the
 * currently active network is connected, the other asks specifically about the Wi-Fi network type.
 */
package cc.allerio.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
    /**
     * 判断网络是否已经连接
     *
     * @param context 用于获取网络管理器
     * @return true, 网络已经连接, false网络断开
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE); //得到网络管理器
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null, which is reported as disconnected rather than thrown.
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * wifi是否连接
     *
     * @param context 用于获取网络管理器
     * @return true, wifi已经连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks up Wi-Fi by type, whether or not it is the active network.
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
    }
}
