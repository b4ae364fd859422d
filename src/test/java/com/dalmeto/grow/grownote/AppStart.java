package com.dalmeto.grow.grownote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (README: bash build/start.sh): starts the app as a phone does, under
 * Robolectric: the application from the manifest, then the manifest's launcher activity, and lets
 * it run, following each activity it starts. Every screen or dialog shown is printed with its
 * texts (a web page by its address) and saved as a PNG under target/start/, and each toast is printed. The app's storage is kept in target/start/data
 * from one run to the next, as a phone keeps it. System properties: start.taps (what to tap, in
 * order, separated by commas: a text, hint or view id; "TARGET=VALUE" types VALUE into TARGET or turns the wheel TARGET to VALUE, and
 * the VALUE @sms is the code the backend sent to the phone number typed last), start.seconds (how
 * long the app runs after the last tap), start.log (true prints the app's log).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final File out = new File(System.getProperty("start.out", "target/start"));
    private final Path store = new File(out, "data").toPath();
    private int shot;
    private Activity activity;
    private Object shown;
    private String phone;
    private String toast;
    private int below; // how many dialogs the screens below the current one showed
    private ShadowActivity.PermissionsRequest asked;
    private Thread.UncaughtExceptionHandler printing;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        copy(store, app.getDataDir().toPath());
        // The phone's part: storage mounted, Bluetooth on (its media player and recorder: Phone)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("start: " + launch.getComponent().getClassName());
        open(launch);
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.trim().isEmpty()) continue;
            run(Duration.ofSeconds(2));
            String[] typed = tap.trim().split("=", 2);
            View view = find(top(), typed[0], true);
            if (view == null) view = find(top(), typed[0], false);
            System.out.println("tap: " + tap.trim() + (view == null ? " (not shown)" : ""));
            if (view == null) continue;
            if (typed.length == 2) type((TextView) view, typed[1]);
            else if (!(view instanceof TextView) || !clickLink((TextView) view, typed[0])) tap(view);
        }
        run(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        if (Files.isDirectory(store)) try (Stream<Path> old = Files.walk(store)) {
            old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        copy(app.getDataDir().toPath(), store);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        below = ShadowDialog.getShownDialogs().size();
        activity = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main thread run for the given time, following started activities and toasts. */
    private void run(Duration time) throws Exception {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100); // the app's network calls take real time
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean onTop = next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    && activity.getClass().getName().equals(next.getComponent().getClassName());
            if (next != null && next.getComponent() != null && !onTop) {
                System.out.println("start: " + next.getComponent().getClassName());
                open(next);
            }
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != printing) Thread.setDefaultUncaughtExceptionHandler(printing = (thread, e) -> {
                e.printStackTrace(); // the cause, before the app's crash handler ends the run
                if (handler != null) handler.uncaughtException(thread, e);
            });
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != asked) { // the phone asks, and the user allows
                asked = request;
                System.out.println("tap: 允许 (" + String.join(", ", request.requestedPermissions) + ")");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            show();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
                List<String> texts = new ArrayList<>(); // a toast of its own view shows that view's texts
                texts(ShadowToast.getLatestToast().getView(), texts);
                toast = String.join(" ", texts);
            }
            if (toast != null && !toast.equals(this.toast)) System.out.println("toast: " + toast);
            this.toast = toast;
        }
    }

    private void type(TextView field, String value) throws IOException {
        if (value.equals("@sms")) {
            URL sms = new URL(System.getProperty("grownote.server") + "dev/sms?phone=" + phone);
            try (InputStream in = sms.openStream()) {
                String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                value = reply.replaceAll("(?s).*\"code\":\"(\\d+)\".*", "$1");
            }
        } else if (value.matches("\\d{11}")) {
            phone = value;
        }
        if (field.getParent() instanceof NumberPicker) { // a wheel: turned a step at a time until it shows VALUE
            NumberPicker wheel = (NumberPicker) field.getParent();
            for (int step = wheel.getMinValue(); step <= wheel.getMaxValue() && !field.getText().toString().equals(value); step++) {
                int next = wheel.getValue() < wheel.getMaxValue() ? wheel.getValue() + 1 : wheel.getMinValue();
                ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                        ReflectionHelpers.ClassParameter.from(int.class, next), ReflectionHelpers.ClassParameter.from(boolean.class, true));
            }
            return;
        }
        field.setText(value);
    }

    /** Clicks the view or, as a finger on it does, the clickable view that holds it. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Clicks the link span of a text whose linked part is the given text, as a finger on it does. */
    private static boolean clickLink(TextView view, String text) {
        if (!(view.getText() instanceof Spanned)) return false;
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().contains(text)) {
                link.onClick(view);
                return true;
            }
        }
        return false;
    }

    /** The dialog showing on top of the current screen, if any. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= below; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private View top() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** Prints and saves the screen on top when it is a new one. */
    private void show() throws IOException {
        Dialog dialog = dialog();
        Object now = dialog != null ? dialog : activity;
        if (now == shown) return;
        shown = now;
        View root = top();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        String name = now.getClass().getSimpleName();
        System.out.println("screen: " + name + " " + texts);
        out.mkdirs();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("saved: " + png);
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView && ((WebView) view).getUrl() != null) texts.add(((WebView) view).getUrl());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    /** The first view shown whose text, hint or id is the given one, or else whose text contains it. */
    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (exact && view.getId() > 0 && text.equals(name(view))) return view;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            CharSequence hint = ((TextView) view).getHint();
            if (exact ? shown.equals(text) || hint != null && hint.toString().equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(target);
                else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
