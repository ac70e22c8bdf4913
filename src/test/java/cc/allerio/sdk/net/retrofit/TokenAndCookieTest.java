/*
 * Tests token renewal and cookie persistence through RxBaseApi against a MockWebServer that
 * answers queued responses in order. Each get builds the default api again, so it picks up the
 * token saved at that moment, and then waits for the callback.
 */
package cc.allerio.sdk.net.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.model.DeviceInfo;
import cc.allerio.sdk.net.retrofit.service.RxBaseApi;
import cc.allerio.sdk.utils.CommonAccountUtil;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenAndCookieTest {

    private final MockWebServer server = new MockWebServer();

    private Context context;

    private String url;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
        url = server.url("/").toString();
        // Also points TokenAuthenticator's token call at the mock server, so the /token request
        // joins the same queue.
        CommonServerConstant.SERVER_IP_PORT = url;
        CommonAccountUtil.setLoginUserName(context, "keeper");
        CommonAccountUtil.setLoginPassword(context, "s3cret");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordingSubscriber<DeviceInfo> get() {
        RecordingSubscriber<DeviceInfo> subscriber = new RecordingSubscriber<>();
        RxBaseApi.getDefault(context, url, null).executeGet(context, subscriber, DeviceInfo.class, "api/device", new HashMap<>());
        return subscriber.await();
    }

    @Test
    public void unauthorizedSignsInAgainAndRetriesWithTheNewToken() throws Exception {
        // Queue: the first get receives a 401, then the token reply, then the data for the retried
        // request; the second get receives the last body.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"fresh\"}"));
        server.enqueue(new MockResponse().setBody("{\"F_Id\":\"1\"}"));
        server.enqueue(new MockResponse().setBody("{\"F_Id\":\"2\"}"));

        assertEquals("success", get().outcome);
        assertEquals("fresh", CommonAccountUtil.getToken(context));
        assertEquals("success", get().outcome);

        // Requests come out in arrival order: the default token, the token POST, then both data
        // requests with the new token.
        assertEquals("Bearer YOUR_DEFAULT_TOKEN", server.takeRequest().getHeader("Authorization"));
        RecordedRequest token = server.takeRequest();
        assertEquals("POST /token HTTP/1.1", token.getRequestLine());
        String form = token.getBody().readUtf8();
        // The form holds the grant type and the saved login, under the keys TokenAuthenticator
        // sets.
        assertTrue(form.contains("grant_type=password") && form.contains("username=keeper") && form.contains("password=s3cret"));
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void unauthorizedRetryIsNotRetriedAgain() {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"fresh\"}"));
        // The retry also gets a 401, so the authenticator sees a prior 401 and returns null, and
        // the 401 ends in onCookieInvalid.
        server.enqueue(new MockResponse().setResponseCode(401));

        assertEquals("cookieInvalid", get().outcome);
        // Three requests in all: the original, the token call and one retry, with no second
        // renewal.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void cookiesOutliveTheClientRebuiltForANewToken() throws Exception {
        // One lasting cookie and one with Max-Age=0, which the jar stores but never loads again.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc; Path=/")
                .addHeader("Set-Cookie", "expired=1; Max-Age=0").setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));

        get();
        // A new token makes the next get build a new client, so the cookie has to come from
        // SharedPreferences.
        CommonAccountUtil.setToken(context, "another");
        get();

        // The first request has no cookies yet. The second carries only session=abc, with the
        // expired one left out.
        assertNull(server.takeRequest().getHeader("Cookie"));
        RecordedRequest later = server.takeRequest();
        assertEquals("Bearer another", later.getHeader("Authorization"));
        assertEquals("session=abc", later.getHeader("Cookie"));
    }
}
