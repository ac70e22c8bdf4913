/*
 * End-to-end tests of AssetLocationClient against a local AssetServer over real HTTP. Each test
 * starts the server and sets up the client with an app id and a map id. It then saves the login
 * the server expects and points the shared server address at the server's port. This way the
 * public managers and the token renewal run unchanged.
 */
package cc.allerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import assetserver.AssetServer;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.constants.Constant;
import cc.allerio.sdk.device.DeviceManager;
import cc.allerio.sdk.device.DeviceManagerImpl;
import cc.allerio.sdk.model.DeviceInfo;
import cc.allerio.sdk.net.RequestCallback;
import cc.allerio.sdk.net.retrofit.RecordingSubscriber;
import cc.allerio.sdk.tag.TagManager;
import cc.allerio.sdk.tag.TagManagerImpl;
import cc.allerio.sdk.utils.CommonAccountUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetLocationClientTest {

    private HttpServer server;

    private Context context;

    @Before
    public void setUp() throws Exception {
        // The port the server really bound is read back below, so the address always matches it.
        server = AssetServer.start(0, "keeper", "s3cret");
        context = RuntimeEnvironment.getApplication();
        AssetLocationClient.init(context, "app-1", "map-1");
        CommonAccountUtil.setLoginUserName(context, "keeper");
        CommonAccountUtil.setLoginPassword(context, "s3cret");
        // TokenAuthenticator reads this address when it renews the token, so it must be set before
        // any request.
        CommonServerConstant.SERVER_IP_PORT = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Keeps whichever callback ran. onException records nothing, so a request that ends there
     * leaves both fields null and waitFor runs out of time.
     */
    private static class Recorder implements RequestCallback<DeviceInfo> {
        DeviceInfo device;
        String failure;

        @Override
        public void onSuccess(DeviceInfo result) {
            device = result;
        }

        @Override
        public void onFailed(String msg) {
            failure = msg;
        }

        @Override
        public void onException(Throwable t) {
        }
    }

    private Recorder request(String equipmentId, String tagId) {
        final Recorder recorder = new Recorder();
        AssetLocationClient.getManager(DeviceManager.class).getDeviceDetailInfo(context, equipmentId, tagId, recorder);
        // Results arrive through the main looper, so waitFor idles it until either field is set.
        RecordingSubscriber.waitFor(() -> recorder.device != null || recorder.failure != null);
        return recorder;
    }

    @Test
    public void initKeepsAppIdAndMapId() {
        assertEquals("app-1", Constant.APP_ID);
        assertEquals("map-1", Constant.MAP_ID);
    }

    /**
     * Only the interfaces map to the shared managers; asking by an implementation class gives
     * null.
     */
    @Test
    public void getManagerGivesTheSharedManagersOnly() {
        assertSame(DeviceManagerImpl.getInstance(), AssetLocationClient.getManager(DeviceManager.class));
        assertSame(TagManagerImpl.getInstance(), AssetLocationClient.getManager(TagManager.class));
        assertNull(AssetLocationClient.getManager(DeviceManagerImpl.class));
    }

    /**
     * The saved token starts as the default one, so the test expects the first request to be
     * refused, renewed with the saved login and retried. The second request then uses the renewed
     * token, and distinct ids show that both devices were added.
     */
    @Test
    public void devicesAreAddedAfterTheDefaultTokenIsRenewed() {
        DeviceInfo first = request("E-1", "T-1").device;
        DeviceInfo second = request("E-2", "T-2").device;

        assertEquals("E-1", first.getF_DeviceCode());
        assertEquals("T-1", first.getF_TAGID());
        assertEquals("E-2", second.getF_DeviceCode());
        assertNotEquals(first.getF_Id(), second.getF_Id());
        assertNotEquals("YOUR_DEFAULT_TOKEN", CommonAccountUtil.getToken(context));
    }

    @Test
    public void emptyEquipmentIdGivesTheServersMessage() {
        assertEquals("F_DeviceCode and F_TAGID are required.", request("", "T-1").failure);
    }
}
