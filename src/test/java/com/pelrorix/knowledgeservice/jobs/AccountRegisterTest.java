/*
 * Registers accounts through NewLoginActivity's register page and resets a password on
 * FindPwdActivity_. register fills the page in the order a user would: phone, SMS request, a wait
 * for the server's code, then code, password and agreement. It then presses 注册 and polls until
 * ConstantValue.isLogin or a timeout. click, lastToast, toastSays and freshAccount are shared with
 * the other account tests, and the static counter is shared by every newPhone call.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.FindPwdActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.activity.login.fragment.RegisterFragment;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Register on the login screen's 注册 page (the SMS code from the stand-in) and reset a forgotten
 * password on FindPwdActivity_. Holds the helpers the other account tests share: a fresh account
 * registered through the app, and the text of the last toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {

    /**
     * This password passes the app's password rule, whereas "123456" below is refused with 密码必须包括.
     */
    static final String PASSWORD = "abc123";
    /**
     * Bumped on every newPhone call, so two phones made in the same microsecond slice still differ
     * in their last two digits.
     */
    private static int counter;

    /** A phone no account has: 137 + the time + a counter, 11 digits. */
    static String newPhone() {
        counter++;
        // Worked example: nanoTime 12345678901234 divided by 1000 is 12345678901, modulo 1000000
        // is 678901; with counter 3 the phone is "13767890103". Two calls only collide when both
        // the slice and counter % 100 match.
        return "137" + String.format("%06d%02d", System.nanoTime() / 1000 % 1000000, counter % 100);
    }

    /** The text of the last toast (the app shows its own view in it). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns "" when there is no toast or its view is not a TextView, so toastSays gives
        // false instead of throwing.
        if (toast == null || !(toast.getView() instanceof TextView)) {
            return "";
        }
        return String.valueOf(((TextView) toast.getView()).getText());
    }

    /**
     * A user's tap: ButterKnife's click listeners drop a tap until the main looper has run the
     * runnable the previous tap posted (a looper reset between tests drops it), so the tap goes in
     * with that gate open and the looper runs after it, as on a device.
     */
    static void click(View view) {
        try {
            // If the class or the field is missing, this fails the test with IllegalStateException
            // instead of letting the tap be dropped silently.
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because enabled is a static field.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        // Idling runs what the tap posted, which includes reopening the gate and showing any
        // toast.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static boolean toastSays(String text) {
        return lastToast().contains(text);
    }

    /** The login screen with its 注册 page shown. */
    static NewLoginActivity loginScreenOnRegister() {
        AppHost.server();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) login.findViewById(R.id.vp_login)).setCurrentItem(1);
        // The fragment may not be attached yet, so this waits up to 5 seconds. The result is not
        // checked here; callers read the fragment's view right afterwards.
        AppHost.runUntil(() -> registerFragment(login) != null && registerFragment(login).getView() != null, 5000);
        return login;
    }

    static RegisterFragment registerFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RegisterFragment) {
                return (RegisterFragment) f;
            }
        }
        return null;
    }

    /**
     * A depth-first search that returns the first Button whose text is exactly the given string,
     * or null.
     */
    static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Registers the phone through the 注册 page; returns the login screen (signed in when it worked). */
    static NewLoginActivity register(String phone, String password, boolean agree) {
        // Signing out first makes isLogin afterwards reflect only this registration.
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        NewLoginActivity login = loginScreenOnRegister();
        View page = registerFragment(login).getView();
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        // The reset ensures the 发送成功 waited for below comes from this request, not from an earlier
        // toast.
        ShadowToast.reset();
        click(page.findViewById(R.id.btn_sms_code));
        // The wait is not asserted; a send that failed shows up later as a failed registration.
        AppHost.runUntil(() -> AppHost.server().lastCode(phone) != null && toastSays("发送成功"), 10000);
        ((EditText) page.findViewById(R.id.et_code)).setText(AppHost.server().lastCode(phone));
        ((EditText) page.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) page.findViewById(R.id.fragment_checkBox)).setChecked(agree);
        button(page, "注册").performClick();
        // Without the agreement no sign-in is expected, so the wait is only 500 ms.
        AppHost.runUntil(ConstantValue::isLogin, agree ? 10000 : 500);
        return login;
    }

    /** A new account, registered through the app and signed in; returns its phone. */
    static String freshAccount() {
        String phone = newPhone();
        register(phone, PASSWORD, true);
        // register does not report failure itself, so it is checked here, with the last toast in
        // the message.
        if (!ConstantValue.isLogin()) {
            throw new IllegalStateException("registration failed: " + lastToast());
        }
        AppHost.settle(300);
        return phone;
    }

    @Before
    public void signedOut() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void registerWithTheSmsCodeSignsTheNewAccountIn() {
        String phone = newPhone();
        NewLoginActivity login = register(phone, PASSWORD, true);
        assertTrue(toastSays("注册成功"));
        assertTrue(ConstantValue.isLogin());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void registerRefusesNoAgreementWeakPasswordWrongCodeAndATakenPhone() {
        register(newPhone(), PASSWORD, false);
        assertTrue(lastToast(), toastSays("请阅读协议并同意"));
        assertFalse(ConstantValue.isLogin());

        register(newPhone(), "123456", true);
        assertTrue(lastToast(), toastSays("密码必须包括"));
        assertFalse(ConstantValue.isLogin());

        String phone = newPhone();
        NewLoginActivity login = loginScreenOnRegister();
        View page = registerFragment(login).getView();
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        click(page.findViewById(R.id.btn_sms_code));
        AppHost.runUntil(() -> AppHost.server().lastCode(phone) != null && toastSays("发送成功"), 10000);
        // Builds a code that always differs from the real one: all 1s when the real code starts
        // with 0, otherwise all 0s.
        String wrong = "0".equals(AppHost.server().lastCode(phone).substring(0, 1)) ? "111111" : "000000";
        ((EditText) page.findViewById(R.id.et_code)).setText(wrong);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(PASSWORD);
        ((CheckBox) page.findViewById(R.id.fragment_checkBox)).setChecked(true);
        button(page, "注册").performClick();
        assertTrue(AppHost.runUntil(() -> toastSays("验证码错误"), 10000));
        assertFalse(ConstantValue.isLogin());

        // The seeded account's phone is taken: no code is sent for it.
        ((EditText) page.findViewById(R.id.et_phone)).setText(AppHost.PHONE);
        click(page.findViewById(R.id.btn_sms_code));
        assertTrue(AppHost.runUntil(() -> toastSays("已注册"), 10000));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = freshAccount();
        // freshAccount leaves the new account signed in; signing out lets the forgotten-password
        // path run as it would for a signed-out user.
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());

        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPwdActivity_.class.getName(), next.getComponent().getClassName());
        Activity find = Robolectric.buildActivity(FindPwdActivity_.class, next).setup().get();
        assertTrue(AppHost.visibleTexts(find).contains("找回密码"));

        ((EditText) find.findViewById(R.id.et_phone)).setText(phone);
        click(find.findViewById(R.id.bt_get_sms));
        assertTrue(AppHost.runUntil(() -> AppHost.server().lastCode(phone) != null && toastSays("发送成功"), 10000));
        ((EditText) find.findViewById(R.id.et_sms)).setText(AppHost.server().lastCode(phone));
        ((EditText) find.findViewById(R.id.et_new_pwd)).setText("xyz789");
        ((EditText) find.findViewById(R.id.et_new_pwd_again)).setText("xyz780");
        click(find.findViewById(R.id.bt_commit));
        // The mismatch is asserted right after the click with no wait, so it is caught before any
        // reply from the server is needed.
        assertTrue(toastSays("两次输入的密码不同"));

        ((EditText) find.findViewById(R.id.et_new_pwd_again)).setText("xyz789");
        click(find.findViewById(R.id.bt_commit));
        assertTrue(AppHost.runUntil(() -> toastSays("重置成功"), 10000));
        assertTrue(find.isFinishing());

        // The old password no longer signs in; the new one does.
        assertFalse(LoginJobTest.signInWith(phone, PASSWORD));
        assertTrue(LoginJobTest.signInWith(phone, "xyz789"));
    }
}
