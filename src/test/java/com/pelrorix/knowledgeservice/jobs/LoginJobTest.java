/*
 * Drives the login screen (NewLoginActivity) under Robolectric and checks the login state that
 * ConstantValue and LoginUtil expose afterwards. The @Before hook signs the app out. loginScreen
 * then fills the account field, the password-or-code field and the agreement box. Each check
 * clicks bt_login and waits through AppHost.runUntil for a signed-in state or a toast. signInWith
 * is static so other job tests can sign in the same way. The SMS test reads the issued code back
 * from AppHost.server().
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Log in by password or by SMS code through the login screen; the state is kept for the next start;
 * a wrong password and an unchecked agreement are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void signedOut() {
        AppHost.server();
        // Logging out here means every test begins signed out, so none depends on login state left
        // by another test.
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /** Signs in on the login screen's password page; true when the app is then signed in. */
    static boolean signInWith(String account, String password) {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        // Earlier toasts are cleared so the 错误 check below can only match a toast raised by this
        // attempt.
        org.robolectric.shadows.ShadowToast.reset();
        Activity login = loginScreen(account, password, true);
        login.findViewById(R.id.bt_login).performClick();
        // The wait ends on either outcome, signed in or a toast containing 错误, so a refused login
        // stops waiting early. isLogin is read again because the wait also ends true on the error
        // toast.
        return AppHost.runUntil(() -> ConstantValue.isLogin() || AccountRegisterTest.toastSays("错误"), 10000)
                && ConstantValue.isLogin();
    }

    /**
     * The second field is et_pwd, which holds the password in password mode and the code in SMS
     * mode; agree sets cb_tongyi, the agreement box.
     */
    private static Activity loginScreen(String account, String second, boolean agree) {
        AppHost.server();
        Activity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(second);
        ((CheckBox) login.findViewById(R.id.cb_tongyi)).setChecked(agree);
        return login;
    }

    @Test
    public void passwordLoginSetsTheStateTheAppReads() {
        Activity login = AppHost.signIn();
        assertTrue(ConstantValue.isLogin());
        assertFalse(LoginUtil.getToken().isEmpty());
        // The login screen reports RESULT_OK to whichever screen started it.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        String userId = ConstantValue.userId;
        // userId is blanked so the next assertion passes only if LoginUtil.restore reloads it from
        // the kept state, as on the next start.
        ConstantValue.userId = "";
        LoginUtil.restore(login);
        assertEquals(userId, ConstantValue.userId);
    }

    @Test
    public void wrongPasswordAndUncheckedAgreementAreRefused() {
        // Appending "x" keeps the right account but makes the password wrong.
        Activity login = loginScreen(AppHost.PHONE, AppHost.PASSWORD + "x", true);
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppHost.runUntil(() -> AccountRegisterTest.toastSays("账号或密码错误"), 10000));
        assertFalse(ConstantValue.isLogin());
        // A refused login leaves the screen open, unlike the successful SMS login, which finishes
        // it.
        assertFalse(login.isFinishing());

        Activity unchecked = loginScreen(AppHost.PHONE, AppHost.PASSWORD, false);
        unchecked.findViewById(R.id.bt_login).performClick();
        // A fixed 500 ms settle is used here, and the toast is then checked once rather than
        // polled.
        AppHost.settle(500);
        assertTrue(AccountRegisterTest.toastSays("请阅读协议并同意"));
        assertFalse(ConstantValue.isLogin());
    }

    @Test
    public void smsLoginWithTheSentCode() {
        Activity login = loginScreen(AppHost.PHONE, "", true);
        // After the click the toggle reads 密码登录, the label for switching back, which shows the
        // screen is in SMS mode.
        login.findViewById(R.id.tv_login_mode).performClick();
        assertEquals("密码登录", ((android.widget.TextView) login.findViewById(R.id.tv_login_mode)).getText().toString());
        ((EditText) login.findViewById(R.id.et_account)).setText(AppHost.PHONE);
        login.findViewById(R.id.bt_get_sms).performClick();
        assertTrue(AppHost.runUntil(() -> AccountRegisterTest.toastSays("发送成功"), 10000));
        // The code is read back for the same phone and typed into et_pwd, the field that holds the
        // code in SMS mode.
        String code = AppHost.server().lastCode(AppHost.PHONE);
        assertTrue(code != null);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(code);
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppHost.runUntil(ConstantValue::isLogin, 10000));
        assertTrue(login.isFinishing());
    }
}
