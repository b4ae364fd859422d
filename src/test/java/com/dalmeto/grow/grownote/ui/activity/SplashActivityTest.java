/*
 * Checks the start screen. On a first launch a privacy dialog is shown, where declining closes the
 * app and agreeing stores a flag and opens role selection. When a user is already stored, the
 * start screen routes by role_type. next() lets the delayed start job run and returns the activity
 * it started, and storeUser puts into ACache what an earlier agreement and sign-in would leave.
 */
package com.dalmeto.grow.grownote.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import cn.jpush.android.api.JPushInterface;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity;
import com.example.utilsmodule.ACache;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: privacy dialog on first launch, then routing by the stored user's role. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Lets the splash's one-second job run and returns the activity it opened. */
    private Intent next() {
        // Idles 1.5 s, longer than the one-second job, so its start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(app).getNextStartedActivity();
    }

    private void storeUser(int role) {
        // Storing the flag skips the privacy dialog, as after an earlier agreement.
        ACache.get(app).put("user_entering_for_the_first_time", "true");
        // Only role_type varies between tests. The id and nick_name stay the same.
        ACache.get(app).put("user", "{\"id\":7,\"role_type\":" + role + ",\"nick_name\":\"pen\"}");
    }

    @Test
    public void firstLaunchAsksAndDeclineClosesWithoutStartingTheSdks() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_go_to_login).performClick();
        assertTrue(splash.isFinishing());
        // Declining stores no flag, so the dialog comes back on the next launch.
        assertNull(ACache.get(app).getAsString("user_entering_for_the_first_time"));
        // Nothing is started even after the delay has passed.
        assertNull(next());
    }

    @Test
    public void privacyLinkOpensItsPage() {
        launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialogContenTv);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The third clickable span in the dialog text is the children's privacy policy link.
        assertEquals("《妙笔智联儿童隐私政策》",
                spanned.subSequence(spanned.getSpanStart(links[2]), spanned.getSpanEnd(links[2])).toString());
        links[2].onClick(text);
        Intent page = shadowOf(app).getNextStartedActivity();
        PrivacyAgreementActivity activity =
                Robolectric.buildActivity(PrivacyAgreementActivity.class, page).setup().get();
        assertEquals("妙笔智联儿童隐私政策", activity.<TextView>findViewById(R.id.titleTv).getText().toString());
        assertEquals("http://docs.example/doc/children_privacy_policy.html",
                shadowOf(activity.<WebView>findViewById(R.id.privacyAgreementWeb)).getLastLoadedUrl());
    }

    @Test
    public void agreeStoresTheFlagAndOpensRoleSelection() {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disband).performClick();
        assertEquals("true", ACache.get(app).getAsString("user_entering_for_the_first_time"));
        // Push is running after the agreement.
        assertFalse(JPushInterface.isPushStopped(app));
        assertEquals(SelectRoleActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void unknownRoleGoesToRoleSelection() {
        // 50 is a role_type with no main screen of its own.
        storeUser(50);
        launch();
        assertEquals(SelectRoleActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void eachRoleGetsMainWithItsTabs() {
        // Each call builds a new start screen and main screen with the stored user replaced by one
        // with the given role.
        assertEquals(Arrays.asList("首页", "作品圈", "比赛", "学习", "我的"), tabs(48));
        assertEquals(Arrays.asList("首页", "班级", "我的"), tabs(47));
        assertEquals(Arrays.asList("首页", "作品圈", "我的"), tabs(49));
    }

    private List<String> tabs(int role) {
        storeUser(role);
        launch();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Menu menu = activity.<BottomNavigationView>findViewById(R.id.mBnvNavigation).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle().toString());
        // The pager must have one page per tab, so a mismatch between them fails here.
        assertEquals(titles.size(), activity.<ViewPager>findViewById(R.id.mainVp).getAdapter().getCount());
        return titles;
    }
}
