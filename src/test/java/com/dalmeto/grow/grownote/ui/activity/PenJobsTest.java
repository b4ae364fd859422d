/*
 * Drives the app's smart-pen features end to end under Robolectric, with a PenStandIn feeding pen
 * bytes and a Backend helper signing in accounts and calling the server. Each test begins in
 * setUp: the pen singletons are cleared, a student is signed in, and the SDK is initialised. Then
 * a screen is built, pen events are sent, and runUntil waits for a file, a cache entry, an event
 * or a backend record. Most pen tests go through mainWithTheBoundPen, which binds the pen's MAC in
 * ACache and routes its bytes into HcBle's frame parser. Checks are made on ACache, LitePal rows,
 * started intents and backend queries.
 */
package com.dalmeto.grow.grownote.ui.activity;

import static com.dalmeto.grow.grownote.Backend.account;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.clj.fastble.BleManager;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.application.GrowNoteApplication;
import com.dalmeto.grow.grownote.ui.activity.student.BindBlePenActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.SetUpActivity;
import com.dalmeto.grow.grownote.ui.dialog.BleLinkDialog;
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.http.NetworkService;
import com.dalmeto.grow.grownote.util.DrawErrorReUploadManager;
import com.example.utilsmodule.ACache;
import com.example.utilsmodule.bean.DrawUploadError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanritix.blepen.PenStandIn;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.BlePenDataHelper;
import com.lanritix.blepen.helper.CmdManager;
import com.lanritix.blepen.helper.HcBle;
import com.torvanor.blepensdk.MCSDKApi;
import com.torvanor.blepensdk.MCSDKManagerHelper;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;
import com.example.utilsmodule.bean.event.WriteControlVideoEvent;
import com.torvanor.blepensdk.util.CheckLocationManager;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.litepal.LitePal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The pen jobs against the pen stand-in. Pen data is not validated (nothing passes the SDK's
 * licence gate), so strokes enter behind the gate, at the frame parser, as in MCSDKManagerHelperTest.
 */
@RunWith(RobolectricTestRunner.class)
public class PenJobsTest {

    private static final String NAME = "AB12CD_34EF56";
    private static final String MAC = "00:11:22:33:44:55";
    /**
     * Three dots of one stroke, each as {x, y, third value}. onPage shifts only x.
     */
    private static final int[][] DOTS = {{320, 640, 500}, {352, 640, 520}, {384, 672, 540}};

    private final Application app = RuntimeEnvironment.getApplication();
    private PenStandIn pen;
    private String token;
    /**
     * Holds the control states posted to onVideoControl. It is a CopyOnWriteArrayList so that adds
     * from whichever thread EventBus delivers on don't clash with the test thread's reads.
     */
    private final List<Integer> controls = new CopyOnWriteArrayList<>();

