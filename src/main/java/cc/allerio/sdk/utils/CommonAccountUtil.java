/*
 * Reads and writes a token, a login user name and a login password as strings in one private
 * SharedPreferences file named by Constant.SHARED_PREFERENCE_NAME. Each getter returns a fixed
 * fallback when its key was never set. Each setter saves with apply(), so a later get in the same
 * process sees the new value even while the disk write is still pending.
 */
package cc.allerio.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cc.allerio.sdk.constants.Constant;

public class CommonAccountUtil {
    /**
     * Keys within the shared file; renaming one leaves values stored under the old key
     * unreachable.
     */
    private static final String TOKEN = "token";
    private static final String LOGIN_USER_NAME = "login_user_name";
    private static final String LOGIN_PASSWORD = "login_password";

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returned when no token was ever set; callers cannot tell it apart from a stored token
        // with the same text.
        return sp.getString(TOKEN, "YOUR_DEFAULT_TOKEN");
    }

    public static void setToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(TOKEN, token).apply();
    }

    public static String getLoginUserName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sp.getString(LOGIN_USER_NAME, "ss");
    }

    public static void setLoginUserName(Context context, String username) {
        SharedPreferences sp = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(LOGIN_USER_NAME, username).apply();
    }


    public static String getLoginPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sp.getString(LOGIN_PASSWORD, "0000");
    }

    public static void setLoginPassword(Context context, String password) {
        SharedPreferences sp = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(LOGIN_PASSWORD, password).apply();
    }
}
