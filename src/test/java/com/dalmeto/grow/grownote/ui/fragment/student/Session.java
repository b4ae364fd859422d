package com.dalmeto.grow.grownote.ui.fragment.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A student signed in against the backend replacement, and the waits the screens need. */
final class Session {

    final Application app = RuntimeEnvironment.getApplication();
    final String token;
    final JsonObject user;

    /** Signs a new student in by phone code (grade 1), and stores the user as the app does. */
    Session() throws Exception {
        this(48);
    }

    /** Signs a new user of that role in by phone code (grade 1), and stores the user as the app does. */
    Session(int role) throws Exception {
        String account = Backend.account(role, null);
        Backend.call(account, "set-info", "grade", "1");
        token = Backend.signIn(app, account);
        user = Backend.call(token, "get-dev").getAsJsonObject();
    }

    /** Calls an endpoint as this user (query values already encoded) and returns the reply's data. */
    JsonElement data(String endpoint, String query) throws Exception {
        return Backend.call(token, endpoint + "?" + query);
    }

    JsonObject call(String endpoint, String query) throws Exception {
        JsonElement data = data(endpoint, query);
        return data instanceof JsonObject ? data.getAsJsonObject() : new JsonObject();
    }

    /** Uploads a file as the pen upload does (uploadFile, type goods) and returns its reply's data. */
    JsonElement upload(String query, String filename) throws Exception {
        return Backend.upload(token, "type=goods&" + query, filename);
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

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Lets the app run until it starts an activity, and returns the intent. */
    Intent next() throws Exception {
        return Backend.next(app);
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
