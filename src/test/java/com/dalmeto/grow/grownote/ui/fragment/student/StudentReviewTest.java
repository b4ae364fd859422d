package com.dalmeto.grow.grownote.ui.fragment.student;

import static com.dalmeto.grow.grownote.ui.fragment.student.StudentStudyTest.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.ViewDrawingActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ConfirmReviewActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity;
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadListActivity;
import com.dalmeto.grow.grownote.ui.activity.student.ReviewSubmissionActivity;
import com.dalmeto.grow.grownote.ui.activity.student.SubmitAReviewActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity;
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Asking a teacher to review a written page, from the teacher's page or from the page itself. */
@RunWith(RobolectricTestRunner.class)
public class StudentReviewTest {

    /** From the notebook grid to the first written page of the first notebook. */
    private static void firstPage(Session s) throws Exception {
        DrawAndUploadActivity books = s.open(DrawAndUploadActivity.class);
        row(books.findViewById(R.id.drawAndUploadXr), 0).findViewById(R.id.drawAndUploadImg).performClick();
        DrawAndUploadListActivity pages = s.open(DrawAndUploadListActivity.class);
        RecyclerView day = row(pages.findViewById(R.id.drawAndUploadListXr), 0).findViewById(R.id.itemDrawAndUploadListXrv);
        row(day, 0).performClick();
    }

    @Test
    public void pageDrawnForAFoundTeacherReachesTheTeachersQueue() throws Exception {
        Session teacher = new Session(47);
        Session s = new Session();
        s.upload("", "1_11.png");
        s.main(R.id.mainFrontPage).findViewById(R.id.frontPageTeacherReviewsTv).performClick();
        TeacherReviewsActivity reviews = s.open(TeacherReviewsActivity.class);
        String name = teacher.user.get("nick_name").getAsString();
        row(reviews.findViewById(R.id.teacherReviewsXr), 0);
        reviews.<EditText>findViewById(R.id.teacherReviewsNameEt).setText(name);
        reviews.findViewById(R.id.teacherReviewsSearchTv).performClick();
        RecyclerView teachers = reviews.findViewById(R.id.teacherReviewsXr);
        Session.until(() -> {
            teachers.measure(1080, 1920);
            teachers.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder first = teachers.findViewHolderForAdapterPosition(0);
            return first != null && teachers.getAdapter().getItemCount() >= 1
                    && name.equals(first.itemView.<TextView>findViewById(R.id.itemTeacherReviewsNameTv).getText().toString());
        });
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        TeacherDetailsActivity details = s.open(TeacherDetailsActivity.class);
        Session.until(() -> (name + "老师").equals(details.<TextView>findViewById(R.id.teacherDetailsNameTv).getText().toString()));
        details.findViewById(R.id.teacherDetailsSubmitTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogChooseToDrawTv).performClick();
        firstPage(s);
        s.open(ReviewSubmissionActivity.class).findViewById(R.id.viewDrawingSubmitTv).performClick();
        ConfirmReviewActivity confirm = s.open(ConfirmReviewActivity.class);
        assertEquals(teacher.user.get("user_id").getAsInt(), confirm.getIntent().getIntExtra("teacher_id", 0));
        confirm.findViewById(R.id.confirmReviewSubmitTv).performClick();
        Session.until(confirm::isFinishing);
        assertEquals(1, teacher.call("get-dev", "").getAsJsonArray("teacher_review_list").size());
    }

    @Test
    public void pageAsksATeacherFromItsCorrectionsButton() throws Exception {
        new Session(47);
        Session s = new Session();
        s.upload("", "1_12.png");
        s.main(R.id.mainStudy).findViewById(R.id.studyDrawTv).performClick();
        firstPage(s);
        s.open(ViewDrawingActivity.class).findViewById(R.id.checkDrawViewCorrectionsTv).performClick();
        SubmitAReviewActivity teachers = s.open(SubmitAReviewActivity.class);
        int page = teachers.getIntent().getIntExtra("imgId", 0);
        row(teachers.findViewById(R.id.submitAReviewXr), 0).findViewById(R.id.itemTodayFinishTv).performClick();
        Intent confirm = s.next();
        assertEquals(ConfirmReviewActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(page, confirm.getIntExtra("imgId", -1));
    }
}
