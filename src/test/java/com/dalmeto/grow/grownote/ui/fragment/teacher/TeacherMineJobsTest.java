/*
 * Checks the teacher's items on the Mine tab. mine() creates and signs in a teacher, builds
 * MainActivity and moves its ViewPager to the Mine page. Each test then clicks one item and checks
 * the dialog it opens, the next screen's Intent, or the record read back through Backend.call. The
 * teacher field is assigned only by mine(), so every test calls it before reading teacher. Dialog
 * steps act on ShadowDialog.getLatestDialog, so each step works on whatever dialog the previous
 * click opened.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher;

import static com.dalmeto.grow.grownote.Backend.await;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.login.PerfectInformationActivity;
import com.dalmeto.grow.grownote.ui.activity.login.TeacherReviewActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.MechanismActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.MyAccountActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.WithdrawActivity;
import com.example.utilsmodule.addresspicker.AddressPicker;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's items on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMineJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until mine() assigns it; the server checks use it as the caller.
     */
    private String teacher;

    private MainActivity mine() throws Exception {
        teacher = Backend.account(47, "王老师");
        Backend.signIn(app, teacher);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 2 of mainVp is the Mine tab, and the items clicked in the tests are looked up
        // after this switch.
        main.<ViewPager>findViewById(R.id.mainVp).setCurrentItem(2);
        return main;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void orderStatusPickerStopsTakingOrders() throws Exception {
        mine().findViewById(R.id.mineCurrentCv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The test expects value 1 of this wheel, once confirmed, to change teacher_status to 2 on
        // the server.
        picker.<NumberPicker>findViewById(R.id.picker_grade).setValue(1);
        picker.findViewById(R.id.tv_enter).performClick();
        await(() -> {
            try {
                return call(teacher, "get-dev").getAsJsonObject().get("teacher_status").getAsInt() == 2;
            } catch (Exception e) {
                // Checked exceptions from call are rethrown unchecked because the condition lambda
                // cannot declare them.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void accountShowsTheBalanceAndOpensWithdrawal() throws Exception {
        mine().findViewById(R.id.maneGrowBeanCv).performClick();
        MyAccountActivity account = open(MyAccountActivity.class, next(app));
        // Total assets are expected to read "0" for this account.
        assertEquals("0", account.<TextView>findViewById(R.id.myAccountTotalAssetsTv).getText().toString());
        account.findViewById(R.id.myAccountWithdrawTv).performClick();
        assertEquals(WithdrawActivity.class.getName(), next(app).getComponent().getClassName());
    }

    @Test
    public void institutionSettlementAwaitsReview() throws Exception {
        // The location permissions are granted before the institution form is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        mine().findViewById(R.id.mineEducationAndTrainingTv).performClick();
        MechanismActivity form = open(MechanismActivity.class, next(app));
        form.<EditText>findViewById(R.id.et_organization_name).setText("墨香书法");
        form.findViewById(R.id.tv_organization_location).performClick();
        AddressPicker region = ShadowDialog.getLatestDialog().findViewById(R.id.address_picker);
        // Waits until the picker holds its three wheels before any value is set.
        await(() -> region.getChildCount() == 3);
        for (int wheel = 0; wheel < 2; wheel++) { // 河南省, then its last city, which has one district
            NumberPicker picker = (NumberPicker) region.getChildAt(wheel);
            int value = wheel == 0 ? 15 : picker.getMaxValue();
            picker.setValue(value);
            // NumberPicker.setValue does not notify the listener, so onValueChange is called by
            // hand to make the picker refill the next wheel.
            region.onValueChange(picker, 0, value);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        // The location text joins the three chosen names with colons.
        assertEquals("河南省:河南省直辖县:济源市", form.<TextView>findViewById(R.id.tv_organization_location).getText().toString());
        form.<EditText>findViewById(R.id.et_organization_address).setText("科技园一路");
        form.<EditText>findViewById(R.id.et_phone).setText("075512345678");
        form.<EditText>findViewById(R.id.et_profile).setText("少儿书法");
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting goes straight to TeacherReviewActivity; the saved agency is then the first in
        // teacher_agency_list, with state 1.
        assertEquals(TeacherReviewActivity.class.getName(), next(app).getComponent().getClassName());
        JsonObject agency = call(teacher, "get-dev").getAsJsonObject().getAsJsonArray("teacher_agency_list").get(0).getAsJsonObject();
        assertEquals("墨香书法", agency.get("name").getAsString());
        assertEquals(1, agency.get("state").getAsInt());
    }

    @Test
    public void institutionFormClosesByItsBackArrow() throws Exception {
        mine().findViewById(R.id.mineEducationAndTrainingTv).performClick();
        MechanismActivity form = open(MechanismActivity.class, next(app));
        // The back arrow is an unnamed ImageButton inside the Toolbar, so every visible
        // ImageButton child is clicked.
        Toolbar bar = form.findViewById(R.id.title_bark);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton && bar.getChildAt(i).isShown()) bar.getChildAt(i).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void teacherProfileWithFourPicturesIsSaved() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        mine().findViewById(R.id.mineCompleteMaterialTv).performClick();
        PerfectInformationActivity form = open(PerfectInformationActivity.class, next(app));
        for (int picture : new int[] {R.id.iv_graduation, R.id.iv_qualification, R.id.iv_id_photo, R.id.iv_resume_picture}) {
            form.findViewById(picture).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
            // The camera item starts ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT Uri; the loop
            // writes a file under Download named by that Uri's last path segment, then returns
            // RESULT_OK to the form.
            Intent camera = shadowOf(form).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File file = new File(Environment.getExternalStorageDirectory(), "Download/" + photo.getLastPathSegment());
            file.getParentFile().mkdirs();
            // The file holds only the PNG signature bytes.
            Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        }
        form.<EditText>findViewById(R.id.et_graduated).setText("师范大学");
        // Both pickers are confirmed without touching their wheels, and the server then reports 高中
        // and 幼儿园教师资格证.
        form.findViewById(R.id.tv_education).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        form.findViewById(R.id.tv_qualification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter).performClick();
        form.findViewById(R.id.tv_submit).performClick();
        await(form::isFinishing);
        JsonObject profile = call(teacher, "get-teacher-about", "teacher_id",
                String.valueOf(Backend.id(teacher)), "now_page", "1").getAsJsonObject();
        assertEquals("师范大学", profile.get("graduation").getAsString());
        assertEquals("高中", profile.get("education").getAsString());
        assertEquals("幼儿园教师资格证", profile.get("nqv").getAsString());
        // A non-empty nqv_url shows that the qualification picture was saved with the profile.
        assertEquals(false, profile.get("nqv_url").getAsString().isEmpty());
    }
}
