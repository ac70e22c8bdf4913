/*
 * Cookie jar that stores cookies as their Set-Cookie text in one string set per host, under the
 * prefix plus the host name. Every save merges the incoming cookies into the stored ones that are
 * still valid and rewrites the whole set. Every load parses the set again, drops expired entries
 * and then keeps those that match the request URL.
 */
package cc.allerio.sdk.net.retrofit.cookies;

import android.content.Context;
import android.content.SharedPreferences;

import cc.allerio.sdk.constants.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps each host's cookies in SharedPreferences, so they outlive the client that RxBaseApi
 * rebuilds whenever the token changes.
 */
public class CookieManger implements CookieJar {

    private static final String COOKIES_PREFIX = "cookies_";

    private final SharedPreferences preferences;

    public CookieManger(Context context) {
        // The prefix keeps the cookie sets apart from anything else stored in this shared
        // preferences file.
        preferences = context.getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A new cookie replaces the kept one of the same name, domain and path.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Loading first also leaves out expired cookies, so they disappear from the set at this
        // save.
        List<Cookie> all = load(url);
        all.addAll(cookies);
        Map<String, String> kept = new HashMap<>();
        for (Cookie cookie : all) {
            // Incoming cookies come after the loaded ones, so for the same key the newer text
            // wins. For example, a stored session=abc and a received session=xyz with the same
            // domain and path leave only session=xyz.
            kept.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie.toString());
        }
        // Found again only under this exact host, because load looks up the same key.
        preferences.edit().putStringSet(COOKIES_PREFIX + url.host(), new HashSet<>(kept.values())).apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : load(url)) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    /**
     * The unexpired cookies kept for the url's host.
     */
    private List<Cookie> load(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String text : preferences.getStringSet(COOKIES_PREFIX + url.host(), Collections.<String>emptySet())) {
            Cookie cookie = Cookie.parse(url, text);
            // A cookie sent with Max-Age=0 parses with an expiry in the past, so it is skipped
            // here. This is why the expired cookie in TokenAndCookieTest never comes back.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
