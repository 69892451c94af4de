/*
 * Tests of how MainActivity starts, together with static helpers that other test classes reuse:
 * launch, find, showsAnyArticle and selectFirstPageTab. Before each test the server is prepared,
 * the user is signed out and "isNewUser" is set to false, so the novice guide only appears when a
 * test turns it back on. The tests cover the Explore feed and the subject channels, the text
 * pop-up, switching between the five bottom tabs, the three-step guide, marking a feed item as not
 * interested (and that it stays gone on the next start), and the scan icon. Pages and texts are
 * looked up by walking the fragment and view trees each time, instead of keeping references.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;
import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.CoomWebviewContentActivity_;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment;
import com.pelrorix.knowledgeservice.firstPage.fragment.FirstPageFragment;
import com.pelrorix.knowledgeservice.firstPage.fragment.FpRecomFragment;
import com.pelrorix.knowledgeservice.fragment.DiscoveryFragment;
import com.pelrorix.knowledgeservice.fragment.MeFragment;
import com.pelrorix.knowledgeservice.fragment.MsgFragment;
import com.pelrorix.knowledgeservice.thought.fragment.HomePageFragment;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.widget.NoviceGuideView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (MainActivity with the server stand-in, five tabs), the launch work, the novice guide, the
 * Explore feed (not interested) and the scan icon.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLaunchTest {

    /** Titles of the stand-in's articles; the Explore feed and editor's picks show some of them. */
    static final String[] ARTICLES = {"社区高血压患者家庭血压监测依从性的横断面调查", "心力衰竭患者出院后早期随访模式的对照研究",
            "腹腔镜阑尾切除术后快速康复路径的应用体会", "老年髋部骨折围术期管理的回顾性分析", "基层医院慢性阻塞性肺疾病分级管理实践"};

    /**
     * Marks the device as a returning user, so no guide overlay is added on top of the screens
     * under test.
     */
    @Before
    public void signedOutKnownUser() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        SPUtil.put(RuntimeEnvironment.getApplication(), "isNewUser", false);
    }

    /**
     * setup() takes the activity through creation up to visible. Content loaded from the server
     * still arrives later and must be waited for.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns true on the first ARTICLES title found among the visible texts. Returns false when
     * none is found, including on an empty screen.
     */
    static boolean showsAnyArticle(Activity a) {
        List<String> texts = AppHost.visibleTexts(a);
        for (String t : ARTICLES) {
            if (texts.contains(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Breadth-first search. The list starts as a copy of the activity's top fragments, and each
     * added fragment that does not match appends its child fragments to the end, so the loop
     * reaches nested pages level by level. Copying keeps the manager's own list unchanged.
     * Children of a fragment that is not added are not searched. Returns null when nothing
     * matches.
     */
    static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    @Test
    public void startShowsServerContentAndFiveTabsSwitch() {
        MainActivity a = launch();
        assertTrue("the Explore page shows articles from the server", AppHost.runUntil(() -> showsAnyArticle(a), 15000));
        // At launch the home page and, inside it, the Explore page must both be visible.
        assertTrue(find(a, FirstPageFragment.class).isVisible());
        assertTrue(find(a, DiscoveryFPFragment.class).isVisible());
        // the subject list came from the server into the channel store
        assertTrue(AppHost.runUntil(() -> SubjectChannelManager.getInstance().getRestSujectChannel().size()
                + SubjectChannelManager.getInstance().getMySujectChannel().size() >= 6, 5000));
        // the text pop-up's 查看详情 opens its text
        assertTrue(AppHost.runUntil(() -> a.ll_dialog.getVisibility() == View.VISIBLE, 5000));
        // The pop-up layer ll_dialog must be visible before tv_ckxq is tapped. Its detail link
        // must start CoomWebviewContentActivity_.
        a.findViewById(R.id.tv_ckxq).performClick();
        assertEquals(CoomWebviewContentActivity_.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        RadioGroup tabs = a.findViewById(R.id.rg_main);
        String[] labels = {"首页", "思想", "发现", "消息", "我的"};
        Class<?>[] pages = {FirstPageFragment.class, HomePageFragment.class, DiscoveryFragment.class, MsgFragment.class, MeFragment.class};
        // The order 1, 2, 3, 4, 0 makes the first tap a real switch away from the home tab that is
        // selected at start, and it ends back on home.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            RadioButton button = (RadioButton) tabs.getChildAt(i);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            AppHost.settle(300);
            // The tapped tab's page must exist, be visible and have its view shown. Every other
            // page must be hidden if it was created; pages never created (null) are allowed.
            for (int j = 0; j < pages.length; j++) {
                @SuppressWarnings("unchecked")
                Fragment f = find(a, (Class<Fragment>) pages[j]);
                if (j == i) {
                    assertNotNull(labels[i], f);
                    assertTrue(labels[i] + " shows its page", f.isVisible() && f.getView().isShown());
                } else if (f != null) {
                    assertFalse(labels[j] + " is hidden while " + labels[i] + " shows", f.isVisible());
                }
            }
        }
    }

    /**
     * Only direct children of llRoot are checked, so a guide nested deeper would not be counted.
     */
    static List<NoviceGuideView> guides(MainActivity a) {
        List<NoviceGuideView> l = new ArrayList<>();
        for (int i = 0; i < a.llRoot.getChildCount(); i++) {
            if (a.llRoot.getChildAt(i) instanceof NoviceGuideView) {
                l.add((NoviceGuideView) a.llRoot.getChildAt(i));
            }
        }
        return l;
    }

    /**
     * Taps the middle of the guide's touch area, read through reflection. For example, touchSX 100
     * and touchEX 300 give x 200. Only ACTION_DOWN is sent.
     */
    static void tapGuide(NoviceGuideView v) throws Exception {
        int x = (field(v, "touchSX") + field(v, "touchEX")) / 2;
        int y = (field(v, "touchSY") + field(v, "touchEY")) / 2;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * Always reads the field as declared on NoviceGuideView. Throws if the field is missing or is
     * not an int.
     */
    static int field(Object o, String name) throws Exception {
        Field f = NoviceGuideView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(o);
    }

    @Test
    public void noviceGuideShowsOnFirstRunOnlyAndTakesThreeSteps() throws Exception {
        // Overrides the @Before setting to simulate a first run.
        SPUtil.put(RuntimeEnvironment.getApplication(), "isNewUser", true);
        MainActivity a = launch();
        assertTrue(AppHost.runUntil(() -> guides(a).size() == 1, 5000));
        // At each of the three steps exactly one guide is showing and the preference is still
        // true. After the third tap no guide remains and the preference is false.
        for (int step = 0; step < 3; step++) {
            assertEquals(1, guides(a).size());
            assertTrue((Boolean) SPUtil.get(a, "isNewUser", true));
            tapGuide(guides(a).get(0));
            AppHost.settle(100);
        }
        assertEquals(0, guides(a).size());
        assertFalse((Boolean) SPUtil.get(a, "isNewUser", true));

        MainActivity again = launch();
        // The test waits a full second, so a guide that is added late would still be caught.
        AppHost.settle(1000);
        assertEquals("no guide on a later start", 0, guides(again).size());
    }

    static RecyclerView feed(MainActivity a) {
        FpRecomFragment page = find(a, FpRecomFragment.class);
        // Returns null while FpRecomFragment or its view does not exist yet, so callers can poll
        // it safely.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.can_content_view);
    }

    /**
     * Looks at the row at adapter position 0. Returns the first visible text that equals one of
     * the ARTICLES titles; failing that, the row's first visible text; and null if the row is not
     * laid out or shows no text.
     */
    static String firstTitle(RecyclerView rv) {
        View row = rv.getLayoutManager().findViewByPosition(0);
        if (row == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        collect(row, texts);
        for (String t : texts) {
            for (String title : ARTICLES) {
                if (t.equals(title)) {
                    return t;
                }
            }
        }
        return texts.isEmpty() ? null : texts.get(0);
    }

    /**
     * Depth-first, in tree order. Only collects TextViews that have text and are shown.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0 && v.isShown()) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static List<String> feedTexts(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        collect(rv, texts);
        return texts;
    }

    @Test
    public void exploreFeedMarksNotInterestedAndTheServerKeepsIt() {
        // This test runs signed in. The second launch checks that the server kept the
        // not-interested choice.
        AppHost.signIn();
        MainActivity a = launch();
        assertTrue(AppHost.runUntil(() -> feed(a) != null && feed(a).getAdapter().getItemCount() > 1
                && firstTitle(feed(a)) != null, 15000));
        RecyclerView rv = feed(a);
        String title = firstTitle(rv);
        View row = rv.getLayoutManager().findViewByPosition(0);
        // iv_uninterest opens the hint card cv_uninterest_hint, and tv_uninterest confirms the
        // choice.
        row.findViewById(R.id.iv_uninterest).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.cv_uninterest_hint).getVisibility());
        row.findViewById(R.id.tv_uninterest).performClick();
        assertTrue("the item leaves the feed", AppHost.runUntil(() -> {
            // Measuring and laying out the list again on every poll makes its children follow the
            // adapter. Without it, the removed row's old text could still be found in the view
            // tree.
            rv.measure(0, 0);
            rv.layout(0, 0, rv.getWidth(), rv.getHeight());
            return !feedTexts(rv).contains(title);
        }, 10000));

        MainActivity again = launch();
        assertTrue(AppHost.runUntil(() -> feed(again) != null && feed(again).getAdapter().getItemCount() > 1
                && firstTitle(feed(again)) != null, 15000));
        // The feed on a fresh activity must not contain the title marked earlier.
        assertFalse("a new start leaves it out", feedTexts(feed(again)).contains(title));
    }

    @Test
    public void scanIconOpensTheScannerWhichReturnsCancelled() {
        MainActivity a = launch();
        AppHost.settle(500);
        // The permissions are granted before the tap. The test then expects the tap to start
        // CaptureActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.ic_scan_new).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        // The scanner built from the Intent must report RESULT_CANCELED, and its first visible
        // text must contain 无法扫描.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        assertTrue(AppHost.visibleTexts(scanner).get(0).contains("无法扫描"));
    }

    /**
     * Selects a tab of the first page's top TabLayout; index 1 is the journal shelf that
     * HomeJournalsTest uses. Fails with a NullPointerException if FirstPageFragment is not found.
     * The 200 ms settle gives the page switch time to run.
     */
    static void selectFirstPageTab(MainActivity a, int index) {
        TabLayout tl = find(a, FirstPageFragment.class).getView().findViewById(R.id.tl_top_nav);
        tl.getTabAt(index).select();
        AppHost.settle(200);
    }
}
