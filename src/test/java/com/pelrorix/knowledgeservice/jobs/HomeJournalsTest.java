/*
 * Robolectric tests that drive the journal screens and the older home page against the server
 * prepared by AppHost.server(). Every test starts signed out through the @Before method. Each test
 * waits for loading with AppHost.runUntil and then reads what the screen shows through
 * AppHost.visibleTexts. The launch, fragment lookup and first-page tab helpers come from
 * HomeLaunchTest, so MainActivity is built and searched the same way in both classes.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalIssuesActivity_;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.activity.RecommondTitleActivity;
import com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment;
import com.pelrorix.knowledgeservice.firstPage.fragment.JournalFpFragment;
import com.pelrorix.knowledgeservice.fragment.HomeNewFragment_;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recommended journals, the journal library, editor's recommendations and the legacy home's banner feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeJournalsTest {

    /**
     * Journal names the server is expected to list. The keyword 外科 is expected to leave only J2,
     * and the free filter is expected to leave only J3.
     */
    static final String J1 = "示例内科学杂志", J2 = "样本外科学报", J3 = "演示儿科与护理";

    /**
     * Runs before every test, so each test begins with a prepared server and no signed-in user. A
     * test that needs a user calls AppHost.signIn itself and then launches a new activity.
     */
    @Before
    public void signedOut() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Needs an exact match against one visible text, so a journal name that only appears inside a
     * longer text does not count.
     */
    static boolean shows(android.app.Activity a, String text) {
        return AppHost.visibleTexts(a).contains(text);
    }

    @Test
    public void journalsPageAsksSignedOutUsersToLogInAndShowsJournalsWhenSignedIn() {
        // The first launch is signed out. First-page tab 1 is the journal shelf, which must show
        // its login hint and no journal names.
        MainActivity a = HomeLaunchTest.launch();
        AppHost.settle(500);
        HomeLaunchTest.selectFirstPageTab(a, 1);
        JournalFpFragment page = HomeLaunchTest.find(a, JournalFpFragment.class);
        assertTrue(page.isVisible());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ll_login_hint).getVisibility());
        assertFalse(shows(a, J1));

        AppHost.signIn();
        // A fresh MainActivity is built after signing in, because the first one was set up while
        // no user was signed in.
        MainActivity b = HomeLaunchTest.launch();
        AppHost.settle(500);
        HomeLaunchTest.selectFirstPageTab(b, 1);
        JournalFpFragment shelf = HomeLaunchTest.find(b, JournalFpFragment.class);
        RecyclerView rows = shelf.getView().findViewById(R.id.can_content_view);
        // three journals to a row, then the add tile
        boolean rowsShown = AppHost.runUntil(() -> rows.getAdapter().getItemCount() >= 2 && rows.getChildCount() >= 1, 10000);
        // The failure message carries the item count, the laid-out child count, the shown state
        // and every visible text, so a timeout can be diagnosed without rerunning.
        assertTrue(rows.getAdapter().getItemCount() + " rows, " + rows.getChildCount() + " shown, " + rows.isShown() + AppHost.visibleTexts(b), rowsShown);
        // Tapping the first row's cover must start JournalIssuesActivity_ with the journal as
        // serializable extra "baseJournalInfo". Only the captured Intent is checked; the activity
        // itself is not built.
        rows.getChildAt(0).findViewById(R.id.iv_cover_img).performClick();
        Intent issues = shadowOf(b).getNextStartedActivity();
        assertNotNull(issues);
        assertEquals(JournalIssuesActivity_.class.getName(), issues.getComponent().getClassName());
        assertNotNull(issues.getSerializableExtra("baseJournalInfo"));

        // a search without hits shows the hint; a later one with hits brings the list back
        View bar = shelf.getView().findViewById(R.id.cs_search);
        // rl_ssss is tapped first, then the text is typed into et_search_content and btSearch
        // submits it, the same order a user follows.
        bar.findViewById(R.id.rl_ssss).performClick();
        ((EditText) bar.findViewById(R.id.et_search_content)).setText("没有这本期刊");
        bar.findViewById(R.id.btSearch).performClick();
        // A search with no hits must hide the rows list. The next search, with a keyword that
        // matches, must show it again with at least one laid-out child.
        assertTrue(AppHost.runUntil(() -> !rows.isShown(), 10000));
        ((EditText) bar.findViewById(R.id.et_search_content)).setText("外科");
        bar.findViewById(R.id.btSearch).performClick();
        assertTrue(AppHost.runUntil(() -> rows.isShown() && rows.getChildCount() >= 1, 10000));
    }

    @Test
    public void journalLibraryListsJournalsAndFiltersByFreeAndKeyword() {
        // Built with an explicit Intent. Seeing J1 is taken as the sign that the first page of the
        // library has loaded.
        JournalLibActivity_ lib = Robolectric.buildActivity(JournalLibActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), JournalLibActivity_.class)).setup().get();
        assertTrue(AppHost.runUntil(() -> shows(lib, J1), 10000));
        // 免费 keeps the free journal only; 全部 brings the others back
        lib.findViewById(R.id.cb_oa).performClick();
        // cb_oa opens a popup whose list lv_series holds the filter choices. Position 1 is taken
        // as the free-only choice, and position 0 later restores all journals.
        android.widget.ListView oa = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_series);
        oa.performItemClick(null, 1, 1);
        assertTrue(AppHost.runUntil(() -> shows(lib, J3) && !shows(lib, J1) && !shows(lib, J2), 10000));
        lib.findViewById(R.id.cb_oa).performClick();
        // The latest popup is fetched again after cb_oa is reopened, rather than reusing the
        // ListView found before.
        oa = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_series);
        oa.performItemClick(null, 0, 0);
        assertTrue(AppHost.runUntil(() -> shows(lib, J1), 10000));
        // A keyword search inside the library must narrow the list to J2 alone.
        View bar = lib.findViewById(R.id.cs_search);
        bar.findViewById(R.id.rl_ssss).performClick();
        ((EditText) bar.findViewById(R.id.et_search_content)).setText("外科");
        bar.findViewById(R.id.btSearch).performClick();
        boolean filtered = AppHost.runUntil(() -> shows(lib, J2) && !shows(lib, J1) && !shows(lib, J3), 10000);
        assertTrue(AppHost.visibleTexts(lib).toString(), filtered);
        ((EditText) bar.findViewById(R.id.et_search_content)).setText("没有这本期刊");
        bar.findViewById(R.id.btSearch).performClick();
        assertTrue(AppHost.runUntil(() -> !shows(lib, J2) && shows(lib, "没有找到期刊，试试其他的吧。"), 10000));
    }

    @Test
    public void editorsPicksOpenFromExploreAndListArticles() {
        MainActivity a = HomeLaunchTest.launch();
        // This wait gets 15 seconds, longer than the others, because it starts right after launch.
        assertTrue(AppHost.runUntil(() -> HomeLaunchTest.showsAnyArticle(a), 15000));
        DiscoveryFPFragment explore = HomeLaunchTest.find(a, DiscoveryFPFragment.class);
        // bt_more on the Explore page must start RecommondTitleActivity. That activity is then
        // built from the captured Intent, so it receives whatever extras the caller set.
        explore.getView().findViewById(R.id.bt_more).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RecommondTitleActivity.class.getName(), started.getComponent().getClassName());
        RecommondTitleActivity picks = Robolectric.buildActivity(RecommondTitleActivity.class, started).setup().get();
        assertTrue(AppHost.runUntil(() -> HomeLaunchTest.showsAnyArticle(picks), 10000));
    }

    @Test
    public void legacyHomeShowsItsBannerFeed() {
        MainActivity a = HomeLaunchTest.launch();
        // The fragment is added by hand into fl_content. commitNow runs the transaction at once,
        // so getView is ready on the next line.
        HomeNewFragment_ home = new HomeNewFragment_();
        a.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, home).commitNow();
        assertNotNull(home.getView());
        ConvenientBanner<?> banner = home.getView().findViewById(R.id.convenientBanner);
        // A turning banner is taken as proof that the server's ads reached it.
        assertTrue("the server's ads turn in the banner", AppHost.runUntil(banner::isTurning, 10000));
        assertEquals(a.getString(R.string.recommend_journal),
                ((TextView) home.getView().findViewById(R.id.tv_recommond_title)).getText().toString());
    }
}
