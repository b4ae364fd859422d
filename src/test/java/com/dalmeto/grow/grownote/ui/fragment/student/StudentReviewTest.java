/*
 * Tests how a student asks a teacher to review a written page and how the teacher's review comes
 * back. firstPage walks from the notebook grid to a page. photoForReview and demonstration seed
 * the backend with the student's photo and the teacher's pen demonstration. The tests drive the
 * teacher search and details, the drawing's corrections button, the comments screen with its
 * replay and speed picker, and the marking screen's replay dialog. Every test creates a Session
 * built with 47 beside the student's, and Backend.await polls wherever the app loads
 * asynchronously.
 */
package com.dalmeto.grow.grownote.ui.fragment.student;

import static com.dalmeto.grow.grownote.ui.fragment.student.StudentStudyTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity;
import com.dalmeto.grow.grownote.ui.activity.ViewDrawingActivity;
import com.dalmeto.grow.grownote.ui.activity.WritingDemonstrationActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ConfirmReviewActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadListActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ReviewSubmissionActivity;
import com.dalmeto.grow.grownote.ui.activity.student.SubmitAReviewActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity;
import com.dalmeto.grow.grownote.ui.dialog.DemonstrateDialog;
import com.example.utilsmodule.ACache;
import com.torvanor.blepensdk.ui.PlayBackBleWriteView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Asking a teacher to review a written page, from the teacher's page or from the page itself, and the review's demonstration. */
@RunWith(RobolectricTestRunner.class)
public class StudentReviewTest {

    /** From the notebook grid to the first written page of the first notebook. */
    private static void firstPage(Session s) throws Exception {
        // The caller must already have clicked whatever starts the notebook grid.
        DrawAndUploadActivity books = s.open(DrawAndUploadActivity.class);
        row(books.findViewById(R.id.drawAndUploadXr), 0).findViewById(R.id.drawAndUploadImg).performClick();
        DrawAndUploadListActivity pages = s.open(DrawAndUploadListActivity.class);
        // The page list groups pages by day, and each day row holds its own RecyclerView whose
        // first row is the first page.
        RecyclerView day = row(pages.findViewById(R.id.drawAndUploadListXr), 0).findViewById(R.id.itemDrawAndUploadListXrv);
        // The click starts the page's next screen, which each caller opens for itself because it
        // differs by how the grid was reached.
        row(day, 0).performClick();
    }

