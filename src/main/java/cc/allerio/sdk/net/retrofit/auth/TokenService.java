/*
 * Retrofit interface that posts the map as form-encoded fields to the token path and reads the
 * reply as TokenInfo through a Call.
 */
package cc.allerio.sdk.net.retrofit.auth;

import cc.allerio.sdk.constants.CommonServerConstant;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {

    @FormUrlEncoded
    @POST(CommonServerConstant.GET_TOKEN_PATH)
    Call<TokenInfo> getToken(@FieldMap Map<String, String> request);
}
