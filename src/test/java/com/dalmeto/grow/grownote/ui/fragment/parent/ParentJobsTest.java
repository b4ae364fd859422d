/*
 * Robolectric tests of the parent's screens, run against backend accounts made with
 * Backend.account and Backend.call. home signs the parent in and opens the main screen. open
 * checks that an intent the app started targets the expected activity and then builds it from that
 * intent. Each test sets up teachers, children, classes or pages on the backend first, then clicks
 * through the screens. It checks either the extras of the next started intent or the backend's
 * state afterwards. Backend waits go through await, and scan results are handed back with
 * receiveResult.
 */
package com.dalmeto.grow.grownote.ui.fragment.parent;

import static com.dalmeto.grow.grownote.Backend.await;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.id;
import static com.dalmeto.grow.grownote.Backend.next;
import static com.dalmeto.grow.grownote.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.ScanCodeBindingActivity;
import com.dalmeto.grow.grownote.ui.activity.ViewDrawingActivity;
import com.dalmeto.grow.grownote.ui.activity.parent.BabyListActivity;
import com.dalmeto.grow.grownote.ui.activity.student.RecentStudyActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassDetailActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.ViewJobsActivity;
import com.example.utilsmodule.bean.DrawAndUploadListBean;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The parent's jobs, from the parent's home tab and Mine. */
@RunWith(RobolectricTestRunner.class)
public class ParentJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Signs the parent in before building MainActivity, so the main screen starts with that user.
     */
    private MainActivity home(String parent) throws Exception {
        Backend.signIn(app, parent);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fails if the app started a different screen than expected. Otherwise builds the screen from
     * the app's own intent, so its extras are the ones the app set.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void dashboardListsTeachersAndOpensOne() throws Exception {
        Backend.account(47, "李老师");
        String parent = Backend.account(49, "家长");
        // The first teacher on page 1 is read before the screen loads. The first row on the
        // dashboard must open that same teacher.
        JsonObject first = call(parent, "get-teacher", "now_page", "1").getAsJsonArray().get(0).getAsJsonObject();
        MainActivity main = home(parent);
        LinearLayout rows = main.findViewById(R.id.ll_comment);
        // Rows are added after the dashboard's request returns, so row 0 is clicked only after at
        // least one row exists.
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent details = next(app);
        assertEquals(TeacherDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The teacher is identified by user_id, passed as an int extra under TAG.
        assertEquals(first.get("user_id").getAsInt(), details.getIntExtra("TAG", 0));
        TeacherDetailsActivity teacher = open(TeacherDetailsActivity.class, details);
        assertEquals("名师点评", teacher.<TextView>findViewById(R.id.titleTv).getText().toString());
        // The name label shows the teacher's nick_name followed by a fixed suffix, and it is
        // filled asynchronously.
        await(() -> (first.get("nick_name").getAsString() + "老师").equals(
                teacher.<TextView>findViewById(R.id.teacherDetailsNameTv).getText().toString()));
        main.findViewById(R.id.tv_more).performClick();
        TeacherReviewsActivity all = open(TeacherReviewsActivity.class, next(app));
        assertEquals("名师点评", all.<TextView>findViewById(R.id.titleTv).getText().toString());
    }

    @Test
    public void scannedChildQrCodeBindsTheChild() throws Exception {
        String child = Backend.account(48, "小明");
        String parent = Backend.account(49, "家长");
        MainActivity main = home(parent);
        main.findViewById(R.id.ib_sao).performClick();
        Intent scan = next(app);
        assertEquals(ScanCodeBindingActivity.class.getName(), scan.getComponent().getClassName());
        // Hands back a scan result shaped as JSON carrying the child's id, as if the scanner
        // screen had returned it.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"id\":" + id(child) + "}"));
        // The binding is confirmed by the toast text before the backend is checked.
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(id(child), call(parent, "get-devlist").getAsJsonArray().get(0).getAsJsonObject().get("user_id").getAsLong());
    }

    @Test
    public void babyListIgnoresAScanThatIsNotAChildCode() throws Exception {
        String parent = Backend.account(49, "家长");
        Backend.signIn(app, parent);
        BabyListActivity list = Robolectric.buildActivity(BabyListActivity.class).setup().get();
        list.findViewById(R.id.titleRight).performClick();
        // A scan result that is not JSON with an id binds nothing, so the parent's list stays
        // empty.
        shadowOf(list).receiveResult(next(app), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        assertEquals(0, call(parent, "get-devlist").getAsJsonArray().size());
    }

    @Test
    public void babyListSwitchesTheCurrentChild() throws Exception {
        String parent = Backend.account(49, "家长");
        // Two children are bound in order. The test then expects the second row to be the second
        // child.
        long first = id(Backend.account(48, "老大")), second = id(Backend.account(48, "老二"));
        call(parent, "bind-student", "bind_user_id", String.valueOf(first));
        call(parent, "bind-student", "bind_user_id", String.valueOf(second));
        MainActivity main = home(parent);
        main.findViewById(R.id.mineCurrentCv).performClick();
        BabyListActivity list = open(BabyListActivity.class, next(app));
        RecyclerView babies = list.findViewById(R.id.rv_baby);
        await(() -> babies.getAdapter() != null && babies.getAdapter().getItemCount() == 2);
        row(babies, 1).performClick();
        // Checked exceptions from the backend call are rethrown unchecked inside the wait
        // condition.
        await(() -> {
            try {
                return call(parent, "get-dev").getAsJsonObject().get("bind_user_id").getAsLong() == second;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void historyShowsAndDeletesTheChildsRecords() throws Exception {
        String child = Backend.account(48, "小明");
        String parent = Backend.account(49, "家长");
        call(parent, "bind-student", "bind_user_id", String.valueOf(id(child)));
        // Gives the child one study record whose end is 60 seconds after its start.
        call(child, "set-tempo", "id", "1", "tempo", "30", "start_time", "1700000000", "end_time", "1700000060");
        home(parent).findViewById(R.id.ib_history).performClick();
        RecentStudyActivity history = open(RecentStudyActivity.class, next(app));
        RecyclerView records = history.findViewById(R.id.rv_recent);
        await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        // The steps are edit mode, select, then delete. The layout is expected to become visible
        // once the list has been emptied.
        history.findViewById(R.id.titleRight).performClick();
        history.findViewById(R.id.tv_select).performClick();
        history.findViewById(R.id.tv_delete).performClick();
        await(() -> history.findViewById(R.id.recentStudyLl).getVisibility() == View.VISIBLE);
        // The child's records for that subject are empty on the backend after the deletion.
        assertEquals(0, call(child, "get-tempo", "sub", "书法视频").getAsJsonArray().size());
    }

    @Test
    public void homeworkOfTheChildsClassOpensTheSubmissions() throws Exception {
        String teacher = Backend.account(47, "王老师");
        String child = Backend.account(48, "小红");
        String parent = Backend.account(49, "家长");
        call(teacher, "room/new-class", "class_name", "一班");
        String classId = call(teacher, "room/get-class").getAsJsonArray().get(0).getAsJsonObject().get("class_id").getAsString();
        call(child, "room/add-class", "class_id", classId);
        call(parent, "bind-student", "bind_user_id", String.valueOf(id(child)));
        call(teacher, "room/set-job", "class_id", classId, "job_des", "写十个字");
        // The id of the class's first job. The submissions screen must receive it as an int TAG.
        int jobId = call(teacher, "room/get-job", "class_id", classId).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();

        MainActivity main = home(parent);
        main.findViewById(R.id.tv_homework).performClick();
        ClassDetailActivity detail = open(ClassDetailActivity.class, next(app));
        RecyclerView tasks = detail.findViewById(R.id.rv_task);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
        // cv_look in the first task row opens the submissions screen.
        row(tasks, 0).findViewById(R.id.cv_look).performClick();
        Intent jobs = next(app);
        assertEquals(ViewJobsActivity.class.getName(), jobs.getComponent().getClassName());
        assertEquals(jobId, jobs.getIntExtra("TAG", 0));
    }

    @Test
    public void parentMarksTheChildsPage() throws Exception {
        String child = Backend.account(48, "小明");
        String parent = Backend.account(49, "家长");
        call(parent, "bind-student", "bind_user_id", String.valueOf(id(child)));
        // The child uploads a page. Because the parent is bound to the child, the page appears
        // first in the parent's get-grow list.
        Backend.upload(child, "type=goods", "A5_2.png");
        String page = call(parent, "get-grow").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        Backend.signIn(app, parent);
        // Granted before the comments screen is built, so the screen is created with the
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, DrawCommentsActivity.class).putExtra("TAG", 2).putExtra("id", page);
        DrawCommentsActivity marking = Robolectric.buildActivity(DrawCommentsActivity.class, intent).setup().get();
        marking.findViewById(R.id.iv_edit).performClick();
        // The dialog opened by the edit button is dismissed with cancel before the layout is
        // checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnCancel).performClick();
        // The marking layer takes the page's size from fl_paint.
        assertTrue(marking.findViewById(R.id.paint_view).getLayoutParams().height > 0);
        // The submit button on the page shows the rating panel whose bars and submit button are
        // used next.
        marking.findViewById(R.id.ib_submit).performClick();
        for (int bar : new int[] {R.id.rb_neat, R.id.rb_size, R.id.rb_potential, R.id.rb_strokes, R.id.rb_structure})
            marking.<RatingBar>findViewById(bar).setRating(5);
        marking.findViewById(R.id.cv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        // The screen finishes only after the confirm dialog is accepted, so the backend is read
        // after that.
        await(marking::isFinishing);
        JsonObject marked = call(parent, "get-grow-info3", "id", page).getAsJsonObject();
        // After submission the page reports status 2 and 20 for os_five.
        assertEquals(2, marked.get("status").getAsInt());
        assertEquals(20, marked.get("os_five").getAsInt());

        // A new main screen opens the comments list, which must hold exactly the one marked page.
        home(parent).findViewById(R.id.tv_comments).performClick();
        SketchListActivity comments = open(SketchListActivity.class, next(app));
        RecyclerView list = comments.findViewById(R.id.rv_sketch);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void drawingOpensForMarkingAndShowsItsReviews() throws Exception {
        Backend.signIn(app, Backend.account(49, "家长"));
        List<DrawAndUploadListBean.Arr> pages = new ArrayList<>();
        // A one-page bean with id 41, passed as a Serializable or Parcelable extra together with
        // the position 0.
        pages.add(new DrawAndUploadListBean.Arr(41, "2026-12-17", 1, "A5", "", "up/1.png", 0, "", ""));
        Intent intent = new Intent(app, ViewDrawingActivity.class)
                .putExtra("dataList", new DrawAndUploadListBean("2026-12-17", pages)).putExtra("post", 0);
        ViewDrawingActivity drawing = Robolectric.buildActivity(ViewDrawingActivity.class, intent).setup().get();
        drawing.findViewById(R.id.checkDrawViewParentsTv).performClick();
        Intent marking = next(app);
        assertEquals(DrawCommentsActivity.class.getName(), marking.getComponent().getClassName());
        assertEquals(2, marking.getIntExtra("TAG", 0));
        // For marking, the page id is passed as a String extra with TAG 2.
        assertEquals("41", marking.getStringExtra("id"));

        drawing.findViewById(R.id.checkDrawViewReferenceAnswerTv).performClick();
        Intent reviews = next(app);
        assertEquals(SketchListActivity.class.getName(), reviews.getComponent().getClassName());
        // For reviews, the same page id is passed as an int under TAG.
        assertEquals(41, reviews.getIntExtra("TAG", 0));
    }
}
