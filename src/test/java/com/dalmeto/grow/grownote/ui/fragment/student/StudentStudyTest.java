/*
 * Robolectric tests drive the student's study tab and the screens it opens. A teacher Session
 * creates classes and homework, and a student Session then meets that data through real views.
 * Each test seeds data through Session and Backend, opens MainActivity on the study tab, clicks
 * views, and checks three things: the Intents each click produces, the activities those Intents
 * start, and what the backend returns afterwards. The row helper lets the other tests reach a
 * RecyclerView's bound item views.
 */
package com.dalmeto.grow.grownote.ui.fragment.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.LearnToPunchActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassDetailActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ClassScheduleActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.JobDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.JoinClassActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherClassActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvanor.blepensdk.ui.PlayBackBleWriteView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The student's study tab: homework, classes and the shortcuts, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StudentStudyTest {

    /**
     * Returns the item view at adapter position n once an adapter is set and that position has a
     * bound holder, using a fixed 1080 by 1920 layout box.
     */
    static View row(RecyclerView list, int n) throws Exception {
        // Measuring and laying out inside the condition matters, because RecyclerView creates view
        // holders only during a layout pass. Without it, findViewHolderForAdapterPosition stays
        // null even after the data has arrived.
        Backend.await(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(n) != null;
        });
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    @Test
    public void homeworkListOpensSubmissionAndDetails() throws Exception {
        // The teacher's class and homework exist before the study tab opens, so the first load of
        // the list already has the row.
        Session teacher = new Session(47);
        Session s = new Session();
        teacher.classWithHomework(s, "临摹《静夜思》");
        MainActivity main = s.main(R.id.mainStudy);
        View job = row(main.findViewById(R.id.studyXrv), 0);
        assertEquals("临摹《静夜思》", job.<TextView>findViewById(R.id.tv_content).getText().toString());
        // The teacher's picture stands beside the row's title, not over it.
        Rect picture = new Rect(), title = new Rect();
        View img = job.findViewById(R.id.itemStudySubmittedImg), name = job.findViewById(R.id.tv_title);
        // getDrawingRect gives each view's bounds in its own coordinates, and
        // offsetDescendantRectToMyCoords moves both into the row's coordinates so the overlap
        // check compares like with like.
        img.getDrawingRect(picture);
        name.getDrawingRect(title);
        ((ViewGroup) job).offsetDescendantRectToMyCoords(img, picture);
        ((ViewGroup) job).offsetDescendantRectToMyCoords(name, title);
        assertFalse(Rect.intersects(picture, title));
        assertEquals("明天交作业", main.<TextView>findViewById(R.id.studyNoticeTv).getText().toString());
        // The close button hides the whole cv_notice card, not just the notice text.
        main.findViewById(R.id.iv_notice_cancel).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.cv_notice).getVisibility());

        // The Intent read back through s.next() carries the teacher's user_id as TeacherID. Its
        // job_id is kept so the details screen can be matched against it below.
        job.findViewById(R.id.cv_look).performClick();
        Intent submit = s.next();
        assertEquals(DrawAndUploadActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals(teacher.user.get("user_id").getAsInt(), submit.getIntExtra("TeacherID", 0));
        int jobId = submit.getIntExtra("job_id", 0);

        // The details link must carry the same job_id as the submit button. The content is awaited
        // because it fills in after the activity is already up.
        job.findViewById(R.id.itemCheckTheDetailsTv).performClick();
        JobDetailsActivity details = s.open(JobDetailsActivity.class);
        assertEquals(jobId, details.getIntent().getIntExtra("job_id", 0));
        Backend.await(() -> details.<TextView>findViewById(R.id.jobDetailsContentTv).getText().toString().equals("临摹《静夜思》"));
    }

    @Test
    public void homeworkShowsWhenTheStudyTabComesBackAfterAnEmptyList() throws Exception {
        Session teacher = new Session(47);
        Session s = new Session();
        // A controller is used instead of s.main because the test pauses and resumes the activity
        // later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().<BottomNavigationView>findViewById(R.id.mBnvNavigation).setSelectedItemId(R.id.mainStudy);
        Backend.await(() -> main.get().findViewById(R.id.studyLl).getVisibility() == View.VISIBLE);
        // The homework is created only after the empty placeholder studyLl is showing, so the list
        // must refetch to show it.
        teacher.classWithHomework(s, "写十个大字");
        // Pause then resume is the only thing that can trigger that refetch. The row wait then
        // shows the list was reloaded and studyLl was swapped out.
        main.pause().resume();
        row(main.get().findViewById(R.id.studyXrv), 0);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.studyXrv).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.studyLl).getVisibility());
    }

    @Test
    public void myClassesJoinByCodeOpenTheClassHomeworkAndLeave() throws Exception {
        Session teacher = new Session(47);
        Session other = new Session();
        // Another student gives the class its homework; s is a separate student who joins later by
        // code.
        String classId = teacher.classWithHomework(other, "写十个大字");
        Session s = new Session();
        s.main(R.id.mainStudy).findViewById(R.id.studyMyClassCv).performClick();
        // The class list is kept under a controller so it can be paused while JoinClassActivity is
        // on top, then resumed, which is when the joined class must appear.
        ActivityController<TeacherClassActivity> classes = s.start(TeacherClassActivity.class);
        classes.get().findViewById(R.id.titleRight).performClick();
        classes.pause();
        JoinClassActivity join = s.open(JoinClassActivity.class);
        join.<EditText>findViewById(R.id.et_code).setText(classId);
        join.<EditText>findViewById(R.id.et_name).setText("小红");
        join.findViewById(R.id.tv_add).performClick();
        // The join screen finishing marks the add request as done.
        Backend.await(join::isFinishing);
        View mine = row(classes.resume().get().findViewById(R.id.rv_class), 0);
        assertEquals("三年级一班", mine.<TextView>findViewById(R.id.tv_class).getText().toString());
        mine.performClick();
        ClassDetailActivity detail = s.open(ClassDetailActivity.class);
        assertEquals(classId, detail.getIntent().getStringExtra("id"));
        View job = row(detail.findViewById(R.id.rv_task), 0);
        assertEquals("写十个大字", job.<TextView>findViewById(R.id.tv_content).getText().toString());
        job.findViewById(R.id.cv_look).performClick();
        assertEquals(DrawAndUploadActivity.class.getName(), s.next().getComponent().getClassName());

        // Leaving uses the row view held from before the detail screen. Its confirm dialog's
        // tv_disband button confirms, the list screen then finishes, and the backend reports no
        // classes for s.
        mine.findViewById(R.id.tv_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disband).performClick();
        Backend.await(classes.get()::isFinishing);
        assertEquals(0, s.data("room/get-class", "").getAsJsonArray().size());
    }

    @Test
    public void copiedInvitationJoinsTheClassWhenTheAppComesBack() throws Exception {
        Session teacher = new Session(47);
        Session other = new Session();
        String classId = teacher.classWithHomework(other, "背诵古诗");
        Session s = new Session();
        MainActivity main = s.main(R.id.mainStudy);
        // The class id sits between the "*#" and "#" markers at the end of the invitation text.
        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("invite",
                "我在妙笔智联创建了班级，请大家加入。复制该段文字后打开APP，加入我的班级！*#" + classId + "#"));
        // Calling onWindowFocusChanged(true) directly stands for the app returning to the front.
        // The toast and the backend's class list then confirm the join.
        main.onWindowFocusChanged(true);
        Backend.await(() -> "加入班级成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(classId, s.data("room/get-class", "").getAsJsonArray().get(0).getAsJsonObject().get("class_id").getAsString());
    }

    @Test
    public void shortcutsOpenCheckInTimetableAndNotebooks() throws Exception {
        Session s = new Session();
        // The single upload before the tab opens is what the check-in screen's tv_page value "1"
        // is checked against.
        s.upload("", "1_3.png");
        MainActivity main = s.main(R.id.mainStudy);
        // Each shortcut is clicked on the same MainActivity in turn. s.open is given the class
        // that each click must start.
        main.findViewById(R.id.studyCumulativeLearningTv).performClick();
        LearnToPunchActivity punch = s.open(LearnToPunchActivity.class);
        Backend.await(() -> "1".equals(punch.<TextView>findViewById(R.id.tv_page).getText().toString()));
        main.findViewById(R.id.studyMyStudyPlanCv).performClick();
        s.open(ClassScheduleActivity.class);
        main.findViewById(R.id.studyDrawTv).performClick();
        s.open(DrawAndUploadActivity.class);
    }

    @Test
    public void homeworkDetailsReplayTheDemonstrationAtTheChosenSpeedAndPlayTheVoice() throws Exception {
        Session teacher = new Session(47);
        Session s = new Session();
        String classId = teacher.classWithHomework(s, "写十个大字");
        // nanoTime gives each run a fresh page id for the stroke upload and the job.
        String page = String.valueOf(System.nanoTime());
        // The stroke file is stored for that page under 17091. set-job repeats that number as
        // mark_page together with pageid, tying the job to the demonstration.
        Backend.upload(teacher.token, "uploadF?page=0&type=1&page_id=" + page, "17091_1.json", Session.stroke(17091));
        // The url of the voice upload's first result becomes the job's voice_url.
        String voice = Backend.upload(teacher.token, "uploadVoice", "voice.mp3", new byte[] {1}).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        teacher.call("room/set-job", "class_id=" + classId + "&job_des=" + Session.enc("临摹《春晓》") + "&mark_page=17091&pageid=" + page
                + "&voice_url=" + voice);
        // The job is searched for by its text because classWithHomework already made one job in
        // this class.
        JsonObject job = null;
        for (JsonElement j : s.data("room/get-job", "").getAsJsonArray())
            if (j.getAsJsonObject().get("job_des").getAsString().equals("临摹《春晓》")) job = j.getAsJsonObject();
        // The extras the study list's details link passes.
        Intent intent = new Intent(s.app, JobDetailsActivity.class).putExtra("job_id", job.get("id").getAsInt())
                .putExtra("teacher_user_id", teacher.user.get("user_id").getAsInt()).putExtra("is_state", 0);
        // The details screen is built straight from the Intent instead of being reached through
        // the list.
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        TextView played = details.findViewById(R.id.tv_current_time);
        // Both conditions wait for the job to load: the total time text, and a non-zero height on
        // the second demonstration image.
        Backend.await(() -> "00:03".equals(details.<TextView>findViewById(R.id.tv_all_time).getText().toString())
                && details.findViewById(R.id.jobDetailsDemonstrationTwoImg).getLayoutParams().height > 0);
        details.findViewById(R.id.tv_playback).performClick();
        Backend.await(() -> details.<PlayBackBleWriteView>findViewById(R.id.ble_view).isPlayBack());
        // Picker value 1 is confirmed with tv_enter. The speed button's top compound drawable
        // (index 1 of left, top, right, bottom) is then compared by constant state, since each
        // getDrawable call returns a new instance.
        details.findViewById(R.id.tv_speed).performClick();
        ShadowDialog.getLatestDialog().<NumberPicker>findViewById(R.id.picker_grade).setValue(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        assertSame(details.getDrawable(R.mipmap.write_demonstration_2x).getConstantState(),
                details.<TextView>findViewById(R.id.tv_speed).getCompoundDrawables()[1].getConstantState());
        details.findViewById(R.id.tv_play).performClick();
        // idleFor advances the main looper's clock by two seconds so playback can move
        // tv_current_time off 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("00:00", played.getText().toString());
    }
}
