/*
 * Covers the student's mine tab and the screens it opens: the weekly report and its past-week
 * picker, the timetable's sign-in records, the QR code, the invitation, product feedback and
 * customer service. Backend state is seeded through Session and Backend.upload, screens are driven
 * by clicks, and asynchronous results are polled with Backend.await. The feedback test also reads
 * a stored file back from the server address held in the grownote.server system property.
 */
package com.dalmeto.grow.grownote.ui.fragment.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.InviteFriendsActivity;
import com.dalmeto.grow.grownote.ui.activity.LearningSituationReportActivity;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.ProductRecommendationsActivity;
import com.dalmeto.grow.grownote.ui.activity.ReportDateActivity;
import com.dalmeto.grow.grownote.ui.activity.parent.SignInActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ClassScheduleActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ContactCustomerServiceActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ShowQrCodeActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The student's "mine" tab and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StudentMineTest {

    @Test
    public void weeklyReportPicksAPastWeek() throws Exception {
        Session s = new Session();
        // The uploaded page gives the report one page to count.
        s.upload("", "1_4.png");
        s.main(R.id.mainMine).findViewById(R.id.mineStudyWeeklyTv).performClick();
        LearningSituationReportActivity report = s.open(LearningSituationReportActivity.class);
        TextView pages = report.findViewById(R.id.learningSituationReportTvPage);
        Backend.await(() -> "1".equals(pages.getText().toString()));
        report.findViewById(R.id.learningSituationReportPastTv).performClick();
        // The past-week screen is started for a result, so it is built by hand from the captured
        // intent and its result intent is later fed back to the report.
        Intent past = shadowOf(report).getNextStartedActivityForResult().intent;
        ReportDateActivity weeks = Robolectric.buildActivity(ReportDateActivity.class, past).setup().get();
        StudentStudyTest.row(weeks.findViewById(R.id.reportDateXRl), 0).performClick();
        // Picking the first week must finish the week screen with a result.
        assertTrue(weeks.isFinishing());
        // Clearing the page count first makes the following await prove that the report reloaded,
        // instead of matching the old value.
        pages.setText("");
        shadowOf(report).receiveResult(past, Activity.RESULT_OK, shadowOf(weeks).getResultIntent());
        Backend.await(() -> "1".equals(pages.getText().toString()));
    }

    @Test
    public void timetableOpensTheSignInRecordsOfMyClasses() throws Exception {
        Session teacher = new Session(47);
        Session s = new Session();
        // The returned class id becomes the mark_id of the sign picture uploaded next, and that
        // sign-in is what the record list must show.
        String classId = teacher.classWithHomework(s, "写十个大字");
        Backend.upload(teacher.token, "uploadFile?type=sign&mark_id=" + classId, "1_5.png", Session.png());
        s.main(R.id.mainMine).findViewById(R.id.mineCourseTv).performClick();
        s.open(ClassScheduleActivity.class).findViewById(R.id.titleRight).performClick();
        View sheet = StudentStudyTest.row(s.open(SignInActivity.class).findViewById(R.id.rv_sign), 0);
        // A sign-in row counts as loaded once its time carries the 签到时间： prefix.
        Backend.await(() -> sheet.<TextView>findViewById(R.id.tv_time).getText().toString().startsWith("签到时间："));
    }

    @Test
    public void qrCodeInvitesFeedbackAndSupportOpenFromMine() throws Exception {
        Session s = new Session();
        MainActivity main = s.main(R.id.mainMine);
        main.findViewById(R.id.mineBindQrCodeTv).performClick();
        Intent qr = s.next();
        assertEquals(ShowQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The QR screen receives the student's own user_id as its id extra.
        assertEquals(s.user.get("user_id").getAsString(), qr.getStringExtra("id"));
        main.findViewById(R.id.mineInviteFriendsIbt).performClick();
        InviteFriendsActivity invite = s.open(InviteFriendsActivity.class);
        // The invite code is read straight from the backend, and the invitation screen must show
        // the same code.
        String code = s.call("get-spread-log", "page=1&limit=30").get("code").getAsString();
        Backend.await(() -> code.equals(invite.<TextView>findViewById(R.id.inviteFriendsInviteCodeTv).getText().toString()));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.inviteFriendsLl).getVisibility());
        // The "mine" tab reuses the home tab's id for its product feedback row.
        View mine = null;
        // The same id also exists in the home tab, so it is looked up inside MineFragment's view
        // to reach the right row.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) mine = tab.getView();
        }
        mine.findViewById(R.id.frontPageCalligraphyVideoTv).performClick();
        ProductRecommendationsActivity feedback = s.open(ProductRecommendationsActivity.class);
        feedback.findViewById(R.id.productRecommendationsImgOne).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File photo = new File(feedback.getCacheDir(), "idea.png");
        // Three known bytes stand for the chosen photo, so the stored copy can be compared byte
        // for byte.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The album request the photo dialog started is answered with the file's URI.
        shadowOf(feedback).receiveResult(s.next(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        feedback.<EditText>findViewById(R.id.productRecommendationsEtContent).setText("希望增加楷书视频");
        // The probe is uploaded just before release to learn which file number the backend is at.
        String probe = Backend.upload(s.token, "uploadFile?type=feedback", "probe.png", Session.png()).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        feedback.findViewById(R.id.productRecommendationsTvRelease).performClick();
        Backend.await(() -> "提交反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend numbers its files in order: the picture itself is kept right after the probe.
        int n = Integer.parseInt(probe.replaceAll(".*/(\\d+)\\.png$", "$1"));
        try (InputStream kept = new URL(System.getProperty("grownote.server") + probe.replaceAll("\\d+\\.png$", (n + 1) + ".png")).openStream()) {
            // The kept file must hold exactly the three bytes written above.
            assertArrayEquals(new byte[] {1, 2, 3}, kept.readAllBytes());
        }
        main.findViewById(R.id.mineSuggestTv).performClick();
        // The suggestion row must open the customer service screen.
        s.open(ContactCustomerServiceActivity.class);
    }
}
