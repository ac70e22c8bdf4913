/*
 * Checks that NetWorkUtil.isWifiConnected follows the connection state of the Wi-Fi network info.
 * Robolectric supplies the application context and a shadowed ConnectivityManager, and the test
 * replaces its stored Wi-Fi info between two calls so that the same context gives false and then
 * true.
 */
package cc.allerio.sdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetWorkUtilTest {

    @Test
    public void wifiCountsOnlyWhenItsNetworkIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The info is marked available (the true argument) but disconnected, so the false result
        // can only come from the connection state.
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetWorkUtil.isWifiConnected(context));

        // Only the two states change to CONNECTED, while type, subtype and availability stay as
        // before, so the switch to true isolates the connection state.
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetWorkUtil.isWifiConnected(context));
    }
}
