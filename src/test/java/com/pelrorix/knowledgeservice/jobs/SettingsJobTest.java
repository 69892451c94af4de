/*
 * Drives the settings screen and every page it reaches. Each page is built from the Intent the
 * previous screen queued, checked first by the target class and then by its title text or by what
 * its WebView was given. Login and server state is static, shared through
 * AccountRegisterTest.freshAccount, AppHost.server and LoginUtil, so each test sets its own state
 * before it builds any screen. Asynchronous results such as log-out, feedback and the home pop-up
 * are awaited through AppHost.runUntil with a time limit rather than checked at once.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.AccountRegisterTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AboutUsActivity_;
import com.pelrorix.knowledgeservice.activity.AgreementAPPActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivityx_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewContentActivity_;
import com.pelrorix.knowledgeservice.activity.HelpCenterActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.activity.PrivacyClauseActivity;
import com.pelrorix.knowledgeservice.activity.SettingActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging out and the cancel-account page; feedback from 设置; the push switch, clear cache,
 * about / agreement / privacy and help; and the in-app web page, the pop-up's HTML page and
 * a picture pop-up's link.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Runs the full setup lifecycle on a new settings screen each call. A second call therefore
     * reads what the screen restores from stored values, not what an earlier instance holds; the
     * log-out and push-switch tests depend on this.
     */
    private static Activity settings() {
        return Robolectric.buildActivity(SettingActivity_.class).setup().get();
    }

    /**
     * Pops the next queued start from the activity's shadow, so each call uses up one Intent;
     * calling it twice after a single click fails the assertNotNull.
     */
    private static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Casts the view found by id to WebView, so an id of another view type throws
     * ClassCastException. It reads the URL the shadow last recorded for loadUrl, not any page
     * content.
     */
    private static String loaded(Activity activity, int webId) {
        return shadowOf((WebView) activity.findViewById(webId)).getLastLoadedUrl();
    }

    @Test
    public void logOutClearsTheStateAndCancelAccountPageOpens() {
        // The account is created and signed in before the screen is built, so settings opens in
        // the signed-in form where the log-out row is visible.
        AccountRegisterTest.freshAccount();
        Activity settings = settings();
        assertTrue(AppHost.visibleTexts(settings).contains("设置"));

        // The same cancel Intent is kept and used again further down, so each of the page's two
        // choices is tried on its own fresh instance.
        AccountRegisterTest.click(settings.findViewById(R.id.cl_zxyh));
        Intent cancel = started(settings);
        assertEquals(CoomWebviewActivity_.class.getName(), cancel.getComponent().getClassName());
        Activity cancelPage = Robolectric.buildActivity(CoomWebviewActivity_.class, cancel).setup().get();
        assertTrue(AppHost.visibleTexts(cancelPage).contains("注销用户"));
        assertEquals(View.VISIBLE, cancelPage.findViewById(R.id.ll_yhzx).getVisibility());
        assertTrue(loaded(cancelPage, R.id.pwb_content).endsWith("zhuxiaoyonghu.html"));
        AccountRegisterTest.click(cancelPage.findViewById(R.id.tv_zx2));
        // tv_zx2 only finishes the page; no further screen is started from it.
        assertTrue(cancelPage.isFinishing());
        // its other choice opens the cancellation notes on a page of their own
        Activity again = Robolectric.buildActivity(CoomWebviewActivity_.class, cancel).setup().get();
        // The first instance is already finishing, which is why a second page is built from the
        // same Intent before tv_zx1 is tried.
        AccountRegisterTest.click(again.findViewById(R.id.tv_zx1));
        Intent notes = started(again);
        assertEquals(CoomWebviewActivityx_.class.getName(), notes.getComponent().getClassName());
        Activity notesPage = Robolectric.buildActivity(CoomWebviewActivityx_.class, notes).setup().get();
        assertTrue(AppHost.visibleTexts(notesPage).contains("帮助中心"));
        assertTrue(loaded(notesPage, R.id.pwb_content).endsWith("zhuxiaoyonghu_xx.html"));

        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_out_login).getVisibility());
        AccountRegisterTest.click(settings.findViewById(R.id.tv_out_login));
        // Log-out finishes asynchronously, so the login flag is polled for up to 10000 ms before
        // the toast, the finish and the emptied token are checked.
        assertTrue(AppHost.runUntil(() -> !ConstantValue.isLogin(), 10000));
        assertTrue(toastSays("退出登录"));
        assertTrue(settings.isFinishing());
        assertTrue(LoginUtil.getToken().isEmpty());
        // restore reloads the login state from storage; the flag staying false shows the log-out
        // was saved, not only cleared in memory.
        LoginUtil.restore(settings);
        assertFalse(ConstantValue.isLogin());
        // A newly built settings screen hides the log-out row once the user is signed out.
        assertEquals(View.GONE, settings().findViewById(R.id.tv_out_login).getVisibility());
    }

    @Test
    public void feedbackIsSentSignedInAndGatedSignedOut() {
        // The test server is set up before the login state changes, since the feedback submission
        // later in this test needs it.
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        Activity signedOut = settings();
        AccountRegisterTest.click(signedOut.findViewById(R.id.rl_yjfk));
        // Signed out, the feedback row raises a pop-up hint instead of the feedback box; its "去登录"
        // text starts the login screen.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(hint);
        MessageJobTest.clickText(hint.getContentView(), "去登录");
        assertEquals(NewLoginActivity.class.getName(), started(signedOut).getComponent().getClassName());

        AccountRegisterTest.freshAccount();
        Activity settings = settings();
        AccountRegisterTest.click(settings.findViewById(R.id.rl_yjfk));
        // An empty submission is refused with the "请输入反馈信息" toast, so the row must be clicked
        // again to reopen the box for the real text.
        MessageJobTest.submitFeedbackBox("");
        assertTrue(toastSays("请输入反馈信息"));
        // The nanoTime suffix makes the text unique, so the later search of the message box cannot
        // match feedback left by another run or test.
        String text = "设置反馈" + System.nanoTime();
        AccountRegisterTest.click(settings.findViewById(R.id.rl_yjfk));
        MessageJobTest.submitFeedbackBox(text);
        assertTrue(AppHost.runUntil(() -> toastSays("意见反馈成功"), 10000));

        // The feedback shows in the user's 系统反馈 box.
        Activity box = MessageJobTest.msgList(1);
        // The feedback reaches box 1 only after a server round trip, hence the poll of up to 10000
        // ms instead of a single check.
        assertTrue(AppHost.runUntil(() -> MessageJobTest.shows(box, text), 10000));
    }

    @Test
    public void pushSwitchIsKeptAndCacheIsCleared() throws IOException {
        AppHost.server();
        Activity settings = settings();
        CompoundButton push = settings.findViewById(R.id.tb_isGetMessage);
        // The starting state is read, not assumed. For example, false then a click stores true; a
        // fresh screen shows it checked; a second click stores false again.
        boolean was = push.isChecked();
        push.performClick();
        assertEquals(!was, SPUtil.get(settings, "messageSwitch", false));
        assertEquals(!was, ((CompoundButton) settings().findViewById(R.id.tb_isGetMessage)).isChecked());
        ((CompoundButton) settings.findViewById(R.id.tb_isGetMessage)).performClick();
        assertEquals(was, SPUtil.get(settings, "messageSwitch", false));

        // A file is written under the article cache directory so that clear-cache has something to
        // delete. The parent folders are created first because a1 may not exist yet.
        File cached = new File(ConstantValue.LOCAL_ARTICAL_CATCHE_DIR, "a1/page.html");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write("<p>x</p>".getBytes());
        }
        AccountRegisterTest.click(settings.findViewById(R.id.rl_clean_cache));
        assertTrue(toastSays("清除缓存成功"));
        assertFalse(cached.exists());
        // A second clear on the now-empty cache reports "您还没有缓存文件" rather than success.
        AccountRegisterTest.click(settings.findViewById(R.id.rl_clean_cache));
        assertTrue(toastSays("您还没有缓存文件"));
    }

    @Test
    public void aboutAgreementPrivacyAndHelpPages() {
        AppHost.server();
        Activity settings = settings();
        AccountRegisterTest.click(settings.findViewById(R.id.rl_about_us));
        Intent aboutIntent = started(settings);
        assertEquals(AboutUsActivity_.class.getName(), aboutIntent.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(AboutUsActivity_.class, aboutIntent).setup().get();
        assertTrue(AppHost.visibleTexts(about).contains("关于我们"));

        AccountRegisterTest.click(about.findViewById(R.id.rl_agreement));
        Activity agreement = Robolectric.buildActivity(AgreementAPPActivity_.class, started(about)).setup().get();
        assertTrue(AppHost.visibleTexts(agreement).contains("用户协议"));
        assertTrue(loaded(agreement, R.id.wv_content).endsWith("yonghuxieyi.html"));

        AccountRegisterTest.click(about.findViewById(R.id.rl_copyright));
        Activity copyright = Robolectric.buildActivity(AgreementAPPActivity_.class, started(about)).setup().get();
        assertTrue(AppHost.visibleTexts(copyright).contains("版权说明"));
        assertTrue(((TextView) copyright.findViewById(R.id.tv_agreement)).getText().length() > 0);

        AccountRegisterTest.click(about.findViewById(R.id.rl_privacy_clause));
        Intent privacyIntent = started(about);
        assertEquals(PrivacyClauseActivity.class.getName(), privacyIntent.getComponent().getClassName());
        Activity privacy = Robolectric.buildActivity(PrivacyClauseActivity.class, privacyIntent).setup().get();
        assertTrue(AppHost.visibleTexts(privacy).contains("隐私政策"));
        assertTrue(loaded(privacy, R.id.wv_content).endsWith("yinsitiaokuan.html"));

        // Help is started from settings, not from about; the earlier started(settings) call
        // already emptied that queue, so this Intent is the help screen's.
        AccountRegisterTest.click(settings.findViewById(R.id.rl_help));
        Intent helpIntent = started(settings);
        assertEquals(HelpCenterActivity_.class.getName(), helpIntent.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HelpCenterActivity_.class, helpIntent).setup().get();
        assertTrue(AppHost.visibleTexts(help).contains("帮助中心"));
        assertTrue(loaded(help, R.id.pwb_content).endsWith("bangzhuzhongxin.html"));
    }

    @Test
    public void webPageLoadsItsUrlAndThePopUpItsHtml() {
        // A pop-up with this link is published on the server. Signing out and clearing isNewUser
        // below set the state in which the home launch is expected to show it.
        AppHost.server().publishPopup("2", "http://app.example/popup.html");
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        SPUtil.put(RuntimeEnvironment.getApplication(), "isNewUser", false);
        // a picture pop-up on the home screen opens its link
        MainActivity home = HomeLaunchTest.launch();
        // The dialog appears only after the home screen has fetched the pop-up, so it is polled.
        // The content part staying gone shows the picture form was chosen.
        assertTrue(AppHost.runUntil(() -> home.ll_dialog.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, home.findViewById(R.id.ll_main_dialog_content).getVisibility());
        // Clicking the picture starts the web page with the pop-up link as its "url" extra and
        // hides the dialog.
        home.findViewById(R.id.iv_main_dialog).performClick();
        Intent link = started(home);
        assertEquals(CoomWebviewActivity_.class.getName(), link.getComponent().getClassName());
        assertEquals("http://app.example/popup.html", link.getStringExtra("url"));
        assertEquals(View.GONE, home.ll_dialog.getVisibility());

        // The Intent is made by hand with only url and title, so ll_yhzx must stay gone, unlike
        // the cancel-account page the first test opened from settings.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), CoomWebviewActivity_.class)
                .putExtra("url", "http://app.example/page.html").putExtra("title", "会议");
        Activity web = Robolectric.buildActivity(CoomWebviewActivity_.class, page).setup().get();
        assertTrue(AppHost.visibleTexts(web).contains("会议"));
        assertEquals("http://app.example/page.html", loaded(web, R.id.pwb_content));
        assertEquals(View.GONE, web.findViewById(R.id.ll_yhzx).getVisibility());
        // The back icon finishes the page itself; no other screen is started.
        AccountRegisterTest.click(web.findViewById(R.id.iv_back));
        assertTrue(web.isFinishing());

        // The nanoTime suffix makes the HTML unique. The content page hands "contentData" to
        // loadDataWithBaseURL, so the shadow's recorded data must equal it exactly.
        String html = "<p>弹窗详情" + System.nanoTime() + "</p>";
        Intent popUp = new Intent(RuntimeEnvironment.getApplication(), CoomWebviewContentActivity_.class)
                .putExtra("contentData", html);
        Activity content = Robolectric.buildActivity(CoomWebviewContentActivity_.class, popUp).setup().get();
        WebView view = content.findViewById(R.id.pwb_content);
        assertEquals(html, shadowOf(view).getLastLoadDataWithBaseURL().data);
        assertTrue(AppHost.visibleTexts(content).contains("示例期刊"));
    }
}
