/*
 * Drives the student's works circle, My Creation and competition screens end to end under
 * Robolectric, clicking through real activities against the backend replacement. Backend.await
 * polls until asynchronous loads reach the views. The first test shares a written page from a
 * notebook into the circle, checks the circle's row and its counter, then opens the comments
 * screen from both the circle and My Creation. The second signs up for a contest through the
 * region, class, grade, school-type and school pickers, uploads an album picture as a work, and
 * checks the contest's all-works list and the student's own works screen. Native graphics mode
 * lets pictures decode, so drawables can be awaited.
 */
package com.dalmeto.grow.grownote.ui.fragment.student;

import static com.dalmeto.grow.grownote.ui.fragment.student.StudentStudyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.MyCreationActivity;
import com.dalmeto.grow.grownote.ui.activity.SharingAndPublishingActivity;
import com.dalmeto.grow.grownote.ui.activity.ViewDrawingActivity;
import com.dalmeto.grow.grownote.ui.activity.student.CompetitionMyWorksActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadListActivity;
import com.dalmeto.grow.grownote.ui.activity.student.EventDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.EnlargeActivity;
import com.dalmeto.grow.grownote.ui.activity.student.EventRegistrationActivity;
import com.dalmeto.grow.grownote.ui.activity.student.UploadCompetitionWorksActivity;
import com.example.utilsmodule.addresspicker.AddressPickerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Works circle, my works and competitions, against the backend replacement; pictures decode and number pickers read their lists as on a phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentCircleTest {

    @Test
    public void sharedPageShowsInTheWorksCircleAndMyWorks() throws Exception {
        for (int n = 0; n < 3; n++) new Session(); // the leaderboard's podium takes three, its list the rest
        Session s = new Session();
        // The circle is built before anything is shared, so the later pause and resume must fetch
        // the list again for the new work to appear.
        ActivityController<MainActivity> circle = Robolectric.buildActivity(MainActivity.class).setup();
        circle.get().<BottomNavigationView>findViewById(R.id.mBnvNavigation).setSelectedItemId(R.id.mainWorkCircle);
        // workListLl is the view shown while the circle has no work; after the share the same view
        // must be gone and workListXr shown instead.
        Backend.await(() -> circle.get().findViewById(R.id.workListLl).getVisibility() == View.VISIBLE);
        // The podium's first picture belongs to one of the three earlier sessions, so this waits
        // until the leaderboard has loaded.
        Backend.await(() -> circle.get().<ImageView>findViewById(R.id.leaderboardOneImg).getDrawable() != null);
        // Gives this student a written page, so the notebook below has a page to share.
        s.upload("", "1_9.png");
        // The path runs from the study tab's draw button through the first notebook and the first
        // page of its first day, then to the drawing's edit button and the sharing screen.
        s.main(R.id.mainStudy).findViewById(R.id.studyDrawTv).performClick();
        DrawAndUploadActivity books = s.open(DrawAndUploadActivity.class);
        row(books.findViewById(R.id.drawAndUploadXr), 0).findViewById(R.id.drawAndUploadImg).performClick();
        DrawAndUploadListActivity pages = s.open(DrawAndUploadListActivity.class);
        // Each day row of the page list holds its own RecyclerView, and the page is the first row
        // inside it.
        RecyclerView day = row(pages.findViewById(R.id.drawAndUploadListXr), 0).findViewById(R.id.itemDrawAndUploadListXrv);
        row(day, 0).performClick();
        s.open(ViewDrawingActivity.class).findViewById(R.id.tv_edit).performClick();
        SharingAndPublishingActivity share = s.open(SharingAndPublishingActivity.class);
        share.findViewById(R.id.shareWorkCircleTv).performClick();
        // The share runs asynchronously, so the test counts it as done only once the success toast
        // is the latest one.
        Backend.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // Pausing and resuming makes the circle reload and pick up the page shared above.
        circle.pause().resume();
        MainActivity main = circle.get();
        View work = row(main.findViewById(R.id.workListXr), 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.workListXr).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.workListLl).getVisibility());
        // The click on the row's counter area goes to the backend, so the count is polled until it
        // reads 1 rather than asserted at once.
        work.findViewById(R.id.itemWorkListLl).performClick();
        Backend.await(() -> work.<TextView>findViewById(R.id.itemWorkListNumberTv).getText().toString().equals("1"));
        work.performClick();
        Intent comments = s.next();
        assertEquals(DrawCommentsActivity.class.getName(), comments.getComponent().getClassName());
        // getIntExtra falls back to 0, so the check also proves the circle set TAG on the intent
        // rather than leaving it out.
        assertEquals(3, comments.getIntExtra("TAG", 0));

        // My Creation is reached from the mine tab; its first row is the page shared above and
        // opens the same comments screen.
        s.main(R.id.mainMine).findViewById(R.id.mineMyCreationTv).performClick();
        MyCreationActivity mine = s.open(MyCreationActivity.class);
        row(mine.findViewById(R.id.myCreationXr), 0).performClick();
        assertEquals(DrawCommentsActivity.class.getName(), s.next().getComponent().getClassName());
    }

    @Test
    public void competitionSignUpThenAWorkFromTheAlbumShowsInAllWorksAndMyWorks() throws Exception {
        Session s = new Session();
        MainActivity main = s.main(R.id.mainCompetition);
        // The contest under test is the competition list's second row (index 1), and its title is
        // checked before the click.
        View contest = row(main.findViewById(R.id.competitionXr), 1);
        assertEquals("青少年规范汉字书写大赛", contest.<TextView>findViewById(R.id.itemCompetitionTitleTv).getText().toString());
        contest.performClick();
        ActivityController<EventDetailsActivity> details = s.start(EventDetailsActivity.class);
        assertEquals("青少年规范汉字书写大赛", details.get().<TextView>findViewById(R.id.titleTv).getText().toString());
        Backend.await(() -> details.get().<ImageView>findViewById(R.id.eventDetailsImg).getDrawable() != null);
        for (Fragment tab : details.get().getSupportFragmentManager().getFragments()) {
            // 赛事详情, the grade's 参赛题目 and 赛事奖项
            if (tab instanceof CompetitionDetailFragment) {
                // Each detail tab loads its picture on its own, so every CompetitionDetailFragment
                // is awaited separately.
                Backend.await(() -> tab.getView().<ImageView>findViewById(R.id.iv_detail).getDrawable() != null);
            }
        }
        details.get().findViewById(R.id.eventDetailsSignupTv).performClick();
        EventRegistrationActivity signUp = s.open(EventRegistrationActivity.class);
        signUp.<EditText>findViewById(R.id.et_name).setText("李小明");
        // The phone number goes into the field with the id et_id_number; its hint is checked
        // first, so the test fails if the field under that id stops asking for a phone.
        assertEquals("手机号", signUp.<EditText>findViewById(R.id.et_id_number).getHint().toString());
        signUp.<EditText>findViewById(R.id.et_id_number).setText("13912345678");
        signUp.findViewById(R.id.tv_location).performClick();
        Backend.await(() -> {
            // The region list is downloaded first, then read by the picker in the background.
            AddressPickerView region = ShadowDialog.getLatestDialog() == null ? null
                    : ShadowDialog.getLatestDialog().findViewById(R.id.address_picker);
            // getAddress throws while the picker has no data yet, so a RuntimeException counts as
            // not ready rather than as a failure.
            try {
                return region != null && region.getAddress().startsWith("北京市#&#110000");
            } catch (RuntimeException notReadYet) {
                return false;
            }
        });
        // Confirms the region the picker settled on, whose address string begins with 北京市.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // 1班, 五年级, then 小学 in the same shared picker; 确定 in the school list takes its first school.
        int[][] picks = {{R.id.tv_class, 0}, {R.id.tv_grade, 4}, {R.id.tv_school_type, 1}, {R.id.tv_school, -1}};
        // For each pick the button opens the shared dialog and the test waits for it to show. An
        // index of 0 or more is set on picker_grade, while -1 leaves the first entry, before 确定 is
        // pressed. For example {R.id.tv_grade, 4} selects the fifth grade entry.
        for (int[] pick : picks) {
            signUp.findViewById(pick[0]).performClick();
            Backend.await(() -> ShadowDialog.getLatestDialog().isShowing());
            if (pick[1] >= 0) ShadowDialog.getLatestDialog().<NumberPicker>findViewById(R.id.picker_grade).setValue(pick[1]);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        }
        // The school field must show the school the last dialog confirmed for the choices above.
        assertEquals("东城区第一实验小学", signUp.<TextView>findViewById(R.id.tv_school).getText().toString());
        signUp.findViewById(R.id.eventDetailsSignupTv).performClick();
        // ll_success becomes visible only after the backend accepts the sign-up.
        Backend.await(() -> signUp.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        // The class goes out by its number (1班 is "1"), as the task hall filters it.
        assertEquals("1", s.data("get-entry", "").getAsJsonArray().get(0).getAsJsonObject().get("class").getAsString());
        // Back on the contest, the fresh sign-up offers the upload instead of 立即报名.
        details.pause().resume();
        // eventDetailsSignupFl holds the sign-up button; once it is gone the upload button can be
        // pressed.
        Backend.await(() -> details.get().findViewById(R.id.eventDetailsSignupFl).getVisibility() == View.GONE);

        details.get().findViewById(R.id.eventDetailsUploadTv).performClick();
        UploadCompetitionWorksActivity upload = s.open(UploadCompetitionWorksActivity.class);
        upload.findViewById(R.id.uploadCompetitionWorksImg).performClick();
        // The photo popup's gallery entry starts the album request that s.next() returns below.
        shadowOf(upload.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popWindowPhotoGalleryTv).performClick();
        // The picture is written to the cache before the result is delivered, so the file URI
        // handed back points at real image bytes.
        File work = new File(upload.getCacheDir(), "work.png");
        Files.write(work.toPath(), Session.png());
        Intent album = s.next();
        // Delivers the album intent's result as if a file were chosen; receiveResult needs the
        // same intent the screen started.
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(work)));
        upload.findViewById(R.id.uploadCompetitionWorksUploadTv).performClick();
        // A finished upload takes the app back to MainActivity.
        assertEquals(MainActivity.class.getName(), s.next().getComponent().getClassName());

        // Pausing and resuming reloads the contest, so the new work appears as the first row of
        // allWorksXr.
        details.pause().resume();
        View entry = row(details.get().findViewById(R.id.allWorksXr), 0);
        Backend.await(() -> entry.<ImageView>findViewById(R.id.itemWorkListImg).getDrawable() != null);
        entry.performClick();
        Intent enlarge = s.next();
        assertEquals(EnlargeActivity.class.getName(), enlarge.getComponent().getClassName());
        // The enlarge screen receives the work's picture in the IMG extra, and an empty value
        // would mean nothing was passed.
        assertTrue(enlarge.getStringExtra("IMG").length() > 0);
        details.get().findViewById(R.id.eventDetailsMyCreationTv).performClick();
        CompetitionMyWorksActivity mine = s.open(CompetitionMyWorksActivity.class);
        // The student's own works screen fills its time and its picture asynchronously, so both
        // are polled.
        Backend.await(() -> mine.<TextView>findViewById(R.id.competitionMyWorksTimeTv).getText().length() > 0);
        Backend.await(() -> mine.<ImageView>findViewById(R.id.competitionMyWorksImg).getDrawable() != null);
    }
}
