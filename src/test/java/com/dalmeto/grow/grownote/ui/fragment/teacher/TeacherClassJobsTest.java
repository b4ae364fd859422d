/*
 * Robolectric tests walk a teacher through the class tab of MainActivity and the screens it opens.
 * They cover creating, inviting to, renaming and disbanding classes, listing members, viewing and
 * marking work, publishing notices, assigning homework with an album photo, adding a timetable
 * lesson and listing sign-ins. classWithWork seeds the backend through Backend.account and call,
 * then stores the teacher, student and class id in fields that job(), classTab() and the tests
 * read. After each click, next(app) takes the Intent it fired and open() starts the screen that
 * Intent names, so every hop checks its target.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher;

import static com.dalmeto.grow.grownote.Backend.await;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.id;
import static com.dalmeto.grow.grownote.Backend.next;
import static com.dalmeto.grow.grownote.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.parent.SignInActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.AddClassActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.AnnouncementActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.AssignWorkActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassDetailActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassAnnouncementActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.CurriculumActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.EditCurriculumActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.InviteStudentActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherClassActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherEditClassActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.ViewJobsActivity;
import com.example.utilsmodule.ACache;
import com.example.utilsmodule.view.timepicker.PickTimeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The teacher's class jobs, from the class tab (TeacherClassFragment). */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassJobsTest {

    /**
     * The application that signIn, next and the content resolver setup all use.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by classWithWork or by the test itself; job() and classTab() need teacher and classId
     * set before they are called.
     */
    private String teacher, student, classId;

    /** A teacher with one class, one student in it and one job the student has handed in. */
    private void classWithWork() throws Exception {
        teacher = Backend.account(47, "王老师");
        student = Backend.account(48, "小明");
        call(teacher, "room/new-class", "class_name", "一班");
        // get(0) is this teacher's only class at this point, and the student joins with the id
        // read back here.
        classId = call(teacher, "room/get-class").getAsJsonArray().get(0).getAsJsonObject().get("class_id").getAsString();
        call(student, "room/add-class", "class_id", classId);
        call(teacher, "room/set-job", "class_id", classId, "job_des", "写十个字");
        // The hand-in is uploaded against the id that job() reads back, so set-job must run before
        // it.
        Backend.upload(student, "type=goods&job_id=" + job().get("id").getAsInt(), "A5_1.png");
    }

    /**
     * Returns the class's first job. The assign test relies on its newly released job being the
     * one at index 0.
     */
    private JsonObject job() throws Exception {
        return call(teacher, "room/get-job", "class_id", classId).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The class tab of the teacher's main screen, once its class has loaded. */
    private View classTab() throws Exception {
        // Sign-in must come before the activity is built so MainActivity starts as this teacher.
        Backend.signIn(app, teacher);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 of mainVp holds the class tab.
        main.<ViewPager>findViewById(R.id.mainVp).setCurrentItem(1);
        // The fragment is found by type among the support fragments; get() throws if no
        // TeacherClassFragment is attached.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TeacherClassFragment).findFirst().get().requireView();
        RecyclerView tasks = tab.findViewById(R.id.rv_task);
        // A set task adapter is taken as the sign that the class has loaded.
        await(() -> tasks.getAdapter() != null);
        return tab;
    }

    /**
     * Asserts the Intent names the expected screen, then starts that screen with the same Intent
     * so its extras arrive as they would in the app. setup() runs it through create, start and
     * resume.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits for a showing dialog that has a tv_enter button, then confirms it. Any picker in the
     * dialog keeps the value it already holds.
     */
    private void pick() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
    }

    @Test
    public void createClassFromTheEmptyTab() throws Exception {
        // A new teacher with no class, so the tab offers cv_create.
        teacher = Backend.account(47, "新老师");
        Backend.signIn(app, teacher);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<ViewPager>findViewById(R.id.mainVp).setCurrentItem(1);
        main.findViewById(R.id.cv_create).performClick();
        AddClassActivity add = open(AddClassActivity.class, next(app));
        add.<EditText>findViewById(R.id.et_class).setText("二班");
        add.findViewById(R.id.tv_add).performClick();
        await(add::isFinishing);
        assertEquals("二班", call(teacher, "room/get-class").getAsJsonArray().get(0).getAsJsonObject().get("room_name").getAsString());
    }

    @Test
    public void myClassesInviteRenameAndDisband() throws Exception {
        classWithWork();
        classTab().findViewById(R.id.iv_group).performClick();
        TeacherClassActivity classes = open(TeacherClassActivity.class, next(app));
        RecyclerView list = classes.findViewById(R.id.rv_class);
        await(() -> list.getAdapter() != null);
        // Each action reads row 0 again through row(list, 0) rather than keeping one view, since
        // the list can rebind between steps.
        row(list, 0).findViewById(R.id.tv_invite).performClick();
        InviteStudentActivity invite = open(InviteStudentActivity.class, next(app));
        assertEquals("输入班级号:" + classId, invite.<TextView>findViewById(R.id.tv_code).getText().toString());

        row(list, 0).findViewById(R.id.tv_modify).performClick();
        TeacherEditClassActivity edit = open(TeacherEditClassActivity.class, next(app));
        edit.<EditText>findViewById(R.id.et_class).setText("三班");
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing);
        assertEquals("三班", call(teacher, "room/get-class").getAsJsonArray().get(0).getAsJsonObject().get("room_name").getAsString());

        row(list, 0).findViewById(R.id.tv_disband).performClick();
        // The row's tv_disband only opens a dialog; the dialog's own tv_disband button disbands.
        // Afterwards the list screen finishes and the teacher has no class left.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disband).performClick();
        await(classes::isFinishing);
        assertEquals(0, call(teacher, "room/get-class").getAsJsonArray().size());
    }

    @Test
    public void classDetailListsTheMembers() throws Exception {
        classWithWork();
        classTab().findViewById(R.id.iv_group).performClick();
        TeacherClassActivity classes = open(TeacherClassActivity.class, next(app));
        RecyclerView list = classes.findViewById(R.id.rv_class);
        await(() -> list.getAdapter() != null);
        row(list, 0).performClick();
        ClassDetailActivity detail = open(ClassDetailActivity.class, next(app));
        assertEquals(classId, detail.getIntent().getStringExtra("id"));
        RecyclerView members = detail.findViewById(R.id.rv_members);
        // The count must reach 1, the one student who joined in classWithWork.
        await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        row(members, 0).performClick();
        Intent sketches = next(app);
        assertEquals(SketchListActivity.class.getName(), sketches.getComponent().getClassName());
        // The member row passes the student's id, as returned by id(student), under userId.
        assertEquals(id(student), sketches.getIntExtra("userId", 0));
    }

    @Test
    public void dashboardShowsTheClassAndOpensWorkAndStudents() throws Exception {
        classWithWork();
        View tab = classTab();
        assertEquals("一班", tab.<TextView>findViewById(R.id.tv_class).getText().toString());
        // 学生(1) counts that same single student.
        assertEquals("学生(1)", tab.<TextView>findViewById(R.id.tv_student).getText().toString());
        row(tab.findViewById(R.id.rv_student), 0).performClick();
        Intent sketches = next(app);
        assertEquals(SketchListActivity.class.getName(), sketches.getComponent().getClassName());
        assertEquals(id(student), sketches.getIntExtra("userId", 0));

        row(tab.findViewById(R.id.rv_task), 0).performClick();
        ViewJobsActivity jobs = open(ViewJobsActivity.class, next(app));
        // ViewJobsActivity receives the job id under the TAG key.
        assertEquals(job().get("id").getAsInt(), jobs.getIntent().getIntExtra("TAG", 0));
        RecyclerView work = jobs.findViewById(R.id.rv_jobs);
        await(() -> work.getAdapter() != null && work.getAdapter().getItemCount() == 1);
        // tv_success reads 1 for the one hand-in uploaded in classWithWork.
        assertEquals("1", jobs.<TextView>findViewById(R.id.tv_success).getText().toString());
        row(work, 0).performClick();
        Intent marking = next(app);
        assertEquals(DrawCommentsActivity.class.getName(), marking.getComponent().getClassName());
        // The marking screen's TAG holds 2 here, unlike ViewJobsActivity, where TAG holds the job
        // id.
        assertEquals(2, marking.getIntExtra("TAG", 0));
    }

    @Test
    public void staleClassIndexStillShowsTheClass() throws Exception {
        classWithWork();
        // Index 5 points past the teacher's single class, yet the tab must still show 一班.
        ACache.get(app).put("class_index", "5");
        View tab = classTab();
        assertEquals("一班", tab.<TextView>findViewById(R.id.tv_class).getText().toString());
    }

    @Test
    public void classDetailThatFailsOnRefreshSaysWhy() throws Exception {
        classWithWork();
        TeacherClassFragment tab = FragmentManager.findFragment(classTab());
        // The class is deleted after the tab has loaded, so the refresh that follows asks for a
        // class the backend no longer has. Its error text must reach a toast.
        call(teacher, "room/un-class", "class_id", classId);
        tab.getMPresenter().onRefresh();
        await(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void announcementIsPublishedToThePickedClass() throws Exception {
        classWithWork();
        call(teacher, "room/new-class", "class_name", "二班");
        String other = Backend.account(48, "小红");
        // A second class, joined by the account other, is added after the first, so it sits at
        // index 1 of get-class.
        call(other, "room/add-class", "class_id", call(teacher, "room/get-class").getAsJsonArray().get(1).getAsJsonObject().get("class_id").getAsString());
        classTab().findViewById(R.id.tv_announcement).performClick();
        ClassAnnouncementActivity notice = open(ClassAnnouncementActivity.class, next(app));
        notice.findViewById(R.id.titleRight).performClick();
        AnnouncementActivity write = open(AnnouncementActivity.class, next(app));
        // The write screen starts on the first class, whose id arrives as TAG.
        assertEquals(classId, write.getIntent().getStringExtra("TAG"));
        write.<EditText>findViewById(R.id.et_content).setText("明天交作业");
        write.findViewById(R.id.fl_class).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.picker_grade) != null);
        // Picker value 1 switches to the second class before pick() confirms. The notice must then
        // show in get-my-study for other.
        ShadowDialog.getLatestDialog().<NumberPicker>findViewById(R.id.picker_grade).setValue(1);
        pick();
        write.findViewById(R.id.tv_release).performClick();
        await(write::isFinishing);
        assertEquals("明天交作业", call(other, "get-my-study").getAsJsonObject().get("class_notice").getAsString());
    }

    @Test
    public void homeworkIsAssignedToThePickedClass() throws Exception {
        classWithWork();
        classTab().findViewById(R.id.tv_work).performClick();
        AssignWorkActivity assign = open(AssignWorkActivity.class, next(app));
        assign.findViewById(R.id.fl_class).performClick();
        // The class dialog is confirmed at its default value.
        pick();
        assign.findViewById(R.id.fl_deadline).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        PickTimeView picker = time.findViewById(R.id.time_picker);
        // The first child of PickTimeView is taken as the year column.
        NumberPicker year = (NumberPicker) picker.getChildAt(0);
        year.setValue(year.getValue() + 1);
        // NumberPicker.setValue does not notify listeners, so onValueChange is called by hand with
        // old and new values to move the deadline a year on.
        picker.onValueChange(year, year.getValue() - 1, year.getValue());
        time.findViewById(R.id.tv_enter).performClick();
        assign.<EditText>findViewById(R.id.et_content).setText("临摹一页");
        File photo = new File(app.getFilesDir(), "album.png");
        // The file only has to exist and begin with the PNG signature bytes.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Robolectric.setupContentProvider(Album.class, "album");
        // The provider returns the file's path under DATA, and the same URI is registered as a
        // stream, so the screen can read the pick by either route.
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://album/1"), new FileInputStream(photo));
        // iv_graduation opens a chooser. tv_album fires a pick Intent that next(app) takes, and
        // receiveResult answers it with RESULT_OK and the album URI.
        assign.findViewById(R.id.iv_graduation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        shadowOf(assign).receiveResult(next(app), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album/1")));
        assign.findViewById(R.id.tv_release).performClick();
        await(assign::isFinishing);
        assertEquals("临摹一页", job().get("job_des").getAsString());
        // The album file must still exist after the job is released.
        assertTrue(photo.exists());
    }

    /** The phone's photo album: one picture, with its file's path in the DATA column as the media store gives it. */
    public static final class Album extends ContentProvider {
        /**
         * The same path the test writes the picture to.
         */
        private File photo() {
            return new File(getContext().getFilesDir(), "album.png");
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, columns, selection and order, and returns one row holding only the DATA
         * column.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            c.addRow(new Object[] {photo().getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes to the album do nothing: insert gives null, and delete and update report zero
         * rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void timetableLessonIsAddedInAnEmptyCell() throws Exception {
        classWithWork();
        classTab().findViewById(R.id.tv_schedule).performClick();
        CurriculumActivity grid = open(CurriculumActivity.class, next(app));
        RecyclerView cells = grid.findViewById(R.id.rv_curriculum);
        // More than 8 cells must exist before position 6 is used.
        await(() -> cells.getAdapter() != null && cells.getAdapter().getItemCount() > 8);
        // Cell 6 is clicked twice before the edit screen's Intent is taken.
        row(cells, 6).performClick();
        row(cells, 6).performClick();
        EditCurriculumActivity edit = open(EditCurriculumActivity.class, next(app));
        edit.<EditText>findViewById(R.id.et_name).setText("书法");
        // The time TextViews are set directly, bypassing any time dialog.
        edit.<TextView>findViewById(R.id.tv_start_time).setText("08:00");
        edit.<TextView>findViewById(R.id.tv_end_time).setText("08:45");
        edit.<EditText>findViewById(R.id.et_instructor).setText("王老师");
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing);
        // The backend stores the lesson from cell 6 as day 7 and sorts 1.
        JsonArray lessons = call(teacher, "room/get-timetable", "room_id", classId).getAsJsonArray();
        assertEquals("书法", lessons.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(7, lessons.get(0).getAsJsonObject().get("day").getAsInt());
        assertEquals(1, lessons.get(0).getAsJsonObject().get("sorts").getAsInt());
        // The title's sign-in button starts the pen search, which first asks for Bluetooth and location.
        assertTrue(grid.findViewById(R.id.titleRight).isShown());
        grid.findViewById(R.id.titleRight).performClick();
        assertEquals("请打开蓝牙和地理位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInRecordsOfTheClass() throws Exception {
        classWithWork();
        // The sign upload uses the class id as mark_id, which gives the class the one record the
        // list must show.
        Backend.upload(student, "type=sign&mark_id=" + classId, "sign.png");
        classTab().findViewById(R.id.tv_sign).performClick();
        SignInActivity records = open(SignInActivity.class, next(app));
        RecyclerView list = records.findViewById(R.id.rv_sign);
        // The list must hold exactly one row, the student's single sign-in.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
