/*
 * Shared HTTP settings: a base server address, token request key names, the authorization header
 * pieces, a timeout value and status code values.
 */
package cc.allerio.sdk.constants;

public class CommonServerConstant {

    /**
     * Not final, so it can be reassigned at runtime; DeviceManagerImpl reads it as the base
     * address for its requests.
     */
    public static String SERVER_IP_PORT = "https://iot.assetserver.example/";

    public static final String GET_TOKEN_PATH = "token";

    public static final String TOKEN_GRANT_TYPE = "grant_type";
    public static final String TOKEN_USERNAME = "username";
    public static final String TOKEN_PASSWORD = "password";

    public static final String Authorization = "Authorization";

    /**
     * Keeps its trailing space so a token can be appended directly after it.
     */
    public static final String Bearer = "Bearer ";

    public static final int DEFAULT_TIMEOUT = 18;

    public static final int HTTP_STATUS_CODE_SUCCESS = 200;

    public static final int HTTP_STATUS_CODE_UNAUTHORIZED = 401;

    public static final int HTTP_STATUS_CODE_ERROR = 999;

}
