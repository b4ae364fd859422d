/*
 * Exercises the student's home tab and the screens its shortcuts open, under Robolectric against
 * the backend replacement. The areas covered are today's tasks, the bottom bar's label colours, a
 * calligraphy video that earns its task, the teacher list, the grow-beans pages, the watch history
 * and its deletion, and the library and shop shortcuts. Each test starts a fresh Session and seeds
 * backend state through its call or upload helpers where needed. It clicks through real activities
 * and reads list rows through StudentStudyTest.row. Backend.await polls until replies reach the
 * views or the backend.
 */
package com.dalmeto.grow.grownote.ui.fragment.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.model.activity.student.CloudLibraryModel;
import com.dalmeto.grow.grownote.ui.activity.BuyPenActivity;
import com.dalmeto.grow.grownote.ui.activity.ConfirmOrderActivity;
import com.dalmeto.grow.grownote.ui.activity.GrowBeansActivity;
import com.dalmeto.grow.grownote.ui.activity.GrowingBeanDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.student.CloudLibraryActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.RecentStudyActivity;
import com.dalmeto.grow.grownote.ui.activity.student.SynchronizedClassroomActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.VideoDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The student's home tab and the screens its shortcuts open, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest {

    @Test
    public void homeShowsTodaysTasksAndATaskOpensItsScreen() throws Exception {
        Session s = new Session();
        MainActivity main = s.main(R.id.mainFrontPage);
        // The video task is the second row (index 1) of today's task list.
        View calligraphy = StudentStudyTest.row(main.findViewById(R.id.frontPageTaskRl), 1);
        assertEquals("观看书法视频", calligraphy.<TextView>findViewById(R.id.itemTodaySignInTv).getText().toString());
        // The row's avatar loads asynchronously, so it is polled before the finish button is
        // pressed.
        Backend.await(() -> calligraphy.<ImageView>findViewById(R.id.itemTodayAvatarImg).getDrawable() != null);
        calligraphy.findViewById(R.id.itemTodayFinishTv).performClick();
        Intent video = s.next();
        assertEquals(SynchronizedClassroomActivity.class.getName(), video.getComponent().getClassName());
        // The task opens the classroom list with type 2; since getIntExtra falls back to 0, a
        // missing extra would also fail here.
        assertEquals(2, video.getIntExtra("type", 0));
        main.findViewById(R.id.frontPageDrawAndUploadIv).performClick();
        assertEquals(DrawAndUploadActivity.class.getName(), s.next().getComponent().getClassName());
        main.findViewById(R.id.frontPageMessageIv).performClick();
        assertEquals(TeacherNotifyActivity.class.getName(), s.next().getComponent().getClassName());
    }

    @Test
    public void bottomTabLabelsReadOnTheBarAndMarkTheCurrentTab() throws Exception {
        BottomNavigationView nav = new Session().main(R.id.mainStudy).findViewById(R.id.mBnvNavigation);
        // The cast relies on the bar's background being a MaterialShapeDrawable, and its default
        // fill colour is the colour the labels are measured against.
        int bar = ((MaterialShapeDrawable) nav.getBackground()).getFillColor().getDefaultColor();
        // The selected tab shows its large label and the other tabs their small one, so each
        // colour is read from the label actually on screen.
        int current = nav.findViewById(R.id.mainStudy).<TextView>findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view).getCurrentTextColor();
        int other = nav.findViewById(R.id.mainMine).<TextView>findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view).getCurrentTextColor();
        // Both label colours must reach a contrast ratio of at least 3:1 against the bar.
        assertTrue(ColorUtils.calculateContrast(current, bar) >= 3 && ColorUtils.calculateContrast(other, bar) >= 3);
        // The current tab's colour must differ from an unselected one, or the bar would not mark
        // which tab is open.
        assertNotEquals(current, other);
    }

    @Test
    public void calligraphyVideoWatchedToTheEndEarnsItsTask() throws Exception {
        Session s = new Session();
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageCalligraphyVideoTv).performClick();
        SynchronizedClassroomActivity list = s.open(SynchronizedClassroomActivity.class);
        assertEquals("书法视频", list.<TextView>findViewById(R.id.titleTv).getText().toString());
        View first = StudentStudyTest.row(list.findViewById(R.id.synchronizedClassroomXr), 0);
        assertEquals("基本笔画", first.<TextView>findViewById(R.id.itemBookNameTv).getText().toString());
        // The first row of the calligraphy list is the folder 基本笔画, which the details screen
        // receives as its folder extra.
        first.findViewById(R.id.itemSynchronizedClassroomCv).performClick();
        VideoDetailsActivity details = s.open(VideoDetailsActivity.class);
        assertEquals("基本笔画", details.getIntent().getStringExtra("folder"));
        assertEquals("视频详情", details.<TextView>findViewById(R.id.titleTv).getText().toString());

        // The phone plays a three-second 1280x720 video to its end.
        StudentStudyTest.row(details.findViewById(R.id.videoDetailsXr), 0).findViewById(R.id.itemVideoLl).performClick();
        // Idling the main looper for four seconds lets the three-second video play past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The reward toast is awaited because finishing the task is reported to the backend
        // asynchronously.
        Backend.await(() -> "任务完成，成长豆+10".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> {
            try {
                // s.data throws a checked exception, which cannot leave the lambda, so it is
                // wrapped. Exactly one progress record under the subject 书法 must exist.
                return s.data("get-tempo", "sub=" + Session.enc("书法")).getAsJsonArray().size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void teacherListSearchesAndOpensATeacher() throws Exception {
        // This session is created before the student's, so the backend already holds it when the
        // teacher list loads.
        Session teacher = new Session(47);
        Session s = new Session();
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageTeacherReviewsTv).performClick();
        TeacherReviewsActivity reviews = s.open(TeacherReviewsActivity.class);
        StudentStudyTest.row(reviews.findViewById(R.id.teacherReviewsXr), 0).performClick();
        Intent details = s.next();
        assertEquals(TeacherDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The teacher's id travels as TAG; getIntExtra's default of 0 means a missing extra fails
        // the check.
        assertTrue(details.getIntExtra("TAG", 0) > 0);
    }

    @Test
    public void growBeansShowTasksAndTheirDetails() throws Exception {
        Session s = new Session();
        // What the video screen sends when a calligraphy video has been watched to the end.
        s.call("set-task-log", "task1=0&task2=1&task3=0&task4=0&task5=0&task6=0");
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageFamousMoreTowTv).performClick();
        GrowBeansActivity beans = s.open(GrowBeansActivity.class);
        // Because task2 was set to 1 above, the second row, the video task, must read 已完成.
        View watched = StudentStudyTest.row(beans.findViewById(R.id.growBeansRl), 1);
        assertEquals("观看书法视频", watched.<TextView>findViewById(R.id.itemTodaySignInTv).getText().toString());
        assertEquals("已完成", watched.<TextView>findViewById(R.id.itemTodayFinishTv).getText().toString());
        // titleRight opens the bean details, whose first row is the task just earned.
        beans.findViewById(R.id.titleRight).performClick();
        GrowingBeanDetailsActivity details = s.open(GrowingBeanDetailsActivity.class);
        View earned = StudentStudyTest.row(details.findViewById(R.id.growingBeanDetailsXr), 0);
        assertEquals("观看书法视频", earned.<TextView>findViewById(R.id.itemGrowingBeanDetailsSignInTv).getText().toString());
    }

    @Test
    public void historyListsWatchedVideosAndDeletesThem() throws Exception {
        Session s = new Session();
        // The player reports its position in milliseconds: 30 s of 横's 300 s.
        s.call("set-tempo", "id=1&tempo=30000&start_time=1700000000&end_time=1700000060");
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageHistoryIv).performClick();
        RecentStudyActivity history = s.open(RecentStudyActivity.class);
        View row = StudentStudyTest.row(history.findViewById(R.id.rv_recent), 0);
        assertEquals("横", row.<TextView>findViewById(R.id.tv_name).getText().toString());
        // Traced: tempo 30000 ms becomes 30 seconds, shown against 横's 300 seconds as 30/300, and
        // the progress bar uses the same seconds, so progress 30 of max 300.
        assertEquals("30/300", row.<TextView>findViewById(R.id.tv_progress).getText().toString());
        assertEquals(30, row.<ProgressBar>findViewById(R.id.pb_recent).getProgress());
        assertEquals(300, row.<ProgressBar>findViewById(R.id.pb_recent).getMax());
        // titleRight enters edit mode, tv_select selects, and tv_delete removes the selection.
        history.findViewById(R.id.titleRight).performClick();
        history.findViewById(R.id.tv_select).performClick();
        history.findViewById(R.id.tv_delete).performClick();
        // The empty view recentStudyLl appears once the list is empty, and the backend must then
        // hold no record under 书法视频.
        Backend.await(() -> history.findViewById(R.id.recentStudyLl).getVisibility() == View.VISIBLE);
        assertEquals(0, s.data("get-tempo", "sub=" + Session.enc("书法视频")).getAsJsonArray().size());
    }

    @Test
    public void recreatedHistoryKeepsEachPageOnItsSubject() throws Exception {
        Session s = new Session();
        s.call("set-tempo", "id=1&tempo=30000&start_time=1700000000&end_time=1700000060");
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageHistoryIv).performClick();
        // start returns the controller rather than the activity, so the screen can be recreated.
        ActivityController<RecentStudyActivity> history = s.start(RecentStudyActivity.class);
        // Recreating rebuilds the activity and its fragments from saved state, which is where a
        // page could end up on the wrong subject.
        history.recreate();
        // The second page, 同步课堂, has nothing watched.
        View second = history.get().getSupportFragmentManager().getFragments().get(1).getView();
        Backend.await(() -> second.findViewById(R.id.recentStudyLl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shortcutsOpenTheLibraryAndTheShop() throws Exception {
        Session s = new Session();
        MainActivity main = s.main(R.id.mainFrontPage);
        main.findViewById(R.id.frontPageCloudLibraryTv).performClick();
        CloudLibraryActivity library = s.open(CloudLibraryActivity.class);
        assertEquals("云图书馆", library.<TextView>findViewById(R.id.titleTv).getText().toString());
        // The toolbar's first child is clicked as the back button, and the screen must then be
        // finishing.
        library.<Toolbar>findViewById(R.id.title_bark).getChildAt(0).performClick();
        assertTrue(library.isFinishing());
        // The reading time the screen reports on leaving (no video: id 0) is kept.
        String[] reply = {null};
        // The call reports a reading time with video id 0, an empty string and start and end times
        // 60 seconds apart. The callbacks are Kotlin functions, so each lambda returns
        // Unit.INSTANCE, and reply stays null until one of them runs.
        new CloudLibraryModel().learningProgressVideos(library, 0, "", 1700000000, 1700000060,
                ok -> {
                    reply[0] = "kept";
                    return Unit.INSTANCE;
                }, e -> {
                    reply[0] = e.getMessage();
                    return Unit.INSTANCE;
                });
        Backend.await(() -> reply[0] != null);
        // Anything but "kept" is the error callback's message, which then shows in the failure.
        assertEquals("kept", reply[0]);
        // The advertise picture opens the pen shop, whose buy button must lead to
        // ConfirmOrderActivity.
        main.findViewById(R.id.frontPageAdvertiseIv).performClick();
        s.open(BuyPenActivity.class).findViewById(R.id.buyPenTv).performClick();
        assertEquals(ConfirmOrderActivity.class.getName(), s.next().getComponent().getClassName());
    }
}
