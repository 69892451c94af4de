/*
 * Drives the home screen under Robolectric with no user signed in and checks where taps lead. It
 * confirms that the settings and rule screens open with their views bound and initialised, and
 * that gated entries on the Me, Discover, Messages and Explore pages show a login hint or start
 * the login screen. Each test reaches a page through onTab or the first-page tab helpers, taps a
 * view, and reads the next started activity from the shadow of the host activity. startedIs is the
 * shared check on that intent's target class.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ExchangeRuleActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.adapter.MsgNewAdapter;
import com.pelrorix.knowledgeservice.model.MessageBaseData;
import com.pelrorix.knowledgeservice.activity.SettingActivity_;
import com.pelrorix.knowledgeservice.activity.eduction.activity.EductionActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.firstPage.activity.GlobalSearchNewActivity;
import com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment;
import com.pelrorix.knowledgeservice.fragment.DiscoveryFragment;
import com.pelrorix.knowledgeservice.fragment.MeFragment;
import com.pelrorix.knowledgeservice.fragment.MsgFragment;
import com.pelrorix.knowledgeservice.model.DiscoveryItemData;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The X_ classes as their callers start them, the login gates on the tabs, and the formerly missing tab pages. */
@RunWith(RobolectricTestRunner.class)
public class ScreensGateTest {

    /**
     * Runs before every test so that each one starts signed out, which is the state every gate
     * assertion below expects.
     */
    @Before
    public void signedOut() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Launches the home activity, settles for 300 ms, clicks the tab-th child of rg_main and
     * settles again. The index is a child position in the radio group: the tests use 4 for the
     * page with MeFragment, 3 for MsgFragment and 2 for DiscoveryFragment.
     */
    static MainActivity onTab(int tab) {
        MainActivity a = HomeLaunchTest.launch();
        AppHost.settle(300);
        ((RadioGroup) a.findViewById(R.id.rg_main)).getChildAt(tab).performClick();
        AppHost.settle(300);
        return a;
    }

    /**
     * Fails with a readable message when no activity was started. Otherwise it compares class
     * names through the intent's component, so any target class can be checked the same way.
     */
    static void startedIs(Intent next, Class<?> type) {
        assertNotNull("a screen is started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    @Test
    public void generatedAndHandWrittenXClassesBindTheirViewsAndRunInit() {
        // The settings screen is built from the very intent the Me page's tv_right started, so it
        // gets the same extras it would get in the app.
        MainActivity a = onTab(4);
        HomeLaunchTest.find(a, MeFragment.class).getView().findViewById(R.id.tv_right).performClick();
        Intent toSettings = shadowOf(a).getNextStartedActivity();
        startedIs(toSettings, SettingActivity_.class);
        SettingActivity_ settings = Robolectric.buildActivity(SettingActivity_.class, toSettings).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.tv_title)).getText().toString());
        // Only the "v" prefix of the version text is fixed; the rest depends on the build.
        assertTrue(((TextView) settings.findViewById(R.id.tv_version)).getText().toString().startsWith("v"));

        // as UserNotMemberActivity's 会员规则 link starts it
        Intent toRule = new Intent(RuntimeEnvironment.getApplication(), ExchangeRuleActivity_.class).putExtra("type", 2);
        // The rule screen gets type 2, the extra its caller passes, and its rule title is compared
        // with the member_rule_title string resource rather than a literal.
        ExchangeRuleActivity_ rule = Robolectric.buildActivity(ExchangeRuleActivity_.class, toRule).setup().get();
        assertEquals("兑换规则", ((TextView) rule.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(rule.getString(R.string.member_rule_title), ((TextView) rule.findViewById(R.id.tv_rule_title)).getText().toString());
    }

    @Test
    public void signedOutGatesOnMeAndDiscoverOpenTheLoginScreen() {
        MainActivity me = onTab(4);
        HomeLaunchTest.find(me, MeFragment.class).getView().findViewById(R.id.tv_wdsc).performClick();
        // The first tap on a gated entry starts nothing; only the confirm button of the hint popup
        // starts the login screen.
        assertEquals("no list without login", null, shadowOf(me).getNextStartedActivity());
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
        hint.getContentView().findViewById(R.id.tv_confirm).performClick();
        startedIs(shadowOf(me).getNextStartedActivity(), NewLoginActivity.class);

        MainActivity discover = onTab(2);
        DiscoveryFragment page = HomeLaunchTest.find(discover, DiscoveryFragment.class);
        GridView grid = page.getView().findViewById(R.id.gv_discovery);
        ListAdapter items = grid.getAdapter();
        // Scans every adapter item for 继续教育 instead of using a fixed position. at stays -1 when
        // the item is absent, which the next assertion catches; with duplicates, the last match
        // wins.
        int at = -1;
        for (int i = 0; i < items.getCount(); i++) {
            if ("继续教育".equals(((DiscoveryItemData) items.getItem(i)).getName())) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        // The item's view is taken from the grid's child at the same index, and the index is
        // passed as both position and id.
        grid.performItemClick(grid.getChildAt(at), at, at);
        Intent next = shadowOf(discover).getNextStartedActivity();
        startedIs(next, NewLoginActivity.class);
        // The login intent carries EductionActivity's class as the "data" extra, naming the screen
        // behind the gate.
        assertEquals(EductionActivity.class, next.getSerializableExtra("data"));
    }

    @Test
    public void messagesTabShowsItsBoxesAndAsksSignedOutUsersToLogIn() {
        MainActivity a = onTab(3);
        MsgFragment msg = HomeLaunchTest.find(a, MsgFragment.class);
        assertTrue(msg.isVisible());
        // Passing the visible texts as the failure message prints everything on screen when the
        // box label is missing.
        assertTrue(AppHost.visibleTexts(a).toString(), AppHost.visibleTexts(a).contains("系统消息"));
        assertTrue(AppHost.visibleTexts(a).contains("登录后查看消息"));
        RecyclerView boxes = msg.getView().findViewById(R.id.rv_content);
        List<MessageBaseData> shown = ((MsgNewAdapter) boxes.getAdapter()).getData();
        // Two message boxes are listed even when signed out; the second one is titled 系统反馈.
        assertEquals(2, shown.size());
        assertEquals("系统反馈", shown.get(1).getMessageTitle());
        boxes.getChildAt(0).performClick();
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(hint);
        assertTrue(hint.isShowing());
        // Tapping the first box raises the hint popup and starts no screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void exploreTabShowsDiscoveryPageWithSearchAndGatedEntries() {
        MainActivity a = HomeLaunchTest.launch();
        AppHost.settle(300);
        // Tab 0 is reached by switching to tab 1 and back, so its selection goes through a tab
        // change.
        HomeLaunchTest.selectFirstPageTab(a, 1);
        HomeLaunchTest.selectFirstPageTab(a, 0);
        DiscoveryFPFragment explore = HomeLaunchTest.find(a, DiscoveryFPFragment.class);
        // isVisible reads the fragment's state, while isShown also requires the view and all its
        // ancestors to be visible.
        assertTrue(explore.isVisible() && explore.getView().isShown());
        explore.getView().findViewById(R.id.rl_search).performClick();
        // The search bar is not gated, but the education entry below it is.
        startedIs(shadowOf(a).getNextStartedActivity(), GlobalSearchNewActivity.class);
        explore.getView().findViewById(R.id.tv_education).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        startedIs(next, NewLoginActivity.class);
        assertEquals(EductionActivity.class, next.getSerializableExtra("data"));
    }
}
