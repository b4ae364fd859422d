/*
 * Robolectric tests that drive the teacher's screens with a simulated pen whose strokes all carry
 * PAGE, and check what those strokes leave in the local cache and on the backend. Each test starts
 * from setUp, which resets the pen, signs the teacher in and opens the main screen. It then calls
 * connectAndWrite, which connects through the scan dialog and returns the drawing screen opened by
 * the first stroke. The tests then move the pen over a printed area, wait for CheckLocationManager
 * to report a save, lift the pen and query the backend with the teacher's token. Some tests use
 * release and homework to assign work and read it back.
 */
package com.dalmeto.grow.grownote.ui.activity;

import static com.dalmeto.grow.grownote.Backend.account;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.signIn;
import static com.dalmeto.grow.grownote.ui.activity.PenJobsTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.parent.SignInActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.AssignWorkActivity;
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog;
import com.dalrilor.bpen.BbbPenStandIn;
import com.example.utilsmodule.ACache;
import com.example.utilsmodule.view.timepicker.PickTimeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvanor.blepensdk.MCSDKApi;
import com.torvanor.blepensdk.MCSDKManagerHelper;
import com.torvanor.blepensdk.ui.BleWriteView;
import com.torvanor.blepensdk.util.CheckLocationManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The teacher's pen jobs with a BBB pen: its dots carry their page, so a teacher's page (4747) is
 * drawn and its printed codes are read without the LANRITIX paper servers.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherPenJobsTest {

    /**
     * The page number carried by every stroke sent in these tests; the projection test also waits
     * for the drawing view to report it.
     */
    private static final int PAGE = 4747;
    /**
     * Passed with PAGE as the second value of every sendStroke and penMove call.
     */
    private static final int A5 = 0;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new pen is built in every setUp, so no test sees another test's pen.
     */
    private BbbPenStandIn pen;
    /**
     * Token returned by signIn; the tests pass it to call as the acting user and turn it into an
     * id with Backend.id.
     */
    private String teacher;

    @Before
    public void setUp() throws Exception {
        // Runs before the new pen is made and before the SDK init below, so both start from the
        // state this reset leaves.
        PenJobsTest.resetPenStack();
        teacher = signIn(app, account(47, "王老师"));
        // Granted on the shadow application before any activity is built, so every screen built
        // later in the test sees these permissions as already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.RECORD_AUDIO); // a demonstration's voice: the phone's 3 s recording, too short to keep
        // The shadowed environment reports external storage as mounted and GPS as on for every
        // screen built afterwards.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        pen = new BbbPenStandIn(app, "BBB-PEN-0001", "00:11:22:33:44:66");
        // LitePal and the pen SDK are initialised before MainActivity is built on the next line,
        // and before any screen the tests open.
        LitePal.initialize(app);
        MCSDKApi.getInstance().init(app, null);
        Robolectric.buildActivity(MainActivity.class).setup(); // the teacher's main screen, under the job's screen
    }

    /** The job's screen connects the pen found by its scan; the pen's first stroke on the teacher's page opens the drawing. */
    private DrawActivity connectAndWrite(Activity screen, int button) throws Exception {
        // The button opens a ScanBlePenDialog. If no such dialog is shown, the Optional.get on the
        // next line throws NoSuchElementException.
        screen.findViewById(button).performClick();
        Dialog scan = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ScanBlePenDialog).findFirst().get();
        RecyclerView list = scan.findViewById(R.id.rv_ble);
        // The list's adapter is set only after the scan produces results, so row 0 cannot be
        // clicked before this wait ends.
        runUntil(() -> list.getAdapter() != null);
        Backend.row(list, 0).performClick();
        runUntil(() -> MCSDKManagerHelper.getInstance().isConnect());
        // A two-point stroke on PAGE, sent only after the connection is up, so the app sees it as
        // the first writing on that page.
        pen.sendStroke(PAGE, A5, new int[] {500, 500, 200}, new int[] {600, 520, 200});
        // A one-element array, because the lambda below cannot assign a local variable but can
        // fill an array slot.
        Intent[] draw = new Intent[1];
        runUntil(() -> {
            // Drains the queue of started activities and discards every intent that is not for
            // DrawActivity. For example, if the queue holds another screen followed by
            // DrawActivity, the first pass sets the slot to null and the second pass fills it. The
            // loop stops as soon as the slot is filled.
            for (Intent i; draw[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                draw[0] = i.getComponent() != null && DrawActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return draw[0] != null;
        });
        // Builds the drawing screen from the captured intent so that it receives the extras the
        // app put there.
        return Robolectric.buildActivity(DrawActivity.class, draw[0]).setup().get();
    }

    @Test
    public void reviewCarriesTheDemonstrationWrittenFromTheCommentScreen() throws Exception {
        // A new student account uploads a photo addressed to the teacher's id, which puts one
        // entry in the teacher's review list.
        Backend.upload(Backend.account(48, "小明"), "type=up_photo&teacher_user_id=" + Backend.id(teacher), "photo.png");
        // The id of the first entry in the teacher's review list, which is passed to the comments
        // screen as its id extra.
        String work = call(teacher, "get-dev").getAsJsonObject().getAsJsonArray("teacher_review_list").get(0).getAsJsonObject().get("id").getAsString();
        Activity comments = Robolectric.buildActivity(DrawCommentsActivity.class, new Intent(app, DrawCommentsActivity.class)
                .putExtra("TAG", 2).putExtra("id", work)).setup().get();
        DrawActivity drawing = connectAndWrite(comments, R.id.tv_demonstration);
        pen.penMove(PAGE, A5, new int[] {300, 2000, 200}, new int[] {310, 2010, 200}); // the printed submit area
        // The pen stays down over the submit area until the save flag is set. Only then is it
        // lifted, which lets the drawing screen finish.
        runUntil(() -> CheckLocationManager.getInstance().isSave());
        pen.penUp();
        runUntil(drawing::isFinishing);
        // The page is cached under comments_page as text, so PAGE is compared as "4747".
        assertEquals(String.valueOf(PAGE), ACache.get(app).getAsString("comments_page"));
        // comments_json is filled later than comments_page, so the test waits for it separately.
        runUntil(() -> ACache.get(app).getAsString("comments_json") != null);
        // All five rating bars are set before submitting.
        for (int bar : new int[] {R.id.rb_neat, R.id.rb_size, R.id.rb_potential, R.id.rb_strokes, R.id.rb_structure})
            comments.<RatingBar>findViewById(bar).setProgress(40);
        comments.findViewById(R.id.cv_submit).performClick();
        // Submitting shows a confirm dialog. The comments screen finishes only after its confirm
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        runUntil(comments::isFinishing);
        JsonObject review = call(teacher, "get-grow-info3", "id", work).getAsJsonObject();
        // The value cached under comments_json after the drawing must be the one the backend
        // stored as the review's comment page.
        assertEquals(ACache.get(app).getAsString("comments_json"), review.get("comment_page_id").getAsString());
    }

    /** Picks the class, a deadline a year on and the text, then releases the homework. */
    private static void release(AssignWorkActivity assign, String content) throws Exception {
        // Remembers the dialog shown before the class picker, so that the wait below can tell a
        // new dialog from an older one that still has a tv_enter button.
        Dialog shown = ShadowDialog.getLatestDialog();
        assign.findViewById(R.id.fl_class).performClick();
        runUntil(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        assign.findViewById(R.id.fl_deadline).performClick();
        PickTimeView picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
        // Child 0 of the time picker is taken as the year wheel.
        NumberPicker year = (NumberPicker) picker.getChildAt(0);
        // NumberPicker.setValue does not notify the change listener, so onValueChange is called by
        // hand. If the year shows v, the value becomes v+1 and the picker receives the change from
        // v to v+1.
        year.setValue(year.getValue() + 1);
        picker.onValueChange(year, year.getValue() - 1, year.getValue());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        assign.<EditText>findViewById(R.id.et_content).setText(content);
        assign.findViewById(R.id.tv_release).performClick();
        // Releasing the homework closes the assign screen. Waiting for that ensures the job exists
        // before homework queries the backend.
        runUntil(assign::isFinishing);
    }

    /**
     * Finds the class's job whose job_des equals the content and returns that job's details from
     * room/get-job-need. If several jobs match, the first match is used.
     */
    private JsonObject homework(String room, String content) throws Exception {
        for (JsonElement j : call(teacher, "room/get-job", "class_id", room).getAsJsonArray()) {
            if (content.equals(j.getAsJsonObject().get("job_des").getAsString()))
                return call(teacher, "room/get-job-need", "job_id", j.getAsJsonObject().get("id").getAsString()).getAsJsonObject();
        }
        // No job with that text: the failure message is the text that was searched for.
        throw new AssertionError(content);
    }

    @Test
    public void homeworkCarriesTheDemonstrationWrittenFromTheAssignScreen() throws Exception {
        call(teacher, "room/new-class", "class_name", "一班");
        // Pulls the digits of the first class_id out of the reply's JSON text, whether or not they
        // are quoted. (?s) lets the leading .*? cross line breaks. For example, a reply containing
        // "class_id":"12" gives "12". If there is no match, the whole reply text comes back
        // unchanged.
        String room = call(teacher, "room/get-class").toString().replaceAll("(?s).*?\"class_id\":\"?(\\d+).*", "$1");
        ActivityController<AssignWorkActivity> first = Robolectric.buildActivity(AssignWorkActivity.class).setup();
        DrawActivity drawing = connectAndWrite(first.get(), R.id.tv_demonstration);
        pen.penMove(PAGE, A5, new int[] {300, 2000, 200}, new int[] {310, 2010, 200}); // the printed submit area
        runUntil(() -> CheckLocationManager.getInstance().isSave());
        pen.penUp();
        runUntil(drawing::isFinishing);
        // Read after the drawing has finished, so these are the values the demonstration left in
        // the cache.
        String mark = ACache.get(app).getAsString("comments_img"), page = ACache.get(app).getAsString("comments_json");
        File voice = new File(app.getFilesDir(), "voice.m4a"); // a kept recording: the demonstration's 12 s voice
        // Eight bytes are written so the voice file exists and is not empty.
        Files.write(voice.toPath(), new byte[] {0, 0, 0, 8, 'm', 'd', 'a', 't'});
        // The cached path is what the assign screen reads as the demonstration's voice.
        ACache.get(app).put("comments_voice", voice.getPath());
        release(first.get(), "照示范写");
        // The first assign screen is destroyed before the second one is built.
        first.destroy();
        JsonObject job = homework(room, "照示范写");
        assertEquals(mark, job.get("mark_img").getAsString());
        assertEquals(page, job.get("pageid").getAsString());
        // The stored voice URL must be non-empty, meaning the cached recording was sent with the
        // homework.
        assertNotEquals("", job.get("voice_url").getAsString());
        // The next homework, assigned without a demonstration, carries neither the page nor the voice.
        release(Robolectric.buildActivity(AssignWorkActivity.class).setup().get(), "自由写");
        JsonObject next = homework(room, "自由写");
        assertEquals(0, next.get("pageid").getAsInt());
        assertEquals("", next.get("voice_url").getAsString());
    }

    @Test
    public void signInCodeTappedOnTheTeachersPageListsTheClassSheet() throws Exception {
        call(teacher, "room/new-class", "class_name", "一班");
        String room = call(teacher, "room/get-class").toString().replaceAll("(?s).*?\"class_id\":\"?(\\d+).*", "$1");
        // The room id is passed as a String extra under TAG.
        Intent sheets = new Intent(app, SignInActivity.class).putExtra("TAG", room);
        DrawActivity drawing = connectAndWrite(Robolectric.buildActivity(SignInActivity.class, sheets).setup().get(), R.id.titleRight);
        assertEquals(View.VISIBLE, drawing.findViewById(R.id.ib_return).getVisibility()); // a sign-in's drawing, not a demonstration's
        pen.penMove(PAGE, A5, new int[] {1000, 2000, 200}, new int[] {1010, 2010, 200}); // the printed sign-in code
        runUntil(() -> CheckLocationManager.getInstance().isSave());
        pen.penUp();
        // Waits on the backend until a sign-in sheet for this class appears.
        PenJobsTest.awaitSheet(teacher, room);
        // A fresh sign-in screen is built with the same intent, so its list loads after the sheet
        // exists. The wait requires exactly one row.
        RecyclerView list = Robolectric.buildActivity(SignInActivity.class, sheets).setup().get().findViewById(R.id.rv_sign);
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void projectionShowsTheTeachersPageLiveInLandscape() throws Exception {
        DrawActivity drawing = connectAndWrite(Robolectric.buildActivity(DrawAndUploadActivity.class).setup().get(), R.id.tv_right);
        // The projection's drawing screen asks for user landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, drawing.getRequestedOrientation());
        BleWriteView page = drawing.findViewById(R.id.ble_view);
        // The drawing view must both show PAGE and be in its writing state before the test
        // submits.
        runUntil(() -> page.getCurrentPage() == PAGE && page.isWrite());
        drawing.findViewById(R.id.cv_sub).performClick();
        runUntil(drawing::isFinishing);
    }
}
