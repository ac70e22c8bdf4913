/*
 * Renews the bearer token from inside OkHttp's 401 handling. authenticate builds a password-grant
 * form from the login saved through CommonAccountUtil and sends it synchronously over a separate
 * Retrofit client. It then stores the returned access token and gives OkHttp a copy of the failed
 * request that carries it. The token call runs on the thread OkHttp is authenticating on, so that
 * request waits for the reply or a timeout. Any null return leaves the 401 as the final response.
 */
package cc.allerio.sdk.net.retrofit.auth;

import android.content.Context;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.utils.CommonAccountUtil;
import cc.allerio.sdk.utils.GsonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * On a 401, signs in again with the saved account, saves the new token and retries the request
 * once with it. Returns null, so that the 401 reaches onCookieInvalid, when the token call fails
 * or when the 401 answered its own retry.
 */
public class TokenAuthenticator implements Authenticator {

    /**
     * Used only to read the saved login and to write the new token.
     */
    private final Context context;

    public TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // OkHttp links a retried response to the one that caused the retry. If that earlier one
        // was already a 401, the renewed token was refused too, so giving up here stops an endless
        // sign-in loop.
        Response prior = response.priorResponse();
        if (prior != null && prior.code() == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {
            return null;
        }

        Map<String, String> request = new HashMap<>();
        request.put(CommonServerConstant.TOKEN_GRANT_TYPE, "password");
        request.put(CommonServerConstant.TOKEN_USERNAME, CommonAccountUtil.getLoginUserName(context));
        request.put(CommonServerConstant.TOKEN_PASSWORD, CommonAccountUtil.getLoginPassword(context));

        retrofit2.Response<TokenInfo> tokenResponse;
        try {
            // The token client has no authenticator of its own, so a 401 from the token call
            // cannot enter this method again; it just fails the check below.
            tokenResponse = createTokenService().getToken(request).execute();
        } catch (IOException e) {
            return null;
        }
        // A non-success code or a missing body both give up, so a refused login leaves the
        // original 401 in place.
        if (tokenResponse.code() != CommonServerConstant.HTTP_STATUS_CODE_SUCCESS || tokenResponse.body() == null) {
            return null;
        }

        // Saved before the retry, so requests made after this one also send the new token, as
        // TokenAndCookieTest checks.
        String token = tokenResponse.body().getAccess_token();
        CommonAccountUtil.setToken(context, token);
        // header() replaces the old Authorization value instead of adding a second one.
        return response.request().newBuilder()
                .header(CommonServerConstant.Authorization, CommonServerConstant.Bearer + token)
                .build();
    }

    /**
     * A fresh client for each renewal, with the same timeout in seconds for connect, write and
     * read; it has no interceptors and no cookie jar.
     */
    private TokenService createTokenService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CommonServerConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CommonServerConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CommonServerConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(CommonServerConstant.SERVER_IP_PORT)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
                .build()
                .create(TokenService.class);
    }
}
