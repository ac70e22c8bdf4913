package cc.allerio.sdk.net.retrofit.auth;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {

    /**
     * Posts the map entries to the token path under the base URL.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenInfo> getToken(@FieldMap Map<String, String> request);
}
