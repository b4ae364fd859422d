package com.dalmeto.grow.grownote.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.dalmeto.grow.grownote.TestServer;
import com.dalmeto.grow.grownote.model.activity.login.LoginModel;
import com.dalmeto.grow.grownote.model.activity.login.SelectRoleModel;
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity;
import com.example.utilsmodule.ACache;
import com.example.utilsmodule.bean.Login;
import com.example.utilsmodule.bean.User;
import com.example.utilsmodule.util.Utils;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in and role choice from the role screen, through the app's models against the backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountModelsTest {

    private Activity screen;

    @Before
    public void start() throws Exception {
        TestServer.start();
        screen = Robolectric.buildActivity(SelectRoleActivity.class).setup().get();
    }

    private static <T> T await(AtomicReference<T> result, AtomicReference<Throwable> error) throws Exception {
        for (int i = 0; i < 500 && result.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error.get() != null) throw new AssertionError(error.get());
        return result.get();
    }

    @Test
    public void weChatSignInThenChosenRoleComesBackInTheUserDetail() throws Exception {
        AtomicReference<Login> login = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        new LoginModel().logInToWX(screen, "wechat-code-1", it -> { login.set(it); return Unit.INSTANCE; },
                it -> { error.set(it); return Unit.INSTANCE; });
        assertFalse(await(login, error).getAccessToken().isEmpty());
        ACache.get(screen).put("accessToken", login.get().getAccessToken());

        AtomicReference<User> user = new AtomicReference<>();
        UserModel users = new UserModel();
        users.getUserDetail(screen, it -> { user.set(it); return Unit.INSTANCE; },
                it -> { error.set(it); return Unit.INSTANCE; });
        assertNotNull(await(user, error));

        AtomicReference<Object> chosen = new AtomicReference<>();
        new SelectRoleModel().selectRole(screen, 48, "", it -> { chosen.set(it); return Unit.INSTANCE; },
                it -> { error.set(it); return Unit.INSTANCE; });
        await(chosen, error);
        user.set(null);
        users.getUserDetail(screen, it -> { user.set(it); return Unit.INSTANCE; },
                it -> { error.set(it); return Unit.INSTANCE; });
        assertEquals(48, await(user, error).getRole_type());
        assertEquals(48, Utils.INSTANCE.getUser(screen).getRole_type());
    }
}
