/*
 * Drives the account-security screen, and the screens it opens, through Robolectric against the
 * server from AppHost.server(). Every test starts from a freshly registered account whose phone
 * number is kept in phone. securityScreen builds the screen and waits for the account data to
 * load. next clicks a row and builds whatever activity that click started. sendCode requests a
 * verification code and reads it back from the server. Tests prove each change by signing in with
 * LoginJobTest.signInWith or by rebuilding the screen, not by toasts alone.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.AccountRegisterTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AccountSecurityActivity_;
import com.pelrorix.knowledgeservice.activity.BindEmailActivity_;
import com.pelrorix.knowledgeservice.activity.BindPhoneActivity_;
import com.pelrorix.knowledgeservice.activity.BindUpdateEmailActivity_;
import com.pelrorix.knowledgeservice.activity.BindUpdatePhoneActivity_;
import com.pelrorix.knowledgeservice.activity.UpdatePwdActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On 账号安全 (AccountSecurityActivity_) with a fresh account each: change the password (old
 * password, SMS code), bind and change the e-mail, bind a phone, change the phone, and the WeChat / QQ /
 * Weibo entries, whose sign-in stand-ins answer cancel or error so nothing gets linked.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /**
     * Phone number of the account made for the current test; the password-by-SMS and change-phone
     * tests send codes to it and sign in with it.
     */
    private String phone;

    @Before
    public void freshAccount() {
        // Runs before every test, so no test sees a password or phone that another test has
        // changed.
        phone = AccountRegisterTest.freshAccount();
    }

    private static Activity securityScreen() {
        // setup() takes the activity through create, start and resume, so its account request is
        // already sent when the wait begins.
        Activity security = Robolectric.buildActivity(AccountSecurityActivity_.class).setup().get();
        // The phone label and the WeChat bind label are both empty until the account query
        // answers, so clicks before then would act on an unloaded screen. The wait gives up after
        // 10000 ms and the assertion fails.
        assertTrue(AppHost.runUntil(() -> text(security, R.id.tv_user_phone).length() > 0
                && text(security, R.id.tv_bt_wx).length() > 0, 10000));
        return security;
    }

    private static String text(Activity activity, int id) {
        // Assumes the id names a TextView; a missing view gives a null pointer and a wrong type a
        // cast failure.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the row and builds the screen it starts, which must be of the given class. */
    private static Activity next(Activity from, int row, Class<? extends Activity> expected) {
        AccountRegisterTest.click(from.findViewById(row));
        // getNextStartedActivity pops the intent that the click recorded; if the click started
        // nothing it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The started intent is passed on so the new screen receives whatever extras the security
        // screen put in it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the send button and waits for the code the stand-in sent to the target. */
    private static String sendCode(Activity activity, int button, String target) {
        // The code held before the click lets the wait tell a fresh code from one left by an
        // earlier send to the same target.
        String before = AppHost.server().lastCode(target);
        AccountRegisterTest.click(activity.findViewById(button));
        // Waits for the success toast and for a changed code. The last toast is the failure
        // message, so a refused send shows its reason.
        assertTrue(AccountRegisterTest.lastToast(), AppHost.runUntil(() -> toastSays("发送成功")
                && AppHost.server().lastCode(target) != null && !AppHost.server().lastCode(target).equals(before), 10000));
        // Read again after the wait; this is the code the following commit must carry.
        return AppHost.server().lastCode(target);
    }

    @Test
    public void changePasswordByOldPasswordAndBySmsCode() {
        Activity security = securityScreen();
        Activity update = next(security, R.id.rl_update_pwd, UpdatePwdActivity_.class);
        assertTrue(AppHost.visibleTexts(update).contains("修改密码"));

        // Switches the screen to change-by-old-password mode before its fields are filled.
        AccountRegisterTest.click(update.findViewById(R.id.tv_by_old_pwd));
        type(update, R.id.et_old_pwd, "wrong99");
        type(update, R.id.et_new_pwd_by_old, "new456");
        type(update, R.id.et_new_pwd_again, "new457");
        // The two new passwords differ, so this is refused on the client without a request; that
        // is why no wait is needed.
        AccountRegisterTest.click(update.findViewById(R.id.bt_commit));
        assertTrue(toastSays("两次输入的密码不同"));
        type(update, R.id.et_new_pwd_again, "new456");
        AccountRegisterTest.click(update.findViewById(R.id.bt_commit));
        // The wrong old password is only found by the server, so the toast arrives later and is
        // waited for.
        assertTrue(AppHost.runUntil(() -> toastSays("原密码错误"), 10000));
        type(update, R.id.et_old_pwd, AccountRegisterTest.PASSWORD);
        AccountRegisterTest.click(update.findViewById(R.id.bt_commit));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功"), 10000));
        // A successful change finishes the update screen.
        assertTrue(update.isFinishing());

        // By SMS: the code goes to the account's own phone.
        Activity bySms = next(security, R.id.rl_update_pwd, UpdatePwdActivity_.class);
        // The security screen from the first part is reused; next pops only the newest started
        // intent.
        AccountRegisterTest.click(bySms.findViewById(R.id.tv_by_sms));
        String code = sendCode(bySms, R.id.bt_get_sms, phone);
        type(bySms, R.id.et_sms, code);
        type(bySms, R.id.et_new_pwd, "sms789");
        type(bySms, R.id.et_new_pwd_again_phone, "sms789");
        AccountRegisterTest.click(bySms.findViewById(R.id.bt_commit));
        assertTrue(AppHost.runUntil(() -> toastSays("重置成功"), 10000));

        // Only the last password counts: "new456" from the first part is now refused and "sms789"
        // accepted.
        assertFalse(LoginJobTest.signInWith(phone, "new456"));
        assertTrue(LoginJobTest.signInWith(phone, "sms789"));
    }

    @Test
    public void bindAnEmailThenChangeIt() {
        Activity security = securityScreen();
        // A fresh account has no e-mail, so its label offers binding; it reads 更换 once an address
        // is bound.
        assertEquals("绑定", text(security, R.id.tv_bt_em));
        Activity bind = next(security, R.id.rl_my_email, BindEmailActivity_.class);
        // Built from the account's unique phone number so every run binds an address no other
        // account holds.
        String mail = "u" + phone + "@mail.ex";
        type(bind, R.id.et_email, "not-a-mail");
        // The address format is checked on the client before any code is requested.
        AccountRegisterTest.click(bind.findViewById(R.id.bt_get_sms));
        assertTrue(toastSays("请输入正确格式的邮箱"));
        type(bind, R.id.et_email, mail);
        type(bind, R.id.et_sms, sendCode(bind, R.id.bt_get_sms, mail));
        AccountRegisterTest.click(bind.findViewById(R.id.bt_commit));
        assertTrue(AppHost.runUntil(() -> toastSays("绑定成功"), 10000));

        // A new screen is built because the first one still holds the data loaded before the bind.
        Activity again = securityScreen();
        assertTrue(AppHost.runUntil(() -> "更换".equals(text(again, R.id.tv_bt_em)), 10000));
        Activity change = next(again, R.id.rl_my_email, BindUpdateEmailActivity_.class);
        AccountRegisterTest.click(change.findViewById(R.id.tv_by_sms));
        String newMail = "n" + phone + "@mail.ex";
        // Changing the e-mail needs two codes, one sent to the bound address and one to the new
        // one.
        String oldCode = sendCode(change, R.id.bt_get_sms, mail);
        type(change, R.id.et_new_email, newMail);
        String newCode = sendCode(change, R.id.bt_get_email_sms_by_old, newMail);
        // Picking between two constants always yields six digits that differ from the real code.
        type(change, R.id.et_sms, oldCode.equals("000000") ? "111111" : "000000");
        type(change, R.id.et_new_email_sms, newCode);
        AccountRegisterTest.click(change.findViewById(R.id.bt_commit));
        // Only the old address's code is wrong, so the error names it; the new address's code
        // stays typed for the retry.
        assertTrue(AppHost.runUntil(() -> toastSays("原邮箱验证码错误"), 10000));
        type(change, R.id.et_sms, oldCode);
        AccountRegisterTest.click(change.findViewById(R.id.bt_commit));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功"), 10000));

        // The new address now signs in.
        assertTrue(LoginJobTest.signInWith(newMail, AccountRegisterTest.PASSWORD));
    }

    @Test
    public void bindPhoneRefusesATakenNumberAndAWrongCode() {
        // Built directly, not from the security screen, because the fresh account already has a
        // phone and its row leads to the update screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity_.class);
        Activity bind = Robolectric.buildActivity(BindPhoneActivity_.class, intent).setup().get();
        assertTrue(AppHost.visibleTexts(bind).contains("绑定手机号"));
        // AppHost.PHONE belongs to an existing account, so the code request is refused as already
        // bound.
        type(bind, R.id.et_phone, AppHost.PHONE);
        AccountRegisterTest.click(bind.findViewById(R.id.bt_get_sms));
        assertTrue(AppHost.runUntil(() -> toastSays("已被绑定"), 10000));

        // newPhone gives a number that no account holds yet.
        String other = AccountRegisterTest.newPhone();
        type(bind, R.id.et_phone, other);
        String code = sendCode(bind, R.id.bt_get_sms, other);
        type(bind, R.id.et_sms, code.equals("000000") ? "111111" : "000000");
        AccountRegisterTest.click(bind.findViewById(R.id.bt_commit));
        // A wrong code is shown in the tv_point label rather than as a toast, and the screen stays
        // open.
        assertTrue(AppHost.runUntil(() -> text(bind, R.id.tv_point).startsWith("*验证码错误"), 10000));
        assertFalse(bind.isFinishing());
        type(bind, R.id.et_sms, code);
        AccountRegisterTest.click(bind.findViewById(R.id.bt_commit));
        // On success the screen closes. The number then signs in with the account's password.
        assertTrue(AppHost.runUntil(() -> toastSays("绑定成功") && bind.isFinishing(), 10000));
        assertTrue(LoginJobTest.signInWith(other, AccountRegisterTest.PASSWORD));
    }

    @Test
    public void changePhoneWithCodesToTheOldAndTheNewNumber() {
        Activity security = securityScreen();
        // The account was registered with a phone, so its row offers 更换 and leads to the update
        // screen.
        assertEquals("更换", text(security, R.id.tv_bt_phone));
        Activity change = next(security, R.id.rl_my_phone, BindUpdatePhoneActivity_.class);
        assertTrue(AppHost.visibleTexts(change).contains("更换手机号"));
        AccountRegisterTest.click(change.findViewById(R.id.tv_by_sms));
        String newPhone = AccountRegisterTest.newPhone();
        // The first code goes to the account's current number.
        type(change, R.id.et_sms, sendCode(change, R.id.bt_get_sms, phone));
        type(change, R.id.et_new_phone, newPhone);
        // Committing without the new number's code is refused on the client, so no wait is needed.
        AccountRegisterTest.click(change.findViewById(R.id.bt_commit));
        assertTrue(toastSays("请输入新手机号短信验证码"));
        type(change, R.id.et_new_sms, sendCode(change, R.id.bt_new_sms, newPhone));
        AccountRegisterTest.click(change.findViewById(R.id.bt_commit));
        assertTrue(AppHost.runUntil(() -> toastSays("修改成功"), 10000));

        // The old number no longer signs in; the unchanged password now goes with the new number.
        assertFalse(LoginJobTest.signInWith(phone, AccountRegisterTest.PASSWORD));
        assertTrue(LoginJobTest.signInWith(newPhone, AccountRegisterTest.PASSWORD));

        // a tap before the bound phone is asked for opens nothing
        Activity early = Robolectric.buildActivity(AccountSecurityActivity_.class).create().start().get();
        AccountRegisterTest.click(early.findViewById(R.id.rl_my_phone));
        assertNull(shadowOf(early).getNextStartedActivity());
    }

    @Test
    public void thirdPartySignInsCancelOrFailAndNothingIsLinked() {
        Activity security = securityScreen();
        // No sign-in app is installed yet, so the tap only asks for the app to be installed.
        AccountRegisterTest.click(security.findViewById(R.id.rl_my_qq));
        assertTrue(toastSays("请安装QQ后重试"));

        // Registers the three package names with Robolectric's package manager so the screen
        // treats the apps as installed.
        for (String app : new String[] {"com.tencent.mobileqq", "com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        AccountRegisterTest.click(security.findViewById(R.id.rl_my_qq));
        // With the app present a sign-in is attempted, and it fails.
        assertTrue(AppHost.runUntil(() -> toastSays("登录失败"), 5000));
        AccountRegisterTest.click(security.findViewById(R.id.rl_my_weibo));
        AccountRegisterTest.click(security.findViewById(R.id.rl_my_wechat));
        // The other two taps get a second to finish whatever they start; their outcome is judged
        // only by the reloaded screen below.
        AppHost.settle(1000);

        // A rebuilt screen reloads the account from the server; every entry still offering 绑定
        // shows nothing was linked.
        Activity again = securityScreen();
        assertEquals("绑定", text(again, R.id.tv_bt_qq));
        assertEquals("绑定", text(again, R.id.tv_bt_wx));
        assertEquals("绑定", text(again, R.id.tv_bt_wb));
        assertEquals("", text(again, R.id.tv_user_qq));
    }
}
