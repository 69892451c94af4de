/*
 * Exercises the search flows against what AppHost serves. It covers global keyword search with its
 * validation toasts and saved history, the literature tab's search bar, clearing the full-text
 * search history, and hot-word, empty-result and advanced searches. Each result screen is built
 * from the started intent by results. The test then polls AppHost.visibleTexts with runUntil until
 * the expected article title appears. lastToast, collect and withText read text out of toasts and
 * view trees, and SearchLibrariesTest reuses results and lastToast.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AllSearchListActivity;
import com.pelrorix.knowledgeservice.activity.FullArticleDbActivity;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.activity.SeniorSearchListActivity;
import com.pelrorix.knowledgeservice.firstPage.activity.GlobalSearchNewActivity;
import com.pelrorix.knowledgeservice.firstPage.fragment.LiteratureFragment;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Global keyword search with history, and full-text search (hot words, history, advanced). */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Two article titles used as a pair: a search meant to find one of them must not show the
     * other.
     */
    static final String HYPERTENSION = "社区高血压患者家庭血压监测依从性的横断面调查";
    static final String HEART_FAILURE = "心力衰竭患者出院后早期随访模式的对照研究";

    @Before
    public void signedOut() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns null when no toast has been shown. A text toast yields its text directly. A toast
     * with a custom view yields the non-empty texts of all its TextViews, joined in view order
     * with no separator: two labels "a" and "b" give "ab".
     */
    static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(t.getView(), texts);
        return String.join("", texts);
    }

    /**
     * Walks depth-first in child order, adding a TextView's text before visiting its children.
     * Empty texts are skipped, so blank labels add nothing.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first view, in depth-first pre-order, whose whole text equals text; a partial
     * match does not count, and the result is null when nothing matches. Because a match returns
     * at once, an outer TextView wins over anything nested inside it.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The result screen is built from the started intent itself, so the keyword and other extras
     * set by the caller reach it.
     */
    static AllSearchListActivity results(Intent started) {
        assertNotNull("a result screen is started", started);
        assertEquals(AllSearchListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AllSearchListActivity.class, started).setup().get();
    }

    /**
     * Reads the result count label, which the tests expect to contain 检索到.
     */
    static String count(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_search_number)).getText().toString();
    }

    @Test
    public void globalSearchRefusesBadInputKeepsHistoryAndShowsResults() {
        GlobalSearchNewActivity search = Robolectric.buildActivity(GlobalSearchNewActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search_content);

        box.setText("");
        // Searches are triggered with IME_ACTION_SEARCH, as the keyboard's search key would
        // trigger them. Empty input gets one toast, and input containing "!" gets the
        // notFormalHint toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入要搜索的内容", lastToast());
        box.setText("高血压!");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.notFormalHint), lastToast());
        // One check after both refusals covers both, since a screen started by either one would
        // still be queued here.
        assertNull(shadowOf(search).getNextStartedActivity());

        box.setText("高血压");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AllSearchListActivity list = results(shadowOf(search).getNextStartedActivity());
        // Results load asynchronously, so the list is polled for up to 10000 ms before the count
        // and the exclusion are checked.
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(list).contains(HYPERTENSION), 10000));
        assertTrue(count(list).contains("检索到"));
        assertFalse(AppHost.visibleTexts(list).contains(HEART_FAILURE));

        // A second, fresh search screen shows the history container with the keyword, so the
        // history outlives the activity that recorded it.
        GlobalSearchNewActivity again = Robolectric.buildActivity(GlobalSearchNewActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history_container).getVisibility());
        assertTrue(AppHost.visibleTexts(again).contains("高血压"));
        ListView history = again.findViewById(R.id.lv_kw_history);
        // Matches a history row holding 高血压 anywhere inside it. The last match wins, and at stays
        // -1 when there is none.
        int at = -1;
        for (int i = 0; i < history.getChildCount(); i++) {
            if (withText(history.getChildAt(i), "高血压") != null) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        history.performItemClick(history.getChildAt(at), at, at);
        Intent fromHistory = shadowOf(again).getNextStartedActivity();
        // Tapping a history row starts a search with that row's text as the "keyword" extra.
        assertEquals("高血压", fromHistory.getStringExtra("keyword"));
    }

    /** The start of full-text search: the 文献 tab opens for a signed-in reader, and its search bar's clear (x) goes back to the hint. */
    @Test
    public void literatureTabOpensSignedInAndItsSearchClears() {
        // The sign-in and the isNewUser flag are both set before launch, so the home screen starts
        // in that state.
        AppHost.signIn();
        SPUtil.put(RuntimeEnvironment.getApplication(), "isNewUser", false);
        MainActivity a = HomeLaunchTest.launch();
        // Index 2 of the first-page tabs is where LiteratureFragment is found here.
        HomeLaunchTest.selectFirstPageTab(a, 2);
        View page = HomeLaunchTest.find(a, LiteratureFragment.class).getView();
        assertTrue(page.isShown());
        // 指南 is the entry selected: only its underline shows
        assertTrue(page.findViewById(R.id.type1).isShown());
        assertFalse(page.findViewById(R.id.type2).isShown() || page.findViewById(R.id.type3).isShown());
        View bar = page.findViewById(R.id.cs_search);
        // The hint is clicked before typing, as a user would do to start editing the bar.
        bar.findViewById(R.id.tv_search_hint).performClick();
        EditText field = bar.findViewById(R.id.et_search_content);
        field.setText("高血压");
        // Enter searches; it puts no newline into the keyword
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("高血压", field.getText().toString());
        // The clear icon empties the field and brings the hint back.
        bar.findViewById(R.id.iv_clear).performClick();
        assertEquals("", ((EditText) bar.findViewById(R.id.et_search_content)).getText().toString());
        assertTrue(bar.findViewById(R.id.tv_search_hint).isShown());
    }

    /** The full-text search history shows after a search; 清空 clears it, also for the next visit. */
    @Test
    public void searchHistoryIsCleared() {
        // The controller is kept so the same activity instance can be taken through its lifecycle
        // later.
        ActivityController<FullArticleDbActivity> c = Robolectric.buildActivity(FullArticleDbActivity.class).setup();
        FullArticleDbActivity db = c.get();
        ((EditText) db.findViewById(R.id.et_search_hint)).setText("高血压");
        db.findViewById(R.id.bt_search).performClick();
        // The history is only asserted after this full pause-to-resume cycle, so the check covers
        // the list as shown on returning to the screen.
        c.pause().stop().restart().start().resume();
        AppHost.settle(200);
        assertNotNull(withText(db.findViewById(R.id.rv_content), "高血压"));
        withText(db.findViewById(R.id.ll_history), "清空").performClick();
        // 清空 asks for confirmation in a popup; only its tv_confirm clears the history.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(200);
        assertFalse(db.findViewById(R.id.ll_history).isShown());
        assertNull(withText(db.findViewById(R.id.rv_content), "高血压"));
        // The first instance is paused before a second one is built, so the last check shows the
        // clearing was stored, not just removed from one screen.
        c.pause();
        FullArticleDbActivity again = Robolectric.buildActivity(FullArticleDbActivity.class).setup().get();
        AppHost.settle(200);
        assertNull(withText(again.findViewById(R.id.rv_content), "高血压"));
    }

    @Test
    public void fullTextSearchFromHotWordAndAdvancedSearch() {
        // The screen is opened with isFocus set to 1.
        FullArticleDbActivity db = Robolectric.buildActivity(FullArticleDbActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullArticleDbActivity.class).putExtra("isFocus", 1)).setup().get();
        RecyclerView hot = db.findViewById(R.id.rv_hot);
        assertTrue("hot words from the server", AppHost.runUntil(() -> AppHost.visibleTexts(db).contains("心力衰竭"), 10000));
        // withText finds the label. The loop then climbs to the RecyclerView's direct child, the
        // item view that takes the click here.
        View word = withText(hot, "心力衰竭");
        while (word.getParent() != hot) {
            word = (View) word.getParent();
        }
        word.performClick();
        AllSearchListActivity list = results(shadowOf(db).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(list).contains(HEART_FAILURE), 10000));
        assertFalse(AppHost.visibleTexts(list).contains(HYPERTENSION));

        // the type pop-up sets the screen's type label
        db.findViewById(R.id.bt_type).performClick();
        // Choosing tv_guide in the type popup sets tv_type to 指南.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_guide).performClick();
        assertEquals("指南", ((TextView) db.findViewById(R.id.tv_type)).getText().toString());

        // a keyword that matches nothing shows the empty hint
        ((EditText) db.findViewById(R.id.et_search_hint)).setText("不存在的检索词");
        db.findViewById(R.id.bt_search).performClick();
        AllSearchListActivity none = results(shadowOf(db).getNextStartedActivity());
        // An empty result set still opens the result screen, which shows the not-found hint.
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(none).contains("没有找到您想要的文章"), 10000));

        // advanced search: refused when empty or with one year only, then by title
        list.findViewById(R.id.tv_right).performClick();
        // Advanced search is opened from the earlier hot-word result screen, not from the empty
        // one.
        Intent toSenior = shadowOf(list).getNextStartedActivity();
        assertEquals(SeniorSearchListActivity.class.getName(), toSenior.getComponent().getClassName());
        SeniorSearchListActivity senior = Robolectric.buildActivity(SeniorSearchListActivity.class, toSenior).setup().get();
        // The 检索 button is found by its text in the whole decor view and reused for every attempt.
        View go = withText(senior.getWindow().getDecorView(), "检索");
        go.performClick();
        // With nothing filled in the search is refused; with only a start year it asks for the end
        // year. Neither attempt starts a screen.
        assertEquals("请输入搜索内容", lastToast());
        ((TextView) senior.findViewById(R.id.tv_start)).setText("2020");
        go.performClick();
        assertEquals("请选择终止年份", lastToast());
        assertNull(shadowOf(senior).getNextStartedActivity());
        ((TextView) senior.findViewById(R.id.tv_start)).setText("");
        ((EditText) senior.findViewById(R.id.et_title)).setText("心力衰竭");
        // With the start year cleared and only the title set, the search goes through.
        go.performClick();
        AllSearchListActivity byTitle = results(shadowOf(senior).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(byTitle).contains(HEART_FAILURE), 10000));
        assertFalse(AppHost.visibleTexts(byTitle).contains(HYPERTENSION));
        // by type only: 病例报告 OR 指南
        ((EditText) senior.findViewById(R.id.et_title)).setText("");
        // With the title emptied, ticking cb_4 and cb_5 makes the search type-only; the case
        // report appears and the hypertension title does not.
        senior.findViewById(R.id.cb_4).performClick();
        senior.findViewById(R.id.cb_5).performClick();
        go.performClick();
        AllSearchListActivity byType = results(shadowOf(senior).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(byType).contains("新生儿黄疸一例诊治报告"), 10000));
        assertFalse(AppHost.visibleTexts(byType).contains(HYPERTENSION));
    }
}
