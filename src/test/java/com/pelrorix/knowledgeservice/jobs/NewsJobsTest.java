/*
 * Checks the news, meeting and Journal Watch screens. Each activity is built with an explicit
 * intent, its visible text is polled with waitFor, and the intent a tap starts is taken with next;
 * all of these helpers come from ThoughtJobsTest. Nothing here registers an account: the news test
 * signs in itself, while the meeting tests depend on the server being up before the app starts,
 * since the area list AreaManager holds comes from that start. The expected texts, ids and counts
 * match the server's data, e.g. news 401 and the three meetings.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.next;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.tapText;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.CommentActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.activity.JournalWatchActivity_;
import com.pelrorix.knowledgeservice.activity.JournalWatchListActivity_;
import com.pelrorix.knowledgeservice.activity.MeetingActivity_;
import com.pelrorix.knowledgeservice.activity.NewsDetailNewActivity_;
import com.pelrorix.knowledgeservice.model.MeetingItemData;
import com.pelrorix.knowledgeservice.coom.AreaManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A news item and its comments, meetings, Journal Watch digests. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /** The stand-in runs before the app starts, as the app asks for its areas when it starts (AreaManager). */
    @BeforeClass
    public static void serverFirst() {
        AppHost.server();
    }

    /**
     * Explicit intent for c in the test application; callers chain extras onto it, such as newsId.
     */
    private static Intent to(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** A news item shows its text; its comment entry opens the comments of that item, and a comment sent shows. */
    @Test
    public void newsItemAndItsComments() {
        // Signs in before the news page loads, so the comment entry acts for a signed-in user.
        AppHost.signIn();
        Activity news = Robolectric.buildActivity(NewsDetailNewActivity_.class,
                to(NewsDetailNewActivity_.class).putExtra("newsId", "401").putExtra("bizType", 1)).setup().get();
        // Both the title and the byline must appear, showing that the item's header and text have
        // loaded.
        assertTrue(waitFor(news, "示例医学会召开年度学术交流会"));
        assertTrue(waitFor(news, "本刊记者"));
        // a news item the server lacks can't be commented on
        Activity none = Robolectric.buildActivity(NewsDetailNewActivity_.class,
                to(NewsDetailNewActivity_.class).putExtra("newsId", "999").putExtra("bizType", 1)).setup().get();
        // The wait lets the failed load for id 999 finish, so the comment tap finds an empty item
        // and toasts instead of opening the comment screen.
        AppHost.settle(500);
        none.findViewById(R.id.tv_write_comment).performClick();
        assertTrue(AccountRegisterTest.toastSays("不能对内容为空的资讯进行评论"));

        news.findViewById(R.id.tv_write_comment).performClick();
        Intent c = next(news);
        assertEquals(CommentActivity_.class.getName(), c.getComponent().getClassName());
        // The comment screen gets the news id as bizId, so the comment attaches to item 401.
        assertEquals("401", c.getStringExtra("bizId"));
        // back from a comment sent there, the news page lists it
        ArticleBuyCommentTest.comment(c, "会议安排很实用");
        // Sending RESULT_OK back to the news page is the return from the comment screen, after
        // which the page must list the new comment.
        shadowOf(news).receiveResult(c, Activity.RESULT_OK, null);
        assertTrue(waitFor(news, "会议安排很实用"));
    }

    /** Meetings are listed; one opens its page. */
    @Test
    public void meetingsListAndOpen() {
        AppHost.server();
        // Polled for the first forum name, since the list fills only after the load.
        Activity m = Robolectric.buildActivity(MeetingActivity_.class, to(MeetingActivity_.class)).setup().get();
        assertTrue(waitFor(m, "东湖省心血管病基层论坛"));
        ListView list = m.findViewById(R.id.can_content_view);
        // Exactly three meetings must be listed, and the one at position 2 must be the surgery
        // live week.
        assertTrue("a meeting one or two months out", AppHost.runUntil(() -> list.getCount() == 3
                && ((MeetingItemData) list.getItemAtPosition(2)).getName().startsWith("示例外科手术直播周"), 5000));
        // a meeting held offers its 录像地址; the live one (type 0) 注册 and 直播地址
        assertTrue(waitFor(m, "录像地址"));
        // Selecting the last row brings it into view, so its 注册 and 直播地址 texts exist as views to
        // be found.
        list.setSelection(2);
        assertTrue(waitFor(m, "注册") && waitFor(m, "直播地址"));
        // 会议详情 must open the web view, with 会议详情 passed as the title extra.
        tapText(m, "会议详情");
        Intent detail = next(m);
        assertEquals(CoomWebviewActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("会议详情", detail.getStringExtra("title"));
    }

    /** Load-more after a search goes on from the three months the search showed. */
    @Test
    @Config(qualifiers = "h1600dp")   // the list sits below the search bar, area and month
    public void meetingLoadMoreAfterASearch() {
        // The first page holds three meetings, and one load-more must bring the count to four
        // before the search starts.
        Activity m = Robolectric.buildActivity(MeetingActivity_.class, to(MeetingActivity_.class)).setup().get();
        ListView list = m.findViewById(R.id.can_content_view);
        assertTrue(AppHost.runUntil(() -> list.getCount() == 3, 10000));
        loadMore(m, list);
        assertTrue(AppHost.runUntil(() -> list.getCount() == 4, 10000));
        View bar = m.findViewById(R.id.csb_search);
        // The search icon opens the text field inside the bar.
        bar.findViewById(R.id.iv_search).performClick();
        EditText field = bar.findViewById(R.id.et_search_content);
        field.setText("东湖省");
        // the keyboard offers the field's search key
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills EditorInfo from the field's settings. Masking with the
        // action bits and the no-enter flag must leave exactly IME_ACTION_SEARCH, so the action is
        // search and the flag that hides the enter key's action is not set.
        field.onCreateInputConnection(keyboard);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        // The search action is sent as the keyboard would send it, and the list must narrow to one
        // meeting.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.runUntil(() -> list.getCount() == 1, 10000));
        // A load-more after the search must add 东湖省基层医师年会, which comes from the search's months
        // and area and not from the unfiltered list.
        loadMore(m, list);
        assertTrue(waitFor(m, "东湖省基层医师年会"));
    }

    /** Scrolls the list to its end and drags it up, as a finger asks for more. */
    private static void loadMore(Activity m, ListView list) {
        // Jumps to the last row first, so the list is at its end when the drag arrives.
        list.setSelection(list.getCount() - 1);
        AppHost.settle(200);
        // All three events share t as their down time. The move and the up go from y 300 to y 100
        // at x 50, a 200-pixel upward drag, and they are sent to cf_container rather than to the
        // list.
        long t = SystemClock.uptimeMillis();
        View c = m.findViewById(R.id.cf_container);
        c.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 100, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    /** The area filter offers the provinces and cities the app fetched as it started; a pick is shown and asked. */
    @Test
    public void meetingAreaFilter() {
        // The picker is built from the areas fetched when the app starts, so the test waits until
        // AreaManager holds some before opening the screen.
        assertTrue(AppHost.runUntil(() -> !AreaManager.getInstance().getAreas().isEmpty(), 10000));
        Activity m = Robolectric.buildActivity(MeetingActivity_.class, to(MeetingActivity_.class)).setup().get();
        assertTrue(waitFor(m, "东湖省心血管病基层论坛"));
        // the area sits in its entry, which opens the picker
        ThoughtJobsTest.tap(m.findViewById(R.id.tv_province));
        // The picker is a PopupWindow, so it is read as the application's latest popup and must be
        // showing.
        PopupWindow picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker != null && picker.isShowing());
        NumberPicker cities = picker.getContentView().findViewById(R.id.np_city);
        // Index 1 of the city wheel must be 青石市, and setValue(1) selects it before confirming.
        assertEquals("青石市", cities.getDisplayedValues()[1]);
        cities.setValue(1);
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        // Confirming writes the province and the city into their entries, and the filtered list
        // must still show the forum.
        assertEquals("东湖省", ((TextView) m.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("青石市", ((TextView) m.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(waitFor(m, "东湖省心血管病基层论坛"));
    }

    /** Journal Watch digests and one digest's text. */
    @Test
    public void journalWatchDigest() {
        AppHost.server();
        Activity l = Robolectric.buildActivity(JournalWatchListActivity_.class, to(JournalWatchListActivity_.class)).setup().get();
        // The list must show the digest title before it can be tapped.
        assertTrue(waitFor(l, "每周文献速递：降压治疗新证据"));
        tapText(l, "每周文献速递：降压治疗新证据");
        Intent i = next(l);
        assertEquals(JournalWatchActivity_.class.getName(), i.getComponent().getClassName());
        // The digest screen is built from the started intent, so it gets the extras the list put
        // on it.
        Activity d = Robolectric.buildActivity(JournalWatchActivity_.class, i).setup().get();
        assertTrue(waitFor(d, "每周文献速递：降压治疗新证据"));
        assertTrue(waitFor(d, "编者按"));
        d.findViewById(R.id.ll_journal_url).performClick();
        // The link row must start a screen whose articalId extra is 30001.
        assertEquals("30001", next(d).getStringExtra("articalId"));
    }
}
