/*
 * Sends one JSON POST per call to a fixed firmware-check URL from a new thread and reports through
 * HttpCallback. A 2xx body parsed as a JSON object goes to onSuccess. A non-2xx status, any
 * exception or an unparsable body goes to onFailure as an object whose "message" holds "HTTP
 * <code>" or the exception text.
 */
package com.dalrilor.bpen.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON to the firmware service on a background thread; the callback runs on that thread.
 */
public class HttpHelper {
    private static final String FIRMWARE_URL = "https://bpen-firmware.example/firmware/check";

    /**
     * A 2xx reply parsed as a JSON object goes to onSuccess; anything else goes to onFailure with
     * a "message".
     */
    public static void post(JsonObject params, HttpCallback callback) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            JsonObject reply;
            try {
                connection = (HttpURLConnection) new URL(FIRMWARE_URL).openConnection();
                // Both timeouts are 10 s, so an unreachable or silent server ends in onFailure
                // rather than holding the thread.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Integer division groups the status by hundreds: 200 to 299 give 2, while 404
                // gives 4 and is reported as "HTTP 404".
                if (code / 100 != 2) {
                    callback.onFailure(error("HTTP " + code));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                }
                // A body that is not a JSON object, such as an array or malformed text, throws
                // here and is reported by the catch.
                reply = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
            } catch (Exception e) {
                // String.valueOf turns a null exception message into "null", so "message" is still
                // set.
                callback.onFailure(error(String.valueOf(e.getMessage())));
                return;
            } finally {
                // This runs on every path, including the early returns, so the connection is
                // closed before onSuccess runs.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // This sits outside the try, so an exception thrown by onSuccess does not lead to a
            // second call to onFailure.
            callback.onSuccess(reply);
        }).start();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }
}
