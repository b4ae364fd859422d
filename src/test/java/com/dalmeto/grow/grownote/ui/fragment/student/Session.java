package com.dalmeto.grow.grownote.ui.fragment.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.TestServer;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.example.utilsmodule.ACache;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A student signed in against the backend replacement, and the waits the screens need. */
final class Session {

    private static final AtomicInteger PHONE = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    final Application app = RuntimeEnvironment.getApplication();
    final String token;
    final JsonObject user;

    /** Signs a new student in by phone code (grade 1), and stores the user as the app does. */
    Session() throws Exception {
        this(48);
    }

    /** Signs a new user of that role in by phone code (grade 1), and stores the user as the app does. */
    Session(int role) throws Exception {
        TestServer.start();
        ACache.get(app).put("user_entering_for_the_first_time", "true");
        String phone = "137" + String.format("%08d", PHONE.incrementAndGet());
        call("sms/code", "phone=" + phone);
        String code = get(server() + "dev/sms?phone=" + phone).getAsJsonObject("data").get("code").getAsString();
        token = call("login", "user_name=" + phone + "&code=" + code).get("accessToken").getAsString();
        call("select-role", "role_type=" + role);
        call("set-info", "grade=1");
        user = call("get-dev", "");
        ACache.get(app).put("accessToken", token);
        ACache.get(app).put("user", user.toString());
    }

    static String server() {
        return System.getProperty("grownote.server");
    }

    /** Calls an endpoint as this user and returns the reply's data. */
    JsonElement data(String endpoint, String query) throws Exception {
        return get(server() + "api/v1/" + endpoint + "?accessToken=" + (token == null ? "" : token) + "&" + query).get("data");
    }

    JsonObject call(String endpoint, String query) throws Exception {
        JsonElement data = data(endpoint, query);
        return data instanceof JsonObject ? data.getAsJsonObject() : new JsonObject();
    }

    /** Uploads a file as the pen upload does (uploadFile, type goods) and returns its reply's data. */
    JsonElement upload(String query, String filename) throws Exception {
        return send("uploadFile?type=goods&" + query, filename, "png".getBytes(StandardCharsets.UTF_8));
    }

    /** Posts the bytes as a file to the upload endpoint (with its query) and returns its reply's data. */
    JsonElement send(String endpoint, String filename, byte[] bytes) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server() + "api/v1/" + endpoint).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("accessToken", token);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + filename
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** A small picture that decodes (a PNG of 40 x 30). */
    static byte[] png() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** Two pen points of one stroke on the page, as the pen's upload of strokes (uploadF) sends them. */
    static byte[] stroke(int page) {
        String point = "{\"p\":" + page + ",\"c\":-16777216,\"s\":1,\"w\":1748,\"h\":2480,\"ps\":300,\"bn\":\"1\",";
        return ("[" + point + "\"x\":10,\"y\":10,\"ct\":1,\"bS\":true}," + point + "\"x\":60,\"y\":80,\"ct\":2,\"bS\":false}]@@")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** As this teacher, opens a class with one homework and an announcement, and lets the student join; returns the class id. */
    String classWithHomework(Session student, String homework) throws Exception {
        call("room/new-class", "class_name=" + enc("三年级一班"));
        String id = data("room/get-class", "").getAsJsonArray().get(0).getAsJsonObject().get("class_id").getAsString();
        student.call("room/add-class", "class_id=" + id + "&rel_name=" + enc("小明"));
        call("room/set-job", "class_id=" + id + "&job_des=" + enc(homework));
        call("room/set-class-check", "class_id=" + id + "&class_check=" + enc("明天交作业"));
        return id;
    }

    private static JsonObject get(String url) throws Exception {
        try (InputStream in = new URL(url.replace(" ", "%20")).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Lets the app run until it starts an activity, and returns the intent. */
    Intent next() throws Exception {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets the app run until it starts an activity of that class, and opens it as the phone would. */
    <T extends Activity> T open(Class<T> screen) throws Exception {
        return start(screen).get();
    }

    <T extends Activity> ActivityController<T> start(Class<T> screen) throws Exception {
        Intent intent = next();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The student's main screen, with the bottom tab of that menu id picked. */
    MainActivity main(int tab) {
        shadowOf(app).clearNextStartedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(R.id.mBnvNavigation).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }
}
