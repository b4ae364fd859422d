/*
 * Drives the teacher's home tab end to end under Robolectric. Each test seeds data through Backend
 * with accounts, uploads and raw calls, then signs in and builds MainActivity or a target screen.
 * It clicks through the UI and checks either the Intent that a click started or the record the
 * server returns afterwards. Screens are chained by taking the Intent returned by next(app) after
 * a click and building its activity with open. Loads that finish later are waited for with await
 * on a condition rather than by idling a fixed time.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher;

import static com.dalmeto.grow.grownote.Backend.await;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.id;
import static com.dalmeto.grow.grownote.Backend.next;
import static com.dalmeto.grow.grownote.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.SharingAndPublishingActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadListActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.GradeAnalysisActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.MissionHallActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.WorkAnalysisActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.WritingProjectionActivity;
import com.dalmeto.grow.grownote.ui.dialog.AddressAreaPickerDialog;
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog;
import com.example.utilsmodule.bean.DrawAndUploadListBean;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The teacher's home tab (TeacherHomeFragment) and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeJobsTest {

    /**
     * The Robolectric application, handed to Backend for sign-in and to next for reading the
     * Intents that clicks start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sign-in comes before building MainActivity, so the activity's create, start and resume
     * already run under the teacher's account.
     */
    private MainActivity home(String teacher) throws Exception {
        Backend.signIn(app, teacher);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The Intent's target is checked before it is built, so a click that opened the wrong activity
     * fails here with both class names rather than later on a missing view.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A student's photo sent to the teacher for review; returns the record's id. */
    private long askForReview(String teacher) throws Exception {
        // A second account uploads a photo addressed to the teacher's id; the method then returns
        // the id of the first entry in teacher_review_list, so it expects that list to start with
        // this upload.
        Backend.upload(Backend.account(48, "小明"), "type=up_photo&teacher_user_id=" + id(teacher), "photo.png");
        return call(teacher, "get-dev").getAsJsonObject().getAsJsonArray("teacher_review_list")
                .get(0).getAsJsonObject().get("id").getAsLong();
    }

    @Test
    public void reviewQueueOpensTheWorkForMarking() throws Exception {
        String teacher = Backend.account(47, "王老师");
        long work = askForReview(teacher);
        MainActivity main = home(teacher);
        RecyclerView queue = main.findViewById(R.id.rv_draw);
        // Waits until the adapter exists and holds exactly one row; the header count is read only
        // after that.
        await(() -> queue.getAdapter() != null && queue.getAdapter().getItemCount() == 1);
        assertEquals("待点评绘写（1）", main.<TextView>findViewById(R.id.tv_wait).getText().toString());
        row(queue, 0).findViewById(R.id.tv_comments).performClick();
        Intent marking = next(app);
        assertEquals(DrawCommentsActivity.class.getName(), marking.getComponent().getClassName());
        // From the queue the marking screen gets TAG 2 and the record id as a string; the history
        // test below expects TAG 3 for the same kind of record.
        assertEquals(2, marking.getIntExtra("TAG", 0));
        assertEquals(String.valueOf(work), marking.getStringExtra("id"));
    }

    @Test
    public void markingWithScoresSubmitsTheReview() throws Exception {
        String teacher = Backend.account(47, "王老师");
        long work = askForReview(teacher);
        // Only sign-in is needed here, because the marking screen is built directly from a
        // hand-made Intent with the same extras the queue sends.
        Backend.signIn(app, teacher);
        // The record clicks below need RECORD_AUDIO granted on the shadow application.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, DrawCommentsActivity.class).putExtra("TAG", 2).putExtra("id", String.valueOf(work));
        DrawCommentsActivity marking = Robolectric.buildActivity(DrawCommentsActivity.class, intent).setup().get();
        // All five rating bars get progress 40, and the server is then expected to report os_one
        // as 8.
        for (int bar : new int[] {R.id.rb_neat, R.id.rb_size, R.id.rb_potential, R.id.rb_strokes, R.id.rb_structure})
            marking.<RatingBar>findViewById(bar).setProgress(40);
        // Two clicks on the record button, one to start and one to stop, produce the voice clip
        // whose url must end in .m4a.
        marking.findViewById(R.id.cv_record).performClick();
        marking.findViewById(R.id.cv_record).performClick();
        marking.findViewById(R.id.cv_submit).performClick();
        // Submitting first opens a confirmation dialog; its confirm button sends the review, and
        // the test then waits for the screen to finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        await(marking::isFinishing);
        JsonObject reviewed = call(teacher, "get-grow-info3", "id", String.valueOf(work)).getAsJsonObject();
        // Status 2 is what a marked record reports in these tests, for a photo review and for a
        // match entry alike.
        assertEquals(2, reviewed.get("status").getAsInt());
        assertEquals(8, reviewed.get("os_one").getAsInt());
        assertTrue(reviewed.get("voice_url").getAsString().endsWith(".m4a"));
    }

    @Test
    public void entryMarkedAfterATooHighScoreSubmitsTheScores() throws Exception {
        String teacher = Backend.account(47, "王老师");
        String student = Backend.account(48, "参赛者");
        Backend.upload(student, "type=match", "entry.png");
        // The imgId of the first entry in the student's own opus list (is_my 1, page 1) is the id
        // the marking screen is opened with.
        String entry = call(student, "get-opus", "is_my", "1", "now_page", "1").getAsJsonArray()
                .get(0).getAsJsonObject().get("imgId").getAsString();
        Backend.signIn(app, teacher);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, DrawCommentsActivity.class).putExtra("TAG", 2).putExtra("id", entry);
        DrawCommentsActivity marking = Robolectric.buildActivity(DrawCommentsActivity.class, intent).setup().get();
        // For a match entry the score card with five text fields is shown; waiting for it confirms
        // the entry loaded before any field is filled.
        await(() -> marking.findViewById(R.id.cv_score_match).isShown());
        int[] fields = {R.id.et_strokes, R.id.et_structure, R.id.et_overall, R.id.et_specification, R.id.et_clean};
        // 25 is above the limit of 20, so the first submit must be refused with the toast checked
        // below.
        for (int field : fields) marking.<EditText>findViewById(field).setText("25");
        marking.findViewById(R.id.cv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        assertEquals("请填写各项分数且分数不能高于20", ShadowToast.getTextOfLatestToast());
        // 15 in every field passes the check, and os_one must then come back as 15.
        for (int field : fields) marking.<EditText>findViewById(field).setText("15");
        marking.findViewById(R.id.cv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        await(marking::isFinishing);
        JsonObject marked = call(teacher, "get-grow-info3", "id", entry).getAsJsonObject();
        assertEquals(2, marked.get("status").getAsInt());
        assertEquals(15, marked.get("os_one").getAsInt());
    }

    @Test
    public void reviewHistoryOpensAReview() throws Exception {
        String teacher = Backend.account(47, "王老师");
        long work = askForReview(teacher);
        // An m4a upload yields a voice url, and the goods upload posts a review with the work id,
        // five scores of 4 and that url, so the history has one reviewed work to show.
        String voice = Backend.upload(teacher, "", "1.m4a").getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        Backend.upload(teacher, "type=goods&id=" + work + "&os_one=4&os_two=4&os_three=4&os_four=4&os_five=4&voice_url=" + voice, "check.png");
        // tv_more on the home tab opens the review history.
        home(teacher).findViewById(R.id.tv_more).performClick();
        SketchListActivity history = open(SketchListActivity.class, next(app));
        RecyclerView list = history.findViewById(R.id.rv_sketch);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The voice comment plays: its length shows in the row.
        row(list, 0).findViewById(R.id.fl_voice).performClick();
        // Playing the voice sets the row's tv_record text to the clip length, expected to be 3.0
        // for this uploaded file.
        await(() -> row(list, 0).<TextView>findViewById(R.id.tv_record).getText().toString().equals("3.0"));
        row(list, 0).findViewById(R.id.fl_detailed).performClick();
        Intent review = next(app);
        assertEquals(DrawCommentsActivity.class.getName(), review.getComponent().getClassName());
        // The history opens the same marking screen, but with TAG 3 instead of 2.
        assertEquals(3, review.getIntExtra("TAG", 0));
        assertEquals(String.valueOf(work), review.getStringExtra("id"));
    }

    @Test
    public void missionHallLetsTheTeacherClaimAnEntry() throws Exception {
        String teacher = Backend.account(47, "王老师");
        Backend.upload(Backend.account(48, "参赛者"), "type=match", "entry.png");
        home(teacher).findViewById(R.id.cv_mission).performClick();
        MissionHallActivity hall = open(MissionHallActivity.class, next(app));
        RecyclerView list = hall.findViewById(R.id.rv_mission);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Page 1 of the hall is counted before the claim; afterwards the entry must still be
        // listed, since the size is unchanged, and show is_lock 2.
        int before = call(teacher, "get-task-hall", "now_page", "1").getAsJsonArray().size();
        row(list, 0).findViewById(R.id.cv_receive).performClick();
        await(() -> {
            try {
                return call(teacher, "get-task-hall", "now_page", "1").getAsJsonArray().size() == before
                        && call(teacher, "get-task-hall", "now_page", "1").toString().contains("\"is_lock\":\"2\"");
            } catch (Exception e) {
                // call throws checked exceptions, which the condition lambda cannot declare, so
                // they are rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void workAnalysisOfTheTeachersSchoolOpensAGrade() throws Exception {
        String teacher = Backend.account(47, "王老师");
        // select-role with school_id 9001 and the student's set-entry with the same school_id and
        // grade 3 place both accounts in one school.
        call(teacher, "select-role", "role_type", "47", "school_id", "9001");
        String student = Backend.account(48, "参赛者");
        call(student, "set-entry", "rel_name", "小明", "school", "实验小学", "school_id", "9001", "grade", "3");
        Backend.upload(student, "type=match", "entry.png");
        home(teacher).findViewById(R.id.cv_analysis).performClick();
        WorkAnalysisActivity analysis = open(WorkAnalysisActivity.class, next(app));
        RecyclerView grades = analysis.findViewById(R.id.rv_analysis);
        await(() -> grades.getAdapter() != null);
        // One participant: the single match entry from that school.
        assertEquals("1", analysis.<TextView>findViewById(R.id.tv_participants).getText().toString());
        // The asserts below tie row index 2 to grade 3, and the Intent carries the school id as a
        // string and the grade as an int.
        row(grades, 2).performClick();
        Intent grade = next(app);
        assertEquals(GradeAnalysisActivity.class.getName(), grade.getComponent().getClassName());
        assertEquals("9001", grade.getStringExtra("schoolId"));
        assertEquals(3, grade.getIntExtra("grade", 0));
        // tv_all opens a second analysis whose participant count is only required to differ from
        // "0", not to equal a fixed number.
        analysis.findViewById(R.id.tv_all).performClick();
        WorkAnalysisActivity all = open(WorkAnalysisActivity.class, next(app));
        await(() -> all.<RecyclerView>findViewById(R.id.rv_analysis).getAdapter() != null);
        assertNotEquals("0", all.<TextView>findViewById(R.id.tv_participants).getText().toString());
    }

    @Test
    public void workAnalysisSearchesSchoolsAndOpensItsPickers() throws Exception {
        home(Backend.account(47, "王老师")).findViewById(R.id.cv_analysis).performClick();
        WorkAnalysisActivity analysis = open(WorkAnalysisActivity.class, next(app));
        analysis.findViewById(R.id.tv_search).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        // No region or type chosen: schools of any match the name.
        search.<EditText>findViewById(R.id.et_school).setText("实验");
        // Search results are added as children of ll_school, and three schools are expected to
        // match the name.
        await(() -> search.<LinearLayout>findViewById(R.id.ll_school).getChildCount() == 3);
        // iv_no_school opens the school-type PickerDialog.
        search.findViewById(R.id.iv_no_school).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PickerDialog);
        // 幼儿园 (the picker's 0) lists none of the 小学 and 中学.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // The name is set again so that the search reruns with the chosen type, and the list must
        // then be empty.
        search.<EditText>findViewById(R.id.et_school).setText("实验");
        await(() -> search.<LinearLayout>findViewById(R.id.ll_school).getChildCount() == 0);
        search.findViewById(R.id.tv_address).performClick();
        // tv_address must open the AddressAreaPickerDialog; the test only waits for it to become
        // the latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AddressAreaPickerDialog);
    }

    @Test
    public void projectionOpensAWrittenPage() throws Exception {
        String teacher = Backend.account(47, "王老师");
        // The teacher's goods upload gives the projection list one book, and the page later opened
        // from it must report page 3.
        Backend.upload(teacher, "type=goods", "A5_3.png");
        home(teacher).findViewById(R.id.iv_screen_projection).performClick();
        DrawAndUploadActivity books = open(DrawAndUploadActivity.class, next(app));
        assertEquals("书写投屏", books.<TextView>findViewById(R.id.tv_title).getText().toString());
        RecyclerView grid = books.findViewById(R.id.drawAndUploadXr);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        row(grid, 0).findViewById(R.id.drawAndUploadImg).performClick();
        DrawAndUploadListActivity pages = open(DrawAndUploadListActivity.class, next(app));
        RecyclerView days = pages.findViewById(R.id.drawAndUploadListXr);
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        // Each day row holds its own nested RecyclerView of pages; the first page of the first day
        // is clicked.
        RecyclerView day = (RecyclerView) row(days, 0).findViewById(R.id.itemDrawAndUploadListXrv);
        row(day, 0).findViewById(R.id.itemDrawAndUploadListImgCv).performClick();
        Intent projection = next(app);
        assertEquals(WritingProjectionActivity.class.getName(), projection.getComponent().getClassName());
        // The page is passed as a Parcelable DrawAndUploadListBean.Arr under the key data.
        DrawAndUploadListBean.Arr page = projection.getParcelableExtra("data");
        assertEquals(3, page.getPage());
        open(WritingProjectionActivity.class, projection).findViewById(R.id.titleRight).performClick();
        Intent share = next(app);
        assertEquals(SharingAndPublishingActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the projected page's id as the int extra ID.
        assertEquals(page.getId(), share.getIntExtra("ID", 0));
    }
}