    /** Waits until the class's sign-in sheet is on the backend. */
    static void awaitSheet(String teacher, String room) throws Exception {
        // Polls the timesheet until its text contains "practice_img". A checked exception from the
        // call is wrapped in an AssertionError so the test fails at once instead of polling on.
        runUntil(() -> {
            try {
                return call(teacher, "room/get-timesheet", "mark_id", room).toString().contains("practice_img");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The pen stack keeps its state in singletons; each test starts it anew on its own app. */
    static void resetPenStack() throws Exception {
        for (Class<?> c : new Class<?>[]{MCSDKManagerHelper.class, MCSDKApi.class}) {
            // mInstance is reached by reflection. The other singletons below expose public static
            // fields, so those are nulled directly.
            Field instance = c.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        HcBle.INSTANCE = null;
        HcBle.context = null;
        BleManagerHelper.INSTANCE = null;
        BleManagerHelper.context = null;
        BlePenDataHelper.blePenDataHelper = null;
        CmdManager.INSTANCE = null;
        // The BLE library's own manager is destroyed too, so no scan or connection carries over
        // into the next test.
        BleManager.getInstance().destroy();
        // Turned off so a floating window left by one test doesn't change how the next test's
        // drawing behaves.
        GrowNoteApplication.Companion.setShowSuspension(false);
    }

    @Before
    public void setUp() throws Exception {
        // The reset runs before anything else, so the SDK init at the end builds fresh singletons
        // on this test's application.
        resetPenStack();
        GrowNoteApplication.Companion.setCurrentDrawTag(0);
        // The returned token is used later for the student's own backend queries: get-book,
        // get-grow, upload and get-calendar.
        token = signIn(app, account(48, "小明"));
        pen = new PenStandIn(app, NAME, MAC);
        LitePal.initialize(app); // as the start does
        MCSDKApi.getInstance().init(app, null);
    }

    /** Runs the main looper in 10 ms steps while the SDK's threads work, for up to 10 s. */
    static void runUntil(BooleanSupplier done) throws Exception {
        // The loop runs at most 1000 rounds of 10 ms on the looper, which is 10 s of looper time.
        // The 5 ms real sleep in each round gives the SDK's background threads wall-clock time to
        // work.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // The condition is checked once more, so a timeout fails here instead of the test going on
        // with stale state.
        assertTrue(done.getAsBoolean());
    }

    /** The pen's bytes enter at the frame parser instead of the GATT notification. */
    private void penBehindGate() {
        // Each chunk of the pen's bytes goes straight into the frame parser's setBleData, so the
        // link never passes through a GATT callback.
        pen.setLink(bytes -> HcBle.getInstance().threadReceiver.setBleData(bytes));
    }

    @Test
    public void settingsBindAPenFoundByTheScan() throws Exception {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.setUpBindTheSmartPenTv).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BindBlePenActivity.class.getName(), next.getComponent().getClassName());
        BindBlePenActivity bind = Robolectric.buildActivity(BindBlePenActivity.class, next).setup().get();
        RecyclerView list = bind.findViewById(R.id.rv_pen);
        // The scan should list exactly one pen, the one created in setUp.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(NAME, Backend.row(list, 0).<TextView>findViewById(R.id.tv_name).getText().toString());
        Backend.row(list, 0).performClick();
        // A binding is stored as the MAC followed by "__&&__". For example,
        // "00:11:22:33:44:55__&&__".
        runUntil(() -> (MAC + "__&&__").equals(ACache.get(app).getAsString("binding_ble_pen")));
        assertEquals(View.VISIBLE, Backend.row(list, 0).findViewById(R.id.tv_bind).getVisibility());
        Backend.row(list, 0).findViewById(R.id.tv_unbind).performClick();
        // Unbinding leaves an empty string under the key rather than removing it, so the assertion
        // compares with "" and not null.
        assertEquals("", ACache.get(app).getAsString("binding_ble_pen"));
    }

    /** A student's main screen with the bound pen connected, as after a start. */
    private void mainWithTheBoundPen() throws Exception {
        // The binding is written in the same form the bind screen stores, so MainActivity finds
        // this pen on start.
        ACache.get(app).put("binding_ble_pen", MAC + "__&&__");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        // External storage is reported as mounted here. The removed-storage test later overrides
        // this.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The link is set before MainActivity is built, so bytes sent once it connects already go
        // to the parser.
        penBehindGate();
        Robolectric.buildActivity(MainActivity.class).setup();
        runUntil(() -> MCSDKManagerHelper.getInstance().isConnect());
    }

    @Subscribe
    public void onVideoControl(WriteControlVideoEvent event) {
        controls.add(event.getControlState());
    }

    @Test
    public void printedPauseCodeTappedWithThePenPausesTheVideo() throws Exception {
        mainWithTheBoundPen();
        // Registering after the main screen is up means only events from this tap are collected.
        EventBus.getDefault().register(this);
        try {
            pen.penDown(1);
            pen.penMove(new int[] {756, 4787, 500}, new int[] {760, 4790, 500}); // 45 x 285 mm: "pause" on page 1
            runUntil(() -> CheckLocationManager.getInstance().isSave()); // the pen rests on the code
            pen.penUp();
            runUntil(() -> !controls.isEmpty());
            // Exactly one control event, with state 1. A second event would make the list longer
            // and fail the check.
            assertEquals(Arrays.asList(1), controls);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void penTapOnThePrintedCommentAreaSavesTheDemonstrationCrop() throws Exception {
        mainWithTheBoundPen();
        // The tag is set before DrawActivity is built so that the screen reads it when it starts.
        GrowNoteApplication.Companion.setCurrentDrawTag(1); // as the comment screen's demonstration sets it
        Robolectric.buildActivity(DrawActivity.class).setup();
        pen.penDown(1);
        pen.penMove(new int[] {2940, 4787, 500}, new int[] {2944, 4790, 500}); // 175 x 285 mm: the comment area
        runUntil(() -> CheckLocationManager.getInstance().isSave());
        pen.penUp();
        runUntil(() -> ACache.get(app).getAsString("comments_img") != null);
        // The crop is stored together with the page it was made on. Here that is "1", from
        // penDown(1).
        assertEquals("1", ACache.get(app).getAsString("comments_page"));
    }

    @Test
    public void penTapOnThePrintedSignInCodeUploadsTheSheetOfTheClass() throws Exception {
        mainWithTheBoundPen();
        String teacher = signIn(app, account(47, "王老师"));
        call(teacher, "room/new-class", "class_name", "一班");
        // The regex takes the digits after the first "class_id" key, quoted or not. For example,
        // {"class_id":"12",...} gives "12". If there is no match, the whole text stays and
        // parseInt throws.
        String room = call(teacher, "room/get-class").toString().replaceAll("(?s).*?\"class_id\":\"?(\\d+).*", "$1");
        GrowNoteApplication.Companion.setCurrentDrawTag(Integer.parseInt(room)); // as the sign-in screen sets it
        Robolectric.buildActivity(DrawActivity.class).setup();
        pen.penDown(1);
        pen.penMove(new int[] {2016, 4787, 500}, new int[] {2020, 4790, 500}); // 120 x 285 mm: the sign-in code
        runUntil(() -> CheckLocationManager.getInstance().isSave());
        pen.penUp();
        // The tap's only result is on the backend, so the test ends once the class's timesheet
        // shows a "practice_img".
        awaitSheet(teacher, room);
    }

    @Test
    public void mainConnectsTheBoundPenAndPenDownOpensTheDrawingThatUploadsThePage() throws Exception {
        mainWithTheBoundPen();
        // If no BleLinkDialog was shown, get() throws, and the test fails here.
        Dialog link = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BleLinkDialog).findFirst().get();
        assertTrue(link.isShowing());
        assertEquals(NAME, ((TextView) link.findViewById(R.id.tv_mac)).getText().toString());
        assertEquals("蓝牙笔已连接", ((TextView) link.findViewById(R.id.tv_is_link)).getText().toString());
        assertNotNull(((ImageView) link.findViewById(R.id.iv_pen)).getDrawable());

        pen.sendStroke(1, DOTS);
        File page = new File(app.getFilesDir(), "bleWriteJson/1.json");
        // The page file appears when the pen-down is handled. That same handling is what starts
        // the DrawActivity read just below.
        runUntil(page::exists);
        Intent draw = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());

        DrawActivity drawing = Robolectric.buildActivity(DrawActivity.class, draw).setup().get();
        // The stroke written before the drawing opened shows on the page, over its blank background.
        runUntil(() -> drawing.findViewById(R.id.ble_view).getLayoutParams().height > 0);
        runUntil(() -> ((ImageView) drawing.findViewById(R.id.iv_bg)).getDrawable() != null);
        // A probe is uploaded to read the backend's current file number. The page picture must
        // then take exactly the next number, before + 1, which proves only one upload happened.
        int before = fileNumber(Backend.upload(token, "type=feedback", "probe.png").getAsJsonArray().get(0).getAsJsonObject().get("url"));
        drawing.findViewById(R.id.cv_sub).performClick();
        // Clicking cv_sub finishes the drawing after the upload, so isFinishing marks the end of
        // the save.
        runUntil(drawing::isFinishing);
        assertFalse(page.exists()); // uploaded
        assertEquals(1, call(token, "get-book").getAsJsonArray().size());
        // Saved once: the disconnect that 提交 causes makes no second upload of the page.
        assertEquals(before + 1, fileNumber(pages().get(0).get("practice_img")));
        // No failed upload was queued for a retry.
        assertTrue(LitePal.findAll(DrawUploadError.class).isEmpty());
    }

    @Test
    public void penDataIsSavedToTheAppFilesWhileExternalStorageIsRemoved() throws Exception {
        mainWithTheBoundPen();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED); // the page goes to internal files
        pen.sendStroke(1, DOTS);
        runUntil(new File(app.getFilesDir(), "bleWriteJson/1.json")::exists);
    }

    /** The number of an uploaded file ("up/<day>/<n>.png"); the backend numbers them in order. */
    private static int fileNumber(JsonElement url) {
        // Keeps the digits before the final extension. For example, "up/x/17.png" gives 17. A URL
        // that doesn't end in digits and an extension makes parseInt throw.
        return Integer.parseInt(url.getAsString().replaceAll(".*/(\\d+)\\.\\w+$", "$1"));
    }

    /** The student's written pages, newest first. */
    private List<JsonObject> pages() throws Exception {
        List<JsonObject> pages = new ArrayList<>();
        // Page "1" of the "all" listing with an empty book_id. The test only relies on its first
        // entries.
        call(token, "get-grow", "type", "all", "book_id", "", "now_page", "1").getAsJsonArray()
                .forEach(p -> pages.add(p.getAsJsonObject()));
        return pages;
    }

    /** DOTS on page n of the notebook: code page 1 holds its pages side by side, 111 cells apart. */
    private static int[][] onPage(int n) {
        // Each page adds (n - 1) * 111 * 32 = (n - 1) * 3552 to x, while y and the third value
        // stay the same. For example, on page 2 the dot {320, 640, 500} becomes {3872, 640, 500}.
        return Arrays.stream(DOTS).map(d -> new int[] {d[0] + (n - 1) * 111 * 32, d[1], d[2]}).toArray(int[][]::new);
    }

    /** A drawing opened by the pen-down on page 1, with the stroke shown. */
    private DrawActivity drawingOfPage1() throws Exception {
        mainWithTheBoundPen();
        pen.sendStroke(1, DOTS);
        runUntil(() -> new File(app.getFilesDir(), "bleWriteJson/1.json").exists());
        // Builds the activity from the intent the pen-down started rather than from a blank one.
        DrawActivity drawing = Robolectric.buildActivity(DrawActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        runUntil(() -> drawing.findViewById(R.id.ble_view).getLayoutParams().height > 0);
        return drawing;
    }

    @Test
    public void pageChangeUploadsThePageLeftWithItsOwnWritingTime() throws Exception {
        drawingOfPage1();
        // Waits over a second so that the page's end time differs from its start time when the two
        // are compared as strings below.
        Thread.sleep(1100);
        // Writing on page 2 leaves page 1, and leaving a page is what uploads it.
        pen.sendStroke(1, onPage(2));
        runUntil(() -> {
            try {
                return !pages().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The listing is newest first, so index 0 is the page that was just left.
        JsonObject page1 = pages().get(0);
        assertEquals(1, page1.get("page").getAsInt());
        assertTrue(page1.get("start_time").getAsString().compareTo(page1.get("end_time").getAsString()) < 0);
    }

    @Test
    public void pageUploadsThatFailedAreSentAgainWhenTheBackendIsBack() throws Exception {
        drawingOfPage1();
        Field server = NetworkService.class.getDeclaredField("BASE_URL");
        server.setAccessible(true);
        // The running address is kept so the finally block can restore it even if a wait times
        // out.
        Object running = server.get(null);
        server.set(null, "http://127.0.0.1:9/"); // the backend stops
        try {
            // Two page changes: writing on page 2 leaves page 1, and writing on page 3 leaves page
            // 2.
            for (int next = 2; next <= 3; next++) {
                Thread.sleep(1100);
                pen.sendStroke(1, onPage(next)); // the page left fails: study time, picture and strokes
                // Each page left adds three failure rows, so the count reaches 3 after the first
                // change and 6 after the second.
                int failures = 3 * (next - 1);
                runUntil(() -> LitePal.findAll(DrawUploadError.class).size() == failures);
            }
        } finally {
            // The address is restored before the re-upload starts, so the retries reach the
            // backend.
            server.set(null, running);
        }
        DrawErrorReUploadManager.Companion.getInstance().start(app); // as the next start of the main screen does
        // All six rows are gone once every retry has succeeded.
        runUntil(() -> LitePal.findAll(DrawUploadError.class).isEmpty());

        // Page 3 was never left, so it was never uploaded. That leaves two pictures.
        assertEquals(2, pages().size()); // a picture each for pages 1 and 2
        assertFalse(call(token, "get-stroke", "page", "1", "type", "").getAsJsonArray().isEmpty());
        // The writing time, in seconds as the first upload sends it: today has some.
        LocalDate today = LocalDate.now();
        JsonArray days = call(token, "get-calendar", "month", today.toString().substring(0, 7)).getAsJsonArray();
        // The calendar array is indexed by day of month minus one. On the 5th of a month, for
        // example, the entry at index 4 is read.
        assertEquals("1", days.get(today.getDayOfMonth() - 1).getAsJsonObject().get("is_time").getAsString());
    }

    @Test
    public void printedVoiceCodeTappedWithThePenPlaysItsVoiceFromTheMediaHost() throws Exception {
        List<DataSource> played = new CopyOnWriteArrayList<>();
        // Each data source the media player is given is recorded, and the media info returned has
        // no content.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        drawingOfPage1();
        pen.penDown(1);
        pen.penMove(new int[] {1512, 4787, 500}, new int[] {1516, 4790, 500}); // 90 x 285 mm: the voice code
        runUntil(() -> CheckLocationManager.getInstance().isSave());
        pen.penUp();
        runUntil(() -> !played.isEmpty());
        // The player's source is built from the grownote.server system property. The test reads
        // the same property, so it checks the exact URL.
        String voice = System.getProperty("grownote.server") + "music/page1.wav";
        assertEquals(DataSource.toDataSource(voice), played.get(0));
        try (InputStream in = new URL(voice).openStream()) {
            // The host serves real WAV data, which starts with the ASCII bytes "RIFF".
            assertEquals("RIFF", new String(in.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void teacherConnectsAPenAdHocFromTheProjectionScreen() throws Exception {
        signIn(app, account(47, "王老师"));
        // GPS is enabled on the location manager before the scan dialog opens.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DrawAndUploadActivity screen = Robolectric.buildActivity(DrawAndUploadActivity.class).setup().get();
        screen.findViewById(R.id.tv_right).performClick();
        Dialog scan = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ScanBlePenDialog).findFirst().get();
        RecyclerView list = scan.findViewById(R.id.rv_ble);
        runUntil(() -> list.getAdapter() != null);
        // An ad hoc pen shows no unbind control.
        assertEquals(View.GONE, Backend.row(list, 0).findViewById(R.id.tv_unbind).getVisibility());
        Backend.row(list, 0).performClick();
        // The teacher's pen is stored under its own key as the bare MAC, without the "__&&__"
        // suffix the student binding uses.
        runUntil(() -> MAC.equals(ACache.get(app).getAsString("teacher_draw_comments_ble_pen")));
        assertTrue(MCSDKManagerHelper.getInstance().isConnect());
        // The ad hoc connection leaves the draw tag at 4.
        assertEquals(4, GrowNoteApplication.Companion.getCurrentDrawTag());
    }

    @Test
    public void backFromTheDrawingKeepsItInAFloatingWindowThatADoubleTapReopens() throws Exception {
        // The app is allowed to draw overlays.
        ShadowSettings.setCanDrawOverlays(true);
        DrawActivity drawing = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // Back on the drawing puts it into the floating window instead of closing the drawing.
        drawing.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(GrowNoteApplication.Companion.isShowSuspension());
        ShadowWindowManagerImpl windows = Shadow.extract(drawing.getSystemService(Context.WINDOW_SERVICE));
        // The overlay is found among the window manager's views as the one that contains
        // ble_write_view.
        View overlay = windows.getViews().stream().filter(v -> v.findViewById(R.id.ble_write_view) != null).findFirst().get();
        for (int tap = 0; tap < 2; tap++) {
            // Two taps at the same point, each a down at event time 0 and an up at 50 ms, make the
            // double tap that reopens the drawing.
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        assertEquals(DrawActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
