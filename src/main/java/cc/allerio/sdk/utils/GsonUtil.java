/*
 * One Gson instance built at class load and given to every caller, such as TokenAuthenticator's
 * converter.
 */
package cc.allerio.sdk.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
