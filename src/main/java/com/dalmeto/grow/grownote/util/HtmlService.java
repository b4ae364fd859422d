package com.dalmeto.grow.grownote.util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the region and school data pages. The hosts written at the call sites are the defaults;
 * the system property grownote.server (the app's one server setting) replaces their scheme, host
 * and port.
 */
public class HtmlService {
    public static final String BASE_URL_PROPERTY = "grownote.server";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The body of url as text; blocks, so call it off the main thread. */
    public static String getHtml2(String url) throws IOException {
        Request request = new Request.Builder().url(resolve(url)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return body.string();
        }
    }

    /** url with the server setting's scheme, host and port, for the media hosts the app names. */
    public static String url(String url) {
        return resolve(url).toString();
    }

    private static HttpUrl resolve(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String override = System.getProperty(BASE_URL_PROPERTY);
        if (override == null || override.isEmpty()) {
            return parsed;
        }
        HttpUrl base = HttpUrl.get(override);
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