    @Test
    public void pageDrawnForAFoundTeacherReachesTheTeachersQueue() throws Exception {
        Session teacher = new Session(47);
        Session s = new Session();
        // The uploaded page gives the student a page to submit.
        s.upload("", "1_11.png");
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageTeacherReviewsTv).performClick();
        TeacherReviewsActivity reviews = s.open(TeacherReviewsActivity.class);
        String name = teacher.user.get("nick_name").getAsString();
        row(reviews.findViewById(R.id.teacherReviewsXr), 0);
        // The header must count at least one teacher, so it may not read 0人.
        assertNotEquals("当前入驻老师：0人", reviews.<TextView>findViewById(R.id.teacherReviewsNumberTv).getText().toString());
        reviews.<EditText>findViewById(R.id.teacherReviewsNameEt).setText("无此老师");
        reviews.findViewById(R.id.teacherReviewsSearchTv).performClick();
        // A name no teacher has must bring up the empty view teacherReviewsLl.
        Backend.await(() -> reviews.findViewById(R.id.teacherReviewsLl).getVisibility() == View.VISIBLE);
        reviews.<EditText>findViewById(R.id.teacherReviewsNameEt).setText(name);
        reviews.findViewById(R.id.teacherReviewsSearchTv).performClick();
        RecyclerView teachers = reviews.findViewById(R.id.teacherReviewsXr);
        Backend.await(() -> {
            // Each poll measures and lays the list out by hand, so the holder for position 0 is
            // bound and its name can be read.
            teachers.measure(1080, 1920);
            teachers.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder first = teachers.findViewHolderForAdapterPosition(0);
            return first != null && teachers.getAdapter().getItemCount() >= 1
                    && name.equals(first.itemView.<TextView>findViewById(R.id.itemTeacherReviewsNameTv).getText().toString());
        });
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherDetailsActivity details = s.open(TeacherDetailsActivity.class);
        // The details title is the teacher's nick name followed by 老师.
        Backend.await(() -> (name + "老师").equals(details.<TextView>findViewById(R.id.teacherDetailsNameTv).getText().toString()));
        details.findViewById(R.id.teacherDetailsSubmitTv).performClick();
        // Choosing to draw leads back to the notebook, where firstPage picks the page to submit.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogChooseToDrawTv).performClick();
        firstPage(s);
        s.open(ReviewSubmissionActivity.class).findViewById(R.id.viewDrawingSubmitTv).performClick();
        ConfirmReviewActivity confirm = s.open(ConfirmReviewActivity.class);
        // The confirmation screen must carry the searched teacher's user_id.
        assertEquals(teacher.user.get("user_id").getAsInt(), confirm.getIntent().getIntExtra("teacher_id", 0));
        confirm.findViewById(R.id.confirmReviewSubmitTv).performClick();
        // The screen finishes once the submission has been sent.
        Backend.await(confirm::isFinishing);
        // The teacher's review list must then hold exactly one entry.
        assertEquals(1, teacher.call("get-dev", "").getAsJsonArray("teacher_review_list").size());
    }

    @Test
    public void pageAsksATeacherFromItsCorrectionsButton() throws Exception {
        new Session(47);
        Session s = new Session();
        Backend.upload(s.token, "uploadFile?type=goods", "1_12.png", Session.png());
        s.main(R.id.mainStudy).findViewById(R.id.studyDrawTv).performClick();
        firstPage(s);
        ViewDrawingActivity drawing = s.open(ViewDrawingActivity.class);
        // The drawing view gets a height only after its page has loaded, so the corrections button
        // is pressed after that.
        Backend.await(() -> drawing.findViewById(R.id.iv_bleView).getLayoutParams().height > 0);
        drawing.findViewById(R.id.checkDrawViewCorrectionsTv).performClick();
        SubmitAReviewActivity teachers = s.open(SubmitAReviewActivity.class);
        // The page's imgId is read here, and the confirmation must carry the same value; its -1
        // default makes a missing extra fail.
        int page = teachers.getIntent().getIntExtra("imgId", 0);
        row(teachers.findViewById(R.id.submitAReviewXr), 0).findViewById(R.id.itemTodayFinishTv).performClick();
        Intent confirm = s.next();
        assertEquals(ConfirmReviewActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(page, confirm.getIntExtra("imgId", -1));
    }

    /** The student's photo sent to the teacher for review; returns the record's id. */
    private static String photoForReview(Session teacher, Session s) throws Exception {
        // The photo is uploaded as up_photo with the teacher's user_id, and the first entry of the
        // teacher's review list is taken as its record.
        Backend.upload(s.token, "uploadFile?type=up_photo&teacher_user_id=" + teacher.user.get("user_id").getAsString(), "photo.png", Session.png());
        return teacher.call("get-dev", "").getAsJsonArray("teacher_review_list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** A pen demonstration on the pen's page (a comment page, 16839, or the teacher's, 4747) as the teacher's pen uploads it: its strokes, then its picture's url. */
    private static String demonstration(Session teacher, String page, int penPage) throws Exception {
        // The strokes go up as a JSON file named after the pen page and tied to the page id; the
        // picture's url comes back from the second upload.
        Backend.upload(teacher.token, "uploadF?page=0&type=1&page_id=" + page, penPage + ".json", Session.stroke(penPage));
        return Backend.upload(teacher.token, "uploadFile?type=feedback", "1_" + penPage + ".png", Session.png())
                .getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
    }

    @Test
    public void teachersCommentReplaysItsDemonstrationAtTheChosenSpeed() throws Exception {
        Session teacher = new Session(47);
        Session s = new Session();
        // nanoTime gives a page id that earlier runs against the same backend are unlikely to have
        // used.
        String page = String.valueOf(System.nanoTime());
        String voice = Backend.upload(teacher.token, "uploadVoice", "voice.mp3", new byte[] {1}).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        // The review posts five scores of 8, the voice url, mark page 16839, the comment page id
        // and the demonstration picture drawn on page 4747.
        Backend.upload(teacher.token, "uploadFile?type=goods&id=" + photoForReview(teacher, s) + "&os_one=8&os_two=8&os_three=8&os_four=8&os_five=8&voice_url=" + voice
                + "&mark_page=16839&comment_page_id=" + page + "&comment_img=" + demonstration(teacher, page, 4747), "check.png", Session.png());
        s.main(R.id.mainMine).findViewById(R.id.mineTeacherCommentsTv).performClick();
        row(s.open(SketchListActivity.class).findViewById(R.id.rv_sketch), 0).findViewById(R.id.fl_detailed).performClick();
        DrawCommentsActivity comment = s.open(DrawCommentsActivity.class);
        // The header and tv_record load asynchronously, so both are polled together.
        Backend.await(() -> comment.<TextView>findViewById(R.id.tv_comment_name).getText().toString().endsWith("老师的点评")
                && "3".equals(comment.<TextView>findViewById(R.id.tv_record).getText().toString()));
        // isShown also checks every parent, so the header and record must really be on screen.
        assertTrue(comment.findViewById(R.id.tv_comment_name).isShown());
        assertTrue(comment.findViewById(R.id.tv_record).isShown());
        comment.findViewById(R.id.tv_demonstration).performClick();
        WritingDemonstrationActivity replay = s.open(WritingDemonstrationActivity.class);
        // The page id reaches the replay screen as jsonId.
        assertEquals(page, replay.getIntent().getStringExtra("jsonId"));
        // Replay counts as started once playback runs and the background picture has a height.
        Backend.await(() -> replay.<PlayBackBleWriteView>findViewById(R.id.ble_view).isPlayBack()
                && replay.findViewById(R.id.iv_bg).getLayoutParams().height > 0);
        replay.findViewById(R.id.tv_speed).performClick();
        // Traced: picker value 3 is chosen, and after 确定 the speed button's top drawable must be
        // the write_demonstration_4x picture.
        ShadowDialog.getLatestDialog().<NumberPicker>findViewById(R.id.picker_grade).setValue(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // Drawables loaded from the same resource share a ConstantState, so comparing states tells
        // whether the button shows that picture.
        assertSame(replay.getDrawable(R.mipmap.write_demonstration_4x).getConstantState(),
                replay.<TextView>findViewById(R.id.tv_speed).getCompoundDrawables()[1].getConstantState());
        assertFalse(replay.isFinishing());
    }

    @Test
    public void demonstrationJustWrittenReplaysInADialogWhileMarking() throws Exception {
        Session s = new Session();
        Session teacher = new Session(47);
        String work = photoForReview(teacher, s);
        // What the teacher's pen demonstration leaves (DrawActivity): its picture and its strokes' page id.
        String page = String.valueOf(System.nanoTime());
        ACache.get(s.app).put("comments_img", demonstration(teacher, page, 16839));
        ACache.get(s.app).put("comments_json", page);
        // The audio permission is granted beforehand, so opening the marking screen does not stop
        // at a permission prompt.
        shadowOf(s.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // TAG 2 and the review record's id open the comments screen for marking that record.
        Intent intent = new Intent(s.app, DrawCommentsActivity.class).putExtra("TAG", 2).putExtra("id", work);
        DrawCommentsActivity marking = Robolectric.buildActivity(DrawCommentsActivity.class, intent).setup().get();
        marking.findViewById(R.id.iv_demonstration).performClick();
        // The demonstration dialog opens asynchronously, so the test waits until it is the latest
        // dialog and showing.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof DemonstrateDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ib_replay).performClick();
        // Pressing replay must start playback in the dialog's pen view.
        assertTrue(ShadowDialog.getLatestDialog().<PlayBackBleWriteView>findViewById(R.id.ble_view).isPlayBack());
    }
}
