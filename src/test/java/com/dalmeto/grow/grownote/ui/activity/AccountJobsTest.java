/*
 * Drives the app's account screens under Robolectric against the backend replacement. Each test
 * makes fresh accounts through the API, stores one in the app as signing in does, builds a screen,
 * clicks its views and follows started intents into the next screen. Results are checked on both
 * sides: in the app's cached user and toasts, and in the backend's get-dev reply. Asynchronous
 * saves are waited for with Backend.await, and the app's cached token decides which account each
 * request acts for.
 */
package com.dalmeto.grow.grownote.ui.activity;

import static com.dalmeto.grow.grownote.Backend.account;
import static com.dalmeto.grow.grownote.Backend.call;
import static com.dalmeto.grow.grownote.Backend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.TestServer;
import com.dalmeto.grow.grownote.ui.activity.login.PhoneLoginOrBindActivity;
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity;
import com.dalmeto.grow.grownote.ui.activity.student.AboutActivity;
import com.dalmeto.grow.grownote.ui.activity.student.SetUpActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity;
import com.dalmeto.grow.grownote.wxapi.WXEntryActivity;
import com.example.utilsmodule.ACache;
import com.example.utilsmodule.util.Utils;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.WeChatStandIn;
import com.torvanor.blepensdk.MCSDKApi;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Profile, account security, update, notifications and settings, from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The Robolectric application whose ACache holds the signed-in token and user that the screens
     * read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Makes sure the backend replacement is up before the test's first call.
        TestServer.start();
    }

    /**
     * Returns the activity already started, or null; unlike Backend.next it does not wait, so it
     * suits clicks that start activities at once.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mineOpensProfileSettingsAndNotifications() throws Exception {
        signIn(app, account(48, "小明"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        // Parallel arrays: clicking rows[i] must start screens[i]; two rows each lead to
        // SetUpActivity and two to TeacherNotifyActivity.
        int[] rows = {R.id.minePersonalInformationPresenterFl, R.id.mineSetUpTv, R.id.mineHistoryIv,
                R.id.mineMessageIv, R.id.mineNotificationTv};
        Class<?>[] screens = {PersonalInformationActivity.class, SetUpActivity.class, SetUpActivity.class,
                TeacherNotifyActivity.class, TeacherNotifyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void profileSavesNicknameSchoolGradeAndAvatar() throws Exception {
        String token = signIn(app, account(48, "小明"));
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        info.findViewById(R.id.personalInformationNameFl).performClick();
        // Starting NickNameActivity with the intent the row started gives it the same extras the
        // app passed.
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, next()).setup().get();
        nick.<EditText>findViewById(R.id.nickNameEt).setText("小笔");
        nick.findViewById(R.id.titleRight).performClick();
        // Waiting until the screen finishes puts the checks below after the asynchronous save.
        Backend.await(nick::isFinishing);
        assertEquals("小笔", Utils.INSTANCE.getUser(app).getNick_name());
        // Both the app's cached user and the backend's record must carry the new nickname.
        assertEquals("小笔", call(token, "get-dev").getAsJsonObject().get("nick_name").getAsString());

        info.findViewById(R.id.personalInformationSchoolTv).performClick();
        Intent school = next();
        // The school row reuses NickNameActivity and marks the intent with School set to 1, which
        // the next assertion shows switches its hint to the school prompt.
        assertEquals("1", school.getStringExtra("School"));
        nick = Robolectric.buildActivity(NickNameActivity.class, school).setup().get();
        assertEquals("请输入学校", nick.<EditText>findViewById(R.id.nickNameEt).getHint().toString());
        nick.<EditText>findViewById(R.id.nickNameEt).setText("实验小学");
        nick.findViewById(R.id.titleRight).performClick();
        Backend.await(nick::isFinishing);
        JsonObject user = call(token, "get-dev").getAsJsonObject();
        assertEquals("实验小学", user.get("school").getAsString());
        // Saving the school leaves the nickname from the step above in place.
        assertEquals("小笔", user.get("nick_name").getAsString());

        info.findViewById(R.id.personalInformationGradeTv).performClick();
        Dialog grades = ShadowDialog.getLatestDialog();
        // Picker value 6 is shown as 初一 and stored by the backend as grade 7, one above the picker
        // value.
        grades.<NumberPicker>findViewById(R.id.picker_grade).setValue(6);
        // Clears old toasts so the wait below can only end on the toast of this save.
        ShadowToast.reset();
        grades.findViewById(R.id.tv_enter).performClick();
        Backend.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("初一", info.<TextView>findViewById(R.id.personalInformationGradeTv).getText().toString());
        assertEquals(7, call(token, "get-dev").getAsJsonObject().get("grade").getAsInt());

        info.findViewById(R.id.personalInformationAvatarImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File photo = new File(app.getCacheDir(), "me.png");
        // The picked photo is a file holding only the PNG signature bytes; receiveResult answers
        // the album pick intent with its file URI.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(info).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The avatar is uploaded once the cached head_img is a backend path starting with up/, and
        // that path must equal the backend's value.
        Backend.await(() -> Utils.INSTANCE.getUser(app).getHead_img().startsWith("up/"));
        assertEquals(Utils.INSTANCE.getUser(app).getHead_img(),
                call(token, "get-dev").getAsJsonObject().get("head_img").getAsString());
    }

    @Test
    public void invitationCodeRowJoinsTheInstitutionAndKeepsTheNickname() throws Exception {
        // A teacher account makes an institution; the id in its teacher_agency_list is what the
        // second teacher enters as the invitation code.
        String owner = account(47, "李老师");
        call(owner, "set-agency-info", "name", "墨香书法");
        String code = call(owner, "get-dev").getAsJsonObject().getAsJsonArray("teacher_agency_list")
                .get(0).getAsJsonObject().get("id").getAsString();
        String token = signIn(app, account(47, "王老师"));
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        info.findViewById(R.id.personalInvitationCodeTv).performClick();
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, next()).setup().get();
        nick.<EditText>findViewById(R.id.nickNameEt).setText(code);
        nick.findViewById(R.id.titleRight).performClick();
        Backend.await(nick::isFinishing);
        JsonObject user = call(token, "get-dev").getAsJsonObject();
        // Joining must not replace the nickname, either on the backend or in the app's cached
        // user.
        assertEquals("王老师", user.get("nick_name").getAsString());
        assertEquals("王老师", Utils.INSTANCE.getUser(app).getNick_name());
        assertEquals(code, user.getAsJsonArray("teacher_agency_list").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void weChatAccountBindsAPhoneAndSetsAPasswordFromTheProfile() throws Exception {
        TestServer.start();
        // Signing in with a WeChat code makes an account with no phone; role 49 is then chosen for
        // it before the app is given its token.
        String token = call(null, "wx-login", "code", "wx-pen-10").getAsJsonObject().get("accessToken").getAsString();
        call(token, "select-role", "role_type", "49");
        signIn(app, token);
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        info.findViewById(R.id.personalInformationAccountTv).performClick();
        Intent bind = next();
        // The account row opens the phone screen with PERSONAL set to 2, and the toast awaited
        // below confirms that it binds rather than signs in.
        assertEquals("2", bind.getStringExtra("PERSONAL"));
        PhoneLoginOrBindActivity phone = Robolectric.buildActivity(PhoneLoginOrBindActivity.class, bind).setup().get();
        String number = Backend.phone();
        phone.<EditText>findViewById(R.id.et_phone).setText(number);
        phone.<EditText>findViewById(R.id.et_code).setText(Backend.sms(number));
        // Ticks the agreement box, as a user would, before pressing the button.
        phone.findViewById(R.id.cb_agree).performClick();
        phone.findViewById(R.id.tv_login).performClick();
        Backend.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        shows(number, R.id.personalInformationAccountTv);

        // This row starts ChangePasswordActivity, whose intent is handed on below.
        info.findViewById(R.id.setUpBindTheSmartPenTv).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next()).setup().get();
        change.<EditText>findViewById(R.id.changePasswordOriginalEt).setText("none");
        change.<EditText>findViewById(R.id.changePasswordNewEt).setText("pen12345");
        change.<EditText>findViewById(R.id.changePasswordConfirmEt).setText("pen12345");
        change.findViewById(R.id.changePasswordConfirmTheChangesTv).performClick();
        Backend.await(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Signing in by password with the new one proves the backend stored it for the bound phone
        // number.
        assertTrue(call(null, "login/pass", "user_name", number, "user_password", "pen12345").getAsJsonObject().has("accessToken"));
    }

    @Test
    public void phoneAccountBindsWeChatFromTheProfile() throws Exception {
        String token = signIn(app, account(48, "小明"));
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        info.findViewById(R.id.personalInformationWeChatAccountTv).performClick();
        // Granting the sign-in before WXEntryActivity runs makes the WeChat reply carry this id,
        // which becomes the account's unionid.
        WeChatStandIn.grantSignIn(app, "wx-pen-bind");
        Robolectric.buildActivity(WXEntryActivity.class, next()).setup();
        // The profile screen finishes after a successful bind, so waiting for it puts the checks
        // after the reply.
        Backend.await(info::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-pen-bind", call(token, "get-dev").getAsJsonObject().get("unionid").getAsString());
        shows("已绑定", R.id.personalInformationWeChatAccountTv);
    }

    /** The profile, opened again, shows the text in the row once the fresh user is in. */
    private static void shows(String text, int row) throws Exception {
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // Polls because the row shows the text only after the screen has the fresh user.
        Backend.await(() -> text.equals(info.<TextView>findViewById(row).getText().toString()));
    }

    @Test
    public void notificationsShowTheMessagesOfTheAccount() throws Exception {
        String student = signIn(app, account(48, "小明"));
        // The student's user id, read from the cached user that signIn stored.
        String child = Utils.INSTANCE.getUser(app).getUser_id();
        // signIn switches the app's cached token to the new parent, who binds the student; each
        // binding leaves the student one message.
        call(signIn(app, account(49, "家长")), "bind-student", "bind_user_id", child);
        // Puts the student's token back so the screen lists the student's messages.
        ACache.get(app).put("accessToken", student);
        TeacherNotifyActivity notify = Robolectric.buildActivity(TeacherNotifyActivity.class).setup().get();
        RecyclerView list = notify.findViewById(R.id.rv_notify);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        // A second parent binding makes a second message, and the refresh must pick it up without
        // reopening the screen.
        call(signIn(app, account(49, "妈妈")), "bind-student", "bind_user_id", child);
        ACache.get(app).put("accessToken", student);
        ((XRecyclerView.LoadingListener) notify.getMPresenter()).onRefresh();
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void settingsClearTheCacheOpenAboutSayUpToDateAndLogOut() throws Exception {
        signIn(app, account(48, "小明"));
        MCSDKApi.getInstance().init(app, null); // as the start does
        File cached = new File(app.getCacheDir(), "page.png");
        // 4096 bytes in the cache directory show as 4KB; after clearing, the same row reads 0K.
        Files.write(cached.toPath(), new byte[4096]);
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals("4KB", setUp.<TextView>findViewById(R.id.setUpCacheTv).getText().toString());
        setUp.findViewById(R.id.setUpClearFl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        assertFalse(cached.exists());
        assertEquals("0K", setUp.<TextView>findViewById(R.id.setUpCacheTv).getText().toString());

        setUp.findViewById(R.id.setUpVersionTv).performClick();
        // Clicking the version row keeps the version text 1.0 and opens the about screen.
        assertEquals("1.0", setUp.<TextView>findViewById(R.id.setUpVersionTv).getText().toString());
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
        setUp.findViewById(R.id.setUpCheckForUpdates).performClick();
        // With the user's version as the backend gives it, the check reports the app up to date.
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast());

        setUp.findViewById(R.id.setUpSignOut).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否要退出登录？", confirm.<TextView>findViewById(R.id.mTvMessage).getText().toString());
        confirm.findViewById(R.id.mBtnConfirm).performClick();
        // Confirming log-out clears the cached user and returns to role selection.
        assertNull(Utils.INSTANCE.getUser(app));
        assertEquals(SelectRoleActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aRaisedVersionOffersTheUpdateInSettingsAndDownloadsIt() throws Exception {
        String token = signIn(app, account(48, "小明"));
        JsonObject user = call(token, "get-dev").getAsJsonObject();
        // Only the cached user is changed: version 2 and a download_url pointing at a file
        // uploaded to the backend make the update check offer an update.
        user.addProperty("version", 2);
        user.addProperty("download_url", Backend.upload(token, "type=app", "app.apk")
                .getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString());
        ACache.get(app).put("user", user.toString());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // where the download goes
        MCSDKApi.getInstance().init(app, null);
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.setUpCheckForUpdates).performClick();
        // Confirming the offer starts the download from download_url.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirmUpdate).performClick();
        // The download is no package signed as the app: the app's own check refuses it.
        Backend.await(() -> ShadowLog.getLogsForTag("ObtainAppUtil").stream().anyMatch(log -> log.msg.equals("签名校验失败")));
    }
}
