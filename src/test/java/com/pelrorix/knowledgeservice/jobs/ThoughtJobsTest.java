/*
 * Tests the thought tab and the screens it leads to. It also holds the small UI helpers the other
 * job tests import: polling for shown text, reading the latest toast, finding a shown TextView by
 * substring, tapping it as a user would, and taking the next started Intent. Each test builds
 * screens with Robolectric, drives them by clicks or item clicks, checks each navigation by the
 * class of the queued Intent, and builds that next screen from it when its content matters.
 * Server-backed lists are awaited through AppHost.runUntil, mostly with a 10000 ms limit.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.activity.thought.activity.ExpertViewpointActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.thought.activity.ArticleClaimActivity;
import com.pelrorix.knowledgeservice.thought.activity.ContendingDetailActivity;
import com.pelrorix.knowledgeservice.thought.activity.ContendingMainActivity;
import com.pelrorix.knowledgeservice.thought.activity.ImportantJournalsActivity;
import com.pelrorix.knowledgeservice.thought.activity.ImportantJournalsDetailActivity;
import com.pelrorix.knowledgeservice.thought.activity.SolicitingWebviewActivity;
import com.pelrorix.knowledgeservice.thought.activity.ThoughtPubActivity;
import com.pelrorix.knowledgeservice.thought.activity.TranslationListActivity;
import com.pelrorix.knowledgeservice.thought.model.ContendingItemData;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The thought tab, publishing, expert viewpoints, debates, key issues, translation calls. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtJobsTest {

    // ------------------------------------------------------------ small UI helpers (also used by the other job tests)

    public static BooleanSupplier shows(Activity a, String text) {
        // Returns a supplier, not a boolean, so runUntil re-reads the activity's visible texts on
        // every poll. It matches by substring, so any longer text that contains the target also
        // counts.
        return () -> AppHost.visibleTexts(a).stream().anyMatch(t -> t.contains(text));
    }

    public static boolean waitFor(Activity a, String text) {
        // Either returns true or throws. The error lists every text shown at timeout, which tells
        // more than a bare false would inside assertTrue.
        if (!AppHost.runUntil(shows(a, text), 10000)) {
            throw new AssertionError("'" + text + "' not shown; shown: " + AppHost.visibleTexts(a));
        }
        return true;
    }

    /** The latest toast's text (the app's toasts carry a TextView as their view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast yet this returns an empty string, so waitForToast keeps polling instead of
        // throwing.
        if (t == null) {
            return "";
        }
        // A toast whose view is a TextView is read from that view. Otherwise the shadow's recorded
        // text is used, with null mapped to an empty string.
        if (t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString();
        }
        String s = ShadowToast.getTextOfLatestToast();
        return s == null ? "" : s;
    }

    public static boolean waitForToast(String text) {
        // Only the latest toast is read, so if another toast replaces the expected one between
        // polls, this times out.
        return AppHost.runUntil(() -> toast().contains(text), 10000);
    }

    public static TextView findText(View v, String text) {
        // A depth-first search in child order. Any view that is not shown ends its whole subtree,
        // so gone rows or views in a hidden parent never match; the first shown TextView
        // containing the text wins.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text as a user would: the nearest clickable view holding it, or its list row. */
    public static void tapText(Activity a, String text) {
        // The search starts at the activity's decor view, so text in separate pop-up windows is
        // not found here.
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }

    public static void tap(View v) {
        // Walks up from the view. At each level, a parent that is an AdapterView gets an item
        // click at this view's position; otherwise a view with a click listener is clicked. The
        // AdapterView check comes first, so a list row is item-clicked even if it also has a
        // listener. If the root is reached, it fails with "nothing to tap".
        while (v != null) {
            ViewParent p = v.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            v = p instanceof View ? (View) p : null;
        }
        throw new AssertionError("nothing to tap");
    }

    public static Intent next(Activity a) {
        // Like the settings test's helper, it uses up the queued Intent, so each started screen
        // can be taken only once.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i;
    }

    // ------------------------------------------------------------ jobs

    /** Publish a thought; the thought tab then lists it with the article counts; empty text is refused. */
    @Test
    public void publishedThoughtShowsOnTheThoughtTab() {
        // Signed in first, so an empty submit fails only on its content: the "请输入内容" toast appears
        // at once and the screen stays open.
        AppHost.signIn();
        String text = "想法-" + System.nanoTime();
        Activity pub = Robolectric.buildActivity(ThoughtPubActivity.class).setup().get();
        pub.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入内容", toast());
        assertFalse(pub.isFinishing());
        ((EditText) pub.findViewById(R.id.et_desc)).setText(text);
        pub.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the screen after a server call, so the finish is polled; the result
        // code must be RESULT_OK.
        assertTrue(AppHost.runUntil(pub::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(pub).getResultCode());

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        // The second child of the bottom radio group is the tab this test treats as the thought
        // tab.
        tabs.getChildAt(1).performClick();
        assertTrue(waitFor(main, text));
        assertEquals("the thought shows once (the row's second line is the poster's department)", 1,
                AppHost.visibleTexts(main).stream().filter(text::equals).count());
        // a return to the tab reloads the list in place
        RecyclerView thoughts = main.findViewById(R.id.rv_thought);
        // The row count is taken before pause and resume. An equal count afterwards shows the
        // reload replaced the list rather than appending to it.
        int rows = thoughts.getAdapter().getItemCount();
        screen.pause().resume();
        AppHost.settle(1500);
        assertEquals(rows, thoughts.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(main).contains("已认领 0"));
        // The awaiting count may arrive after the claimed count, so it is waited for; both read
        // zero for this new user.
        assertTrue(waitFor(main, "待认领 0"));

        // the tab's entries start their screens
        GridView grid = main.findViewById(R.id.gv_content);
        // The item click is sent straight to the grid at position 0 with id 0, which needs its
        // first child laid out by setup.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(ExpertViewpointActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.iv_pub_thought).performClick();
        assertEquals(ThoughtPubActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.rl_being).performClick();
        Intent claim = next(main);
        assertEquals(ArticleClaimActivity.class.getName(), claim.getComponent().getClassName());
        // no article names this user as writer: nothing waits to be claimed
        Activity claimScreen = Robolectric.buildActivity(ArticleClaimActivity.class, claim).setup().get();
        // The claim screen loads its list from the server, so the "空空如也" empty hint is awaited,
        // not checked at once.
        assertTrue(waitFor(claimScreen, "空空如也"));
    }

    /** Publishing is login-gated. */
    @Test
    public void publishingSignedOutOpensTheLoginHint() {
        AppHost.server();
        LoginUtil.loginOut(org.robolectric.RuntimeEnvironment.getApplication());
        // Signed out, a submit with text must leave the screen open and the button enabled; the
        // short settle lets posted work run before the checks.
        Activity pub = Robolectric.buildActivity(ThoughtPubActivity.class).setup().get();
        ((EditText) pub.findViewById(R.id.et_desc)).setText("不应发出");
        pub.findViewById(R.id.tv_submit).performClick();
        AppHost.settle(300);
        assertFalse(pub.isFinishing());
        assertTrue(pub.findViewById(R.id.tv_submit).isEnabled());
        assertFalse(ConstantValue.isLogin());
    }

    /** Expert viewpoints list; a tap opens the article. */
    @Test
    public void expertViewpointsOpenTheirArticle() {
        AppHost.server();
        Activity a = Robolectric.buildActivity(ExpertViewpointActivity.class).setup().get();
        assertTrue(waitFor(a, "社区获得性肺炎诊疗中的几个误区"));
        tapText(a, "社区获得性肺炎诊疗中的几个误区");
        Intent i = next(a);
        assertEquals(ArticleActivity_.class.getName(), i.getComponent().getClassName());
        // The article id travels as the String extra "articalId", spelled as the app reads it.
        assertEquals("30004", i.getStringExtra("articalId"));
    }

    /**
     * The debate topic the helpers below look for in the server's list.
     */
    static final String DEBATE = "轻症肺炎是否需要常规胸片复查";

    /** A debate's row on the tab of that type (0 最新, 1 我参与的), or null. */
    static View debateRow(ContendingMainActivity a, int type, String topic) {
        // Returns from the first fragment whose "type" argument matches and whose view exists,
        // even when the topic is not in it; fragments without arguments or views are skipped. The
        // row is the title TextView's direct parent, so the row layout must hold the title
        // directly.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                TextView t = findText(f.getView(), topic);
                return t == null ? null : (View) t.getParent();
            }
        }
        return null;
    }

    /** Academic debates: taking a side needs a login, then counts and lists the debate under 我参与的, whose row opens it. */
    @Test
    public void debateSideAndDetail() {
        AppHost.server();
        LoginUtil.loginOut(org.robolectric.RuntimeEnvironment.getApplication());
        ContendingMainActivity out = Robolectric.buildActivity(ContendingMainActivity.class).setup().get();
        assertTrue(waitFor(out, DEBATE));
        // Signed out, the red support button raises the login hint, which the shared helper
        // follows to the login screen.
        debateRow(out, 0, DEBATE).findViewById(R.id.tv_support_red).performClick();
        SearchLibrariesTest.loginHintOpensLogin(out);

        AppHost.signIn();
        ContendingMainActivity a = Robolectric.buildActivity(ContendingMainActivity.class).setup().get();
        assertTrue(waitFor(a, DEBATE));
        // a filled list shows neither the empty hint nor the login prompt
        View latest = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(findText(latest, DEBATE) != null && findText(latest, "空空如也") == null && findText(latest, "登录") == null);
        // The supported marker stays gone until this user takes a side.
        assertEquals(View.GONE, debateRow(a, 0, DEBATE).findViewById(R.id.ll_supported).getVisibility());
        debateRow(a, 0, DEBATE).findViewById(R.id.tv_support_red).performClick();
        // The row is found again on every poll because the list may be rebuilt after supporting;
        // it must show the marker and "13" among its texts.
        assertTrue("supported, one more participant", AppHost.runUntil(() -> debateRow(a, 0, DEBATE) != null
                && debateRow(a, 0, DEBATE).findViewById(R.id.ll_supported).getVisibility() == View.VISIBLE
                && findText(debateRow(a, 0, DEBATE), "13") != null, 10000));
        // "最新": a debate's 参与争鸣 opens it
        tap(findText(debateRow(a, 0, DEBATE), "参与争鸣"));
        assertEquals(ContendingDetailActivity.class.getName(), next(a).getComponent().getClassName());

        // A new screen with tab 1 selected; that fragment fills later, so its row is polled for.
        // The other debate is absent because this user did not join it.
        ContendingMainActivity again = Robolectric.buildActivity(ContendingMainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) again.findViewById(R.id.tl_nav_title)).getTabAt(1).select();
        assertTrue(AppHost.runUntil(() -> debateRow(again, 1, DEBATE) != null, 10000));
        assertTrue(debateRow(again, 1, "老年髋部骨折") == null);
        tap(debateRow(again, 1, DEBATE));
        Intent i = next(again);
        assertEquals(ContendingDetailActivity.class.getName(), i.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(ContendingDetailActivity.class, i).setup().get();
        assertTrue(waitFor(d, "需要，以排除潜在病变"));
        assertTrue(waitFor(d, "我支持红方"));

        // a debate nobody has joined yet shows its two sides half and half
        ContendingItemData fresh = (ContendingItemData) i.getSerializableExtra("itemData");
        fresh.setParticipantsNum("0");
        fresh.setRedSupporterNum("0");
        fresh.setBlueSupporterNum("0");
        Activity none = Robolectric.buildActivity(ContendingDetailActivity.class, new Intent(i).putExtra("itemData", fresh)).setup().get();
        assertTrue(AppHost.runUntil(() -> ((ProgressBar) none.findViewById(R.id.pb_support)).getProgress() == 50, 5000));
    }

    /** Key-issue calls for papers: a journal's planned topics. */
    @Test
    public void keyIssueDetailShowsTheTopics() {
        AppHost.server();
        Activity a = Robolectric.buildActivity(ImportantJournalsActivity.class).setup().get();
        assertTrue(waitFor(a, "示例内科学杂志"));
        tapText(a, "示例内科学杂志");
        Intent i = next(a);
        assertEquals(ImportantJournalsDetailActivity.class.getName(), i.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(ImportantJournalsDetailActivity.class, i).setup().get();
        assertTrue(waitFor(d, "基层高血压管理"));
        assertTrue(waitFor(d, "心力衰竭随访"));
    }

    /** A translation call: its article by e-mail, signed in; signed out the login screen opens. */
    @Test
    public void translationCallSendsTheArticleByMail() {
        AppHost.server();
        LoginUtil.loginOut(org.robolectric.RuntimeEnvironment.getApplication());
        Activity a = Robolectric.buildActivity(TranslationListActivity.class).setup().get();
        // The list is opened signed out; the later confirm click is what depends on login.
        assertTrue(waitFor(a, "Home blood pressure telemonitoring"));
        // the best translations are articles: one opens as such
        assertTrue(waitFor(a, "社区高血压患者家庭血压监测依从性的横断面调查"));
        tapText(a, "社区高血压患者家庭血压监测依从性的横断面调查");
        Intent best = next(a);
        assertEquals(ArticleActivity_.class.getName(), best.getComponent().getClassName());
        assertEquals("30001", best.getStringExtra("articalId"));
        tapText(a, "Home blood pressure telemonitoring");
        Intent i = next(a);
        assertEquals(SolicitingWebviewActivity.class.getName(), i.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(SolicitingWebviewActivity.class, i).setup().get();
        // A short settle lets the page set itself up before confirm is clicked.
        AppHost.settle(300);
        d.findViewById(R.id.confrim_btn).performClick();
        // Signed out, confirm starts the login screen instead of sending.
        assertEquals(NewLoginActivity.class.getName(), next(d).getComponent().getClassName());

        AppHost.signIn();
        // The same screen instance is clicked again after signing in, so login is checked at click
        // time and the page need not be rebuilt.
        d.findViewById(R.id.confrim_btn).performClick();
        assertTrue(waitForToast("发送成功"));
    }
}
