/*
 * Gson fills access_token by field name from the token reply's JSON.
 */
package cc.allerio.sdk.net.retrofit.auth;

/**
 * The token reply; only access_token is read.
 */
public class TokenInfo {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
