/*
 * Opens the guideline and case library screens, the subject channel chooser and the interest
 * keyword editor, and checks each against what AppHost serves. open builds a screen with an
 * optional title extra, and shows tests the visible text. loginHintOpensLogin follows the login
 * hint popup to the login screen, while result checks come from SearchJobsTest and taps by text
 * from ThoughtJobsTest. Signed-out gates are checked first; AppHost.signIn then switches to the
 * signed-in flows, whose saved subjects or keywords are confirmed by opening a fresh screen.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.FullArticleDbActivity;
import com.pelrorix.knowledgeservice.activity.SubjectChannelActivity_;
import com.pelrorix.knowledgeservice.activity.UserKeyWordActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.guideLib.activity.GuideLibNewActivity;
import com.pelrorix.knowledgeservice.guideLib.activity.GuideLibNewTwoActivity;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guideline / case library screens and their gate, subject channels and interest keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchLibrariesTest {

    @Before
    public void signedOut() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * The title extra is only added when title is non-null; the subject and keyword screens are
     * opened with null.
     */
    static <T extends Activity> T open(Class<T> type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polled through runUntil wherever content arrives from the server.
     */
    static boolean shows(Activity a, String text) {
        return AppHost.visibleTexts(a).contains(text);
    }

    /** The login hint popup is up: its 去登录 opens the login screen. */
    static void loginHintOpensLogin(Activity a) {
        // Takes the latest popup from the application's shadow, requires it to be showing, and
        // checks that its tv_confirm starts NewLoginActivity.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("login hint shown", hint);
        assertTrue(hint.isShowing());
        hint.getContentView().findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Each library lists its own articles, newest first; choosing subjects needs a login. */
    @Test
    public void guideAndCaseLibrariesListTheirArticlesAndGateSubjectChoice() {
        // The same library class is opened with the title 指南库 here and with 病例库 below; each lists
        // only its own articles.
        GuideLibNewActivity guides = open(GuideLibNewActivity.class, "指南库");
        assertTrue(AppHost.runUntil(() -> shows(guides, "成人社区获得性肺炎诊疗示例指南（演示版）"), 10000));
        assertTrue(shows(guides, "最新上线") && shows(guides, "最多阅读") && !shows(guides, "新生儿黄疸一例诊治报告"));
        guides.findViewById(R.id.tv_subject).performClick();
        loginHintOpensLogin(guides);

        GuideLibNewActivity cases = open(GuideLibNewActivity.class, "病例库");
        assertTrue(AppHost.runUntil(() -> shows(cases, "新生儿黄疸一例诊治报告"), 10000));
        // The second library screen is opened with the 指南库 title and shows the same guide.
        GuideLibNewTwoActivity fromLiterature = open(GuideLibNewTwoActivity.class, "指南库");
        assertTrue(AppHost.runUntil(() -> shows(fromLiterature, "成人社区获得性肺炎诊疗示例指南（演示版）"), 10000));
        // 最新 offers its two sorts, 热门 its three periods
        assertTrue(shows(fromLiterature, "最新上线") && shows(fromLiterature, "最新发表") && !shows(fromLiterature, "近3月"));
        ThoughtJobsTest.tapText(fromLiterature, "最新发表");
        assertTrue(AppHost.runUntil(() -> shows(fromLiterature, "成人社区获得性肺炎诊疗示例指南（演示版）"), 10000));
        ((com.google.android.material.tabs.TabLayout) fromLiterature.findViewById(R.id.tab_type)).getTabAt(1).select();
        assertTrue(shows(fromLiterature, "近3月") && shows(fromLiterature, "近1年") && !shows(fromLiterature, "最新发表"));
        // its search looks among the guides (type 指南) only; Enter starts it without a newline in the keyword
        fromLiterature.findViewById(R.id.bt_search).performClick();
        // The search screen is built from the intent the library started, so its extras carry the
        // guide type into the search.
        FullArticleDbActivity db = Robolectric.buildActivity(FullArticleDbActivity.class,
                shadowOf(fromLiterature).getNextStartedActivity()).setup().get();
        EditText field = db.findViewById(R.id.et_search_hint);
        field.setText("肺");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent search = shadowOf(db).getNextStartedActivity();
        // The keyword is exactly 肺, so the Enter press added no newline.
        assertEquals("肺", search.getStringExtra("keyword"));
        Activity found = SearchJobsTest.results(search);
        assertTrue(AppHost.runUntil(() -> shows(found, "成人社区获得性肺炎诊疗示例指南（演示版）"), 10000));
        // The other title also contains 肺 but is not shown, so the search was limited to guides.
        assertFalse(shows(found, "基层医院慢性阻塞性肺疾病分级管理实践"));
    }

    @Test
    public void subjectChannelsNeedLoginThenSaveTheChosenSubject() {
        // Signed out, submitting shows the login hint instead of saving.
        SubjectChannelActivity_ out = open(SubjectChannelActivity_.class, null);
        out.findViewById(R.id.btn_submit).performClick();
        loginHintOpensLogin(out);

        AppHost.signIn();
        SubjectChannelActivity_ a = open(SubjectChannelActivity_.class, null);
        GridView rest = a.findViewById(R.id.gv_recommend_subject);
        // Waits until the recommended grid has more than three cells filled from the server.
        assertTrue(AppHost.runUntil(() -> rest.getChildCount() > 3, 10000));
        GridView mine = a.findViewById(R.id.gv_my_subject);
        String chosen = null;
        // Picks the first recommended subject with a non-empty name, clicks it, and the loop ends
        // once chosen is set.
        for (int i = 0; i < rest.getChildCount() && chosen == null; i++) {
            String name = ((android.widget.TextView) rest.getChildAt(i).findViewById(R.id.tv_subject_name)).getText().toString();
            if (!name.isEmpty()) {
                chosen = name;
                rest.performItemClick(rest.getChildAt(i), i, i);
            }
        }
        // Copied into a variable that is never reassigned, so the lambdas below can read it.
        String subject = chosen;
        // The main looper is advanced 1500 ms after the click and before submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        a.findViewById(R.id.btn_submit).performClick();
        // the screen closes 2 s after the server's answer
        assertTrue("saved and closed", AppHost.runUntil(() -> {
            // Each poll advances the looper 500 ms, so the delayed close can fire within
            // runUntil's 10000 ms limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return a.isFinishing();
        }, 10000));
        // The screen returns RESULT_OK to its caller on saving.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        SubjectChannelActivity_ again = open(SubjectChannelActivity_.class, null);
        GridView mineAgain = again.findViewById(R.id.gv_my_subject);
        // A fresh screen lists the chosen subject among the user's own, so the server kept it.
        assertTrue("the server kept " + subject, AppHost.runUntil(() -> {
            for (int i = 0; i < mineAgain.getChildCount(); i++) {
                if (subject.equals(((android.widget.TextView) mineAgain.getChildAt(i).findViewById(R.id.tv_subject_name)).getText().toString())) {
                    return true;
                }
            }
            return false;
        }, 10000));
    }

    @Test
    public void interestKeywordsAreRefusedWhenEmptyAndSavedOtherwise() {
        AppHost.signIn();
        // Names come from System.nanoTime, so each run adds keywords not saved before. For
        // example, a value of 1234567890 gives "kw67890" (remainder mod 100000), and the second
        // name uses the remainder mod 1000. A negative nanoTime would put a minus sign into the
        // name.
        String first = "kw" + (System.nanoTime() % 100000), second = "词" + (System.nanoTime() % 1000);
        UserKeyWordActivity_ a = open(UserKeyWordActivity_.class, null);
        // Waits 1000 ms for the screen to load before typing.
        AppHost.settle(1000);
        EditText kw = a.findViewById(R.id.et_kw);
        kw.setText("");
        a.findViewById(R.id.tv_add).performClick();
        AppHost.settle(50);
        assertEquals("请输入关键词", SearchJobsTest.lastToast());
        kw.setText("a,b");
        a.findViewById(R.id.tv_add).performClick();
        AppHost.settle(50);
        // Input containing a comma is refused with the notFormalHint toast, and the text stays in
        // the field.
        assertEquals(a.getString(R.string.notFormalHint), SearchJobsTest.lastToast());
        assertEquals("a,b", kw.getText().toString());
        kw.setText(first);
        a.findViewById(R.id.tv_add).performClick();
        AppHost.settle(50);
        kw.setText(second);
        a.findViewById(R.id.tv_add).performClick();
        AppHost.settle(200);
        // Both added keywords show on screen before submitting.
        assertTrue(shows(a, first) && shows(a, second));
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.runUntil(a::isFinishing, 8000));

        // A fresh screen shows both keywords, so they were stored beyond the first instance.
        UserKeyWordActivity_ again = open(UserKeyWordActivity_.class, null);
        assertTrue(AppHost.runUntil(() -> shows(again, first) && shows(again, second), 10000));
    }
}
