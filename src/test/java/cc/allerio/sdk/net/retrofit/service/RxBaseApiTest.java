/*
 * Tests each request method of RxBaseApi against a MockWebServer. They check what goes out on the
 * wire (method, path, query, form, multipart, raw body and headers) and which HttpResultSubscriber
 * callback the reply ends in, with what value. Responses are queued in order, or produced by a
 * dispatcher where the order is not fixed, and every test waits on RecordingSubscriber.await
 * before taking requests from the server. The last tests cover the error paths: server error
 * messages, a refused token, retries on network errors and the no-network message.
 */
package cc.allerio.sdk.net.retrofit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.model.DeviceInfo;
import cc.allerio.sdk.net.retrofit.RecordingSubscriber;
import cc.allerio.sdk.net.retrofit.factory.RxServiceFactory;
import cc.allerio.sdk.utils.CommonAccountUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RxBaseApiTest {

    /**
     * Gives the download test a fresh folder that is removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    private Context context;

    private RxBaseApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
        // TokenAuthenticator takes its token address from this constant, so a 401 test renews
        // against the same mock server.
        CommonServerConstant.SERVER_IP_PORT = server.url("/").toString();
        // Built with whatever token is saved at this point; a test that saves a token first builds
        // it again.
        api = RxBaseApi.getDefault(context, server.url("/").toString(), null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Reply with a status code, a JSON content type and the given body.
     */
    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Plain-text body for the raw-body and multipart tests.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void getSendsQueryAndSavedTokenAndParsesTypedResult() throws Exception {
        CommonAccountUtil.setToken(context, "saved");
        // Rebuilt after the token is saved, so the Authorization header below carries it.
        api = RxBaseApi.getDefault(context, server.url("/").toString(), null);
        server.enqueue(json(200, "{\"F_Id\":\"7\",\"F_DeviceCode\":\"E1\"}"));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.executeGet(context, subscriber, DeviceInfo.class, "api/device", Collections.singletonMap("id", "7"));

        assertEquals("success", subscriber.await().outcome);
        assertEquals("E1", subscriber.result.getF_DeviceCode());
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The single map entry becomes the query string; for example, id=7 gives /api/device?id=7.
        assertEquals("/api/device?id=7", request.getPath());
        assertEquals("Bearer saved", request.getHeader("Authorization"));
    }

    @Test
    public void getListGivesTheJsonStringAndCounts204AsSuccess() throws Exception {
        // Three replies for three requests: a JSON array, then two empty 204s.
        server.enqueue(json(200, "[\"a\",\"b\"]"));
        server.enqueue(new MockResponse().setResponseCode(204));
        server.enqueue(new MockResponse().setResponseCode(204));

        RecordingSubscriber<String> list = new RecordingSubscriber<>();
        api.executeGetList(context, list, String.class, "list", new HashMap<>());
        assertEquals("success", list.await().outcome);
        // The list call passes the body on as raw JSON text instead of parsing it.
        assertEquals("[\"a\",\"b\"]", list.result);

        RecordingSubscriber<String> empty = new RecordingSubscriber<>();
        api.executeGetList(context, empty, String.class, "list", new HashMap<>());
        assertEquals("success", empty.await().outcome);
        // A 204 on the list call still counts as success, with no body and so a null result.
        assertNull(empty.result);

        RecordingSubscriber<DeviceInfo> typed = new RecordingSubscriber<>();
        api.executeGet(context, typed, DeviceInfo.class, "list", new HashMap<>());
        // The same 204 on a typed get ends in onFailure instead.
        assertEquals("failure", typed.await().outcome);
    }

    @Test
    public void deleteSendsDeleteAndParsesTypedResult() throws Exception {
        server.enqueue(json(200, "{\"F_Id\":\"3\"}"));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.executeDelete(context, subscriber, DeviceInfo.class, "api/device", Collections.singletonMap("id", "3"));

        assertEquals("success", subscriber.await().outcome);
        assertEquals("3", subscriber.result.getF_Id());
        RecordedRequest request = server.takeRequest();
        assertEquals("DELETE", request.getMethod());
        // DELETE also sends its map as a query string, not as a body.
        assertEquals("/api/device?id=3", request.getPath());
    }

    @Test
    public void postSendsFormFieldsAndParsesTypedResult() throws Exception {
        server.enqueue(json(200, "{\"F_DeviceName\":\"pump\"}"));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.executePost(context, subscriber, DeviceInfo.class, "api/device", Collections.singletonMap("name", "pump"));

        assertEquals("success", subscriber.await().outcome);
        assertEquals("pump", subscriber.result.getF_DeviceName());
        // The map is sent as a URL-encoded form body.
        assertEquals("name=pump", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void postListGivesTheJsonString() throws Exception {
        server.enqueue(json(200, "[\"x\"]"));

        RecordingSubscriber<String> subscriber = new RecordingSubscriber<>();
        api.executePostList(context, subscriber, String.class, "list", Collections.singletonMap("page", "1"));

        assertEquals("success", subscriber.await().outcome);
        assertEquals("[\"x\"]", subscriber.result);
        // The list post also sends its map as a form and gets the JSON array back as text.
        assertEquals("page=1", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void postNoBodyAcceptsAnEmptyReply() throws Exception {
        // Status 200 with no body at all.
        server.enqueue(new MockResponse().setResponseCode(200));

        RecordingSubscriber<String> subscriber = new RecordingSubscriber<>();
        api.executePostNoBody(context, subscriber, "logout", Collections.singletonMap("user", "u"));

        assertEquals("success", subscriber.await().outcome);
        // The empty reply becomes an empty string, not null.
        assertEquals("", subscriber.result);
        assertEquals("user=u", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void postBodySendsTheRawBodyAndParsesTypedResult() throws Exception {
        server.enqueue(json(200, "{\"F_Id\":\"5\"}"));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.executePostBody(context, subscriber, DeviceInfo.class, "api/device",
                RequestBody.create(MediaType.parse("application/json"), "{\"F_TAGID\":\"T\"}"));

        assertEquals("success", subscriber.await().outcome);
        assertEquals("5", subscriber.result.getF_Id());
        RecordedRequest request = server.takeRequest();
        assertEquals("{\"F_TAGID\":\"T\"}", request.getBody().readUtf8());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void postNoBodyBodySendsTheRawBodyAndIgnoresTheReply() throws Exception {
        // A body that is not JSON even though its content type says so.
        server.enqueue(json(200, "not json"));

        RecordingSubscriber<String> subscriber = new RecordingSubscriber<>();
        api.executePostNoBodyBody(context, subscriber, "api/bind", text("cid"));

        // Success anyway, because the reply body is never parsed.
        assertEquals("success", subscriber.await().outcome);
        assertEquals("cid", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void uploadSendsAPartPerMapKey() throws Exception {
        server.enqueue(json(200, "{\"F_Image\":\"a.jpg\"}"));
        // Each key names one multipart part.
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("first", text("one"));
        parts.put("second", text("two"));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.uploadMulFiles(context, subscriber, DeviceInfo.class, "upload", parts);

        assertEquals("success", subscriber.await().outcome);
        assertEquals("a.jpg", subscriber.result.getF_Image());
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body.contains("name=\"first\"") && body.contains("one"));
        assertTrue(body.contains("name=\"second\"") && body.contains("two"));
    }

    @Test
    public void singleImageUploadSendsAFilePart() throws Exception {
        server.enqueue(json(200, "{}"));
        // Built straight from RxServiceFactory, so upLoadFile is called without RxBaseApi's
        // subscriber handling.
        RxBaseService service = RxServiceFactory.getInstance().createRxServiceFrom(context, RxBaseService.class, server.url("/").toString(), null);

        // toBlocking().first() waits for the reply on the test thread, so no looper idling is
        // needed.
        service.upLoadFile("upload", RequestBody.create(MediaType.parse("image/jpeg"), "jpeg")).toBlocking().first();

        // The part gets a fixed field name and file name, whatever the body holds.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("name=\"image\"; filename=\"image.jpg\""));
    }

    @Test
    public void downloadFileSavesTheBodyToThePath() throws Exception {
        server.enqueue(new MockResponse().setBody("file content"));
        // The maps folder does not exist yet, so downloadFile has to create it before writing.
        File target = new File(folder.getRoot(), "maps/floor.json");

        RecordingSubscriber<Object> subscriber = new RecordingSubscriber<>();
        api.downloadFile(context, subscriber, Object.class, "maps/floor.json", target.getPath());

        assertEquals("success", subscriber.await().outcome);
        assertEquals("file content", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void downloadFile2GivesTheOpenStream() throws Exception {
        server.enqueue(new MockResponse().setBody("streamed"));

        final StringBuilder content = new StringBuilder();
        // The stream is read in onSuccess: once the call completes, its connection is closed.
        RecordingSubscriber<InputStream> subscriber = new RecordingSubscriber<InputStream>() {
            @Override
            public void onSuccess(InputStream result) {
                try (InputStream in = result) {
                    content.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                // Recorded only after reading, so await returns once the content is complete.
                super.onSuccess(result);
            }
        };
        api.downloadFile2(context, subscriber, "maps/floor.json");

        assertEquals("success", subscriber.await().outcome);
        assertEquals("streamed", content.toString());
    }

    @Test
    public void zipMergesBothResults() {
        // Answers each path with its own name as the device code, so each reply is right whichever
        // zip source asks first; for example, /first gives first.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return json(200, "{\"F_DeviceCode\":\"" + request.getPath().substring(1) + "\"}");
            }
        });

        RecordingSubscriber<String> subscriber = new RecordingSubscriber<>();
        // Both sources and the zip share one subscriber. parseData joins the two results, so first
        // and second become first+second.
        api.zip(api.createGetObservable(context, subscriber, DeviceInfo.class, "first", new HashMap<>()),
                api.createGetObservable(context, subscriber, DeviceInfo.class, "second", new HashMap<>()),
                subscriber,
                new RxBaseApi.IParseData<DeviceInfo, DeviceInfo, String>() {
                    @Override
                    public String parseData(DeviceInfo first, DeviceInfo second) {
                        return first.getF_DeviceCode() + "+" + second.getF_DeviceCode();
                    }
                });

        assertEquals("success", subscriber.await().outcome);
        assertEquals("first+second", subscriber.result);
    }

    @Test
    public void errorCodesGiveTheServersDescriptionElseTheReasonPhrase() {
        // First reply: a 400 whose JSON body has an error_description.
        server.enqueue(json(400, "{\"error_description\":\"Bad device\"}"));
        // Second reply: a 500 whose body is not JSON and whose reason phrase is Broken.
        server.enqueue(new MockResponse().setResponseCode(500).setStatus("HTTP/1.1 500 Broken").setBody("<html/>"));

        RecordingSubscriber<DeviceInfo> described = new RecordingSubscriber<>();
        api.executePost(context, described, DeviceInfo.class, "api/device", new HashMap<>());
        assertEquals("failure", described.await().outcome);
        // The description from the JSON body becomes the message.
        assertEquals("Bad device", described.message);

        RecordingSubscriber<DeviceInfo> plain = new RecordingSubscriber<>();
        api.executePost(context, plain, DeviceInfo.class, "api/device", new HashMap<>());
        assertEquals("failure", plain.await().outcome);
        // With no readable description, the reason phrase from the status line is used.
        assertEquals("Broken", plain.message);
    }

    @Test
    public void unauthorizedReachesOnCookieInvalidWhenTheTokenIsRefused() throws Exception {
        // A 401 on the request, then a 400 on the token call, so the authenticator gives up and
        // the first 401 stands.
        server.enqueue(json(401, "{}"));
        server.enqueue(json(400, "{\"error_description\":\"wrong password\"}"));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.executePostBody(context, subscriber, DeviceInfo.class, "api/device", text("x"));

        assertEquals("cookieInvalid", subscriber.await().outcome);
        server.takeRequest();
        // The second request was the token call to /token.
        assertEquals("/token", server.takeRequest().getPath());
    }

    @Test
    public void getIsTriedAgainOnNetworkErrors() throws Exception {
        // The first attempt is cut off before any reply, which OkHttp reports as an IOException;
        // the retry a second later gets the 200.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(json(200, "{\"F_Id\":\"1\"}"));

        RecordingSubscriber<DeviceInfo> retried = new RecordingSubscriber<>();
        api.executeGet(context, retried, DeviceInfo.class, "api/device", new HashMap<>());
        assertEquals("success", retried.await().outcome);

        String url = server.url("/").toString();
        // With the server gone every attempt is refused: one try plus three retries, each after a
        // one-second delay.
        server.shutdown();
        long start = System.currentTimeMillis();
        RecordingSubscriber<DeviceInfo> refused = new RecordingSubscriber<>();
        RxBaseApi.getDefault(context, url, null).executeGet(context, refused, DeviceInfo.class, "api/device", new HashMap<>());
        assertEquals("failure", refused.await().outcome);
        // Three delays of 1000 ms make at least 3000 ms before onFailure.
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    @Test
    public void transportErrorWithoutNetworkSaysSo() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so onError takes the not-connected branch.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        api.executePost(context, subscriber, DeviceInfo.class, "api/device", new HashMap<>());

        assertEquals("failure", subscriber.await().outcome);
        // The fixed message replaces whatever the transport exception said.
        assertEquals("Network not connected", subscriber.message);
    }
}
