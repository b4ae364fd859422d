/*
 * Robolectric tests of three sign-in routes, each run against the test server started before every
 * test. The routes are a WeChat grant, a phone code, and falling back to password login when the
 * cached token is not accepted. Each test opens a login screen with a role extra, fills in and
 * clicks the form, then follows the activities the app starts through nextScreen. It checks the
 * stored user's role_type or cached token at the end. The phone-code test then continues into the
 * teacher application screen.
 */
package com.dalmeto.grow.grownote.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;
import com.dalmeto.grow.grownote.Backend;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.TestServer;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherRoleActivity;
import com.dalmeto.grow.grownote.wxapi.WXEntryActivity;
import com.example.utilsmodule.ACache;
import com.example.utilsmodule.util.Utils;
import com.tencent.mm.WeChatStandIn;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in from the screens that role selection opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    /** Lets the app run until it starts an activity, and returns that activity's class name. */
    private String nextScreen() throws Exception {
        return Backend.next(app).getComponent().getClassName();
    }

    /**
     * Puts the role choice into the intent as an int extra under TAG.
     */
    private static Intent withRole(Class<? extends Activity> screen, int tag) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("TAG", tag);
    }

    @Test
    public void weChatGrantSignsInWithTheChosenRole() throws Exception {
        WeChatLoginActivity login = Robolectric.buildActivity(WeChatLoginActivity.class,
                withRole(WeChatLoginActivity.class, 1)).setup().get();
        // The agreement box is ticked before the login button is clicked in every test.
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.fl_login).performClick();
        // The grant makes the app start WXEntryActivity. The test builds that activity from the
        // same intent, so it gets the grant's extras, and the app then moves on to the main
        // screen.
        WeChatStandIn.grantSignIn(app, "wechat-user-11");
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        assertEquals(MainActivity.class.getName(), nextScreen());
        // Choosing TAG 1 on the login screen ends with a stored user whose role_type is 48.
        assertEquals(48, Utils.INSTANCE.getUser(app).getRole_type());
    }

    @Test
    public void phoneCodeSignsInAndATeacherWithoutTheRoleAppliesForIt() throws Exception {
        PhoneLoginOrBindActivity login = Robolectric.buildActivity(PhoneLoginOrBindActivity.class,
                withRole(PhoneLoginOrBindActivity.class, 3)).setup().get();
        login.<EditText>findViewById(R.id.et_phone).setText("13900000021");
        login.findViewById(R.id.tv_code).performClick();
        String code = null;
        // Polls for the code the server sent, at most 500 times. Each pass idles the main looper
        // so the app's request can run. Until the code exists the endpoint fails, which
        // URL.openStream reports as FileNotFoundException, and the loop sleeps 10 ms. If no code
        // arrives, code stays null and that is what gets typed in.
        for (int i = 0; i < 500 && code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try (InputStream in = new URL(System.getProperty("grownote.server") + "dev/sms?phone=13900000021").openStream()) {
                String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Keeps only the digits of the reply's "code" field.
                code = reply.replaceAll("(?s).*\"code\":\"(\\d+)\".*", "$1");
            } catch (FileNotFoundException notSentYet) {
                Thread.sleep(10);
            }
        }
        login.<EditText>findViewById(R.id.et_code).setText(code);
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // After a phone login with TAG 3, the app opens the teacher application screen and has
        // already stored the user.
        assertEquals(TeacherRoleActivity.class.getName(), nextScreen());
        assertNotNull(Utils.INSTANCE.getUser(app));

        TeacherRoleActivity apply = Robolectric.buildActivity(TeacherRoleActivity.class).setup().get();
        apply.<EditText>findViewById(R.id.et_name).setText("王老师");
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        // After the application is submitted, the stored user's role_type is 47.
        assertEquals(47, Utils.INSTANCE.getUser(app).getRole_type());
    }

    @Test
    public void aTokenTheBackendDoesNotKnowLeadsToPasswordSignIn() throws Exception {
        String token = Backend.account(48, "笔友");
        // Sets a password on the new account, from empty to the one typed later, so that password
        // sign-in can succeed.
        Backend.call(token, "up-password", "user_password", "", "new_password", "pen12345");
        String phone = Backend.call(token, "get-dev").getAsJsonObject().get("phone").getAsString();
        Backend.signIn(app, token);
        // Overwrites the cached token with a value the backend has never issued. The main screen
        // then sends the app to LoginActivity.
        ACache.get(app).put("accessToken", "forgotten");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = Backend.next(app);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Both views must be on screen, and their visible rectangles must not overlap.
        Rect weChat = new Rect(), register = new Rect();
        assertTrue(login.findViewById(R.id.loginWeChatImg).getGlobalVisibleRect(weChat));
        assertTrue(login.findViewById(R.id.tv_register).getGlobalVisibleRect(register));
        assertFalse(Rect.intersects(weChat, register));
        login.<EditText>findViewById(R.id.et_phone).setText(phone);
        login.<EditText>findViewById(R.id.et_pwd).setText("pen12345");
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        String screen;
        do screen = nextScreen(); while (screen.equals(LoginActivity.class.getName())); // one on top, as a phone keeps it
        assertEquals(MainActivity.class.getName(), screen);
        // The token cached after password sign-in must belong to the same account as the original
        // token, even if the token text differs.
        assertEquals(Backend.id(token), Backend.id(ACache.get(app).getAsString("accessToken")));
    }
}
