package com.dalmeto.grow.grownote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.utilsmodule.ACache;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Accounts and data on the backend replacement, made through its API, and waits for the app's replies. */
public final class Backend {

    private static int phones = (int) (System.nanoTime() % 100000);

    private Backend() {
    }

    /** The "data" of an API call made with the token (form values as key, value, ...). */
    public static JsonElement call(String token, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int n = 0; n + 1 < kv.length; n += 2)
            form.append(n == 0 ? "" : "&").append(kv[n]).append('=').append(URLEncoder.encode(kv[n + 1], "UTF-8"));
        return send(token, path, "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Uploads a small picture under the name through uploadFile with the query. */
    public static JsonElement upload(String token, String query, String name) throws Exception {
        return upload(token, "uploadFile?" + query, name, new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    }

    /** Posts the bytes as a file under the name to the upload endpoint (with its query). */
    public static JsonElement upload(String token, String path, String name, byte[] bytes) throws Exception {
        String b = "----b";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(bytes);
        body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return send(token, path, "multipart/form-data; boundary=" + b, body.toByteArray());
    }

    private static JsonElement send(String token, String path, String type, byte[] body) throws Exception {
        TestServer.start();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("grownote.server") + "api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (token != null) c.setRequestProperty("accessToken", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (reply.get("code").getAsInt() != 200) throw new IllegalStateException(path + ": " + reply);
            return reply.get("data");
        }
    }

    /** Signs a new phone account in by SMS code with the role (47 teacher, 48 student, 49 parent) and the name (null keeps the backend's own) and returns its token. */
    public static String account(int role, String name) throws Exception {
        String phone = phone();
        String token = call(null, "login", "user_name", phone, "code", sms(phone))
                .getAsJsonObject().get("accessToken").getAsString();
        call(token, "select-role", "role_type", String.valueOf(role));
        if (name != null) call(token, "set-info", "nick_name", name);
        return token;
    }

    /** A phone number that no account has yet. */
    public static synchronized String phone() {
        return "139" + String.format("%08d", ++phones);
    }

    /** Has the backend send a sign-in code to the phone, and returns the code as the phone receives it. */
    public static String sms(String phone) throws Exception {
        call(null, "sms/code/" + phone);
        try (InputStream in = new URL(System.getProperty("grownote.server") + "dev/sms?phone=" + phone).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("code").getAsString();
        }
    }

    public static long id(String token) throws Exception {
        return call(token, "get-dev").getAsJsonObject().get("user_id").getAsLong();
    }

    /** Stores the account in the app as signing in does: its token and its details; returns the token. */
    public static String signIn(Application app, String token) throws Exception {
        ACache.get(app).put("user_entering_for_the_first_time", "true");
        ACache.get(app).put("accessToken", token);
        ACache.get(app).put("user", call(token, "get-dev").toString());
        return token;
    }

    /** Lets the app run until the condition holds. */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("the app did not get there");
    }

    /** The row of the list at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the app run until it starts an activity, and returns it. */
    public static Intent next(Application app) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
