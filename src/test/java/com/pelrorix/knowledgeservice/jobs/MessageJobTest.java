/*
 * Tests the message screens on a fresh account from AccountRegisterTest.freshAccount. These are
 * MsgListActivity as type 0 (system notices) and type 1 (feedback), their detail screens, and
 * MessageListActivity_ with FeedbackActivity_. Rows bind only after a layout pass, so shows and
 * clickRow lay the decor view out before reading texts or rows. A row click does not open the next
 * screen itself; its intent is taken from the shadow and a new activity is built from it. Feedback
 * is typed into the latest popup and submitted. The tests then poll AppHost.runUntil for toasts
 * and list text.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.FeedbackActivity_;
import com.pelrorix.knowledgeservice.activity.MessageDetailsActivity_;
import com.pelrorix.knowledgeservice.activity.MessageDetailsNewActivity_;
import com.pelrorix.knowledgeservice.activity.MessageListActivity_;
import com.pelrorix.knowledgeservice.activity.MsgListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Messages with a fresh account: system notices (unread, opened, then read; 清除未读), a feedback thread
 * started on 系统反馈 and answered on its detail screen; the older 消息中心 list and its feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    @Before
    public void freshAccount() {
        AccountRegisterTest.freshAccount();
    }

    /**
     * The type extra picks the list: 0 gives the 系统消息 notices and 1 the 系统反馈 feedback threads, as
     * the tests check.
     */
    static Activity msgList(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_content);
    }

    /** Lays the window out so the list binds its rows. */
    static void layout(Activity activity) {
        // Measure fixes the sizes with exact 1080×1920 specs and layout places the children at
        // that size; both are needed before rows exist as children.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Layout runs on every call, so inside a runUntil loop rows that arrived since the last call
     * are seen.
     */
    static boolean shows(Activity activity, String text) {
        layout(activity);
        for (String t : AppHost.visibleTexts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the list's row that shows the text; returns the started screen's intent. */
    static Intent clickRow(Activity activity, String text) {
        layout(activity);
        RecyclerView rv = list(activity);
        // Only rows currently attached as children are searched; a row placed beyond the laid-out
        // area is not found and the AssertionError below is thrown.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView content = row.findViewById(R.id.tv_content);
            if (content != null && content.getText().toString().contains(text)) {
                row.performClick();
                // getNextStartedActivity consumes the intent, so each click's intent can be read
                // only once.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Types the text in the open feedback box (FKDialogue) and submits it. */
    static void submitFeedbackBox(String text) {
        // The box must already be open; only the latest popup is used, so an older one still
        // showing is ignored.
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(box);
        assertTrue(box.isShowing());
        View view = box.getContentView();
        ((EditText) view.findViewById(R.id.et_content)).setText(text);
        AccountRegisterTest.click(view.findViewById(R.id.tv_confirm));
    }

    @Test
    public void systemNoticesAreUnreadUntilOpenedThenClearedAll() {
        Activity notices = msgList(0);
        assertTrue(AppHost.visibleTexts(notices).contains("系统消息"));
        // The welcome notice starts unread, so it shows on the default unread tab.
        assertTrue(AppHost.runUntil(() -> shows(notices, "欢迎使用演示服务器"), 10000));

        Intent detail = clickRow(notices, "欢迎使用演示服务器");
        assertEquals(MessageDetailsActivity_.class.getName(), detail.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MessageDetailsActivity_.class, detail).setup().get();
        assertTrue(AppHost.runUntil(() -> shows(details, "欢迎使用演示服务器"), 10000));

        // Back on the list: the opened notice left the unread tab and shows under 已读.
        Activity again = msgList(0);
        assertTrue(AppHost.runUntil(() -> shows(again, "示例内科学杂志第2期已上线"), 10000));
        // The opened notice is gone from the unread tab while the other unread notice remains.
        assertFalse(shows(again, "欢迎使用演示服务器"));
        TabLayout tabs = again.findViewById(R.id.tl_type);
        // Tab 1 is the 已读 tab, where the opened notice now appears.
        tabs.getTabAt(1).select();
        assertTrue(AppHost.runUntil(() -> shows(again, "欢迎使用演示服务器"), 10000));

        // 清除未读, confirmed: the unread tab is empty.
        tabs.getTabAt(0).select();
        assertTrue(AppHost.runUntil(() -> shows(again, "示例内科学杂志第2期已上线"), 10000));
        // tv_right opens a confirm popup, and its 确定 text is clicked to clear all unread notices.
        AccountRegisterTest.click(again.findViewById(R.id.tv_right));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(confirm.getContentView(), "确定");
        assertTrue(AppHost.runUntil(() -> toastSays("成功清除所有未读消息"), 10000));
        // After clearing, the unread tab shows its empty text and the remaining notice is gone.
        assertTrue(AppHost.runUntil(() -> shows(again, "没有未读消息"), 10000));
        assertFalse(shows(again, "示例内科学杂志第2期已上线"));
    }

    /**
     * Clicks every TextView in the tree whose text equals text exactly; the return ends only the
     * current branch, so sibling matches are clicked too.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickText(g.getChildAt(i), text);
            }
        }
    }

    @Test
    public void feedbackThreadIsStartedAndAnswered() {
        Activity feedback = msgList(1);
        assertTrue(AppHost.visibleTexts(feedback).contains("系统反馈"));
        AccountRegisterTest.click(feedback.findViewById(R.id.bt_ok));
        // An empty box is refused with a toast, checked once without polling.
        submitFeedbackBox("");
        assertTrue(toastSays("请输入反馈信息"));

        // System.nanoTime makes the text unique so the row search finds this run's feedback and
        // not an older one.
        String first = "反馈" + System.nanoTime();
        AccountRegisterTest.click(feedback.findViewById(R.id.bt_ok));
        submitFeedbackBox(first);
        assertTrue(AppHost.runUntil(() -> toastSays("意见反馈成功"), 10000));
        assertTrue(AppHost.runUntil(() -> shows(feedback, first), 10000));

        Intent detail = clickRow(feedback, first);
        // Feedback rows open MessageDetailsNewActivity_, while notices open
        // MessageDetailsActivity_.
        assertEquals(MessageDetailsNewActivity_.class.getName(), detail.getComponent().getClassName());
        Activity thread = Robolectric.buildActivity(MessageDetailsNewActivity_.class, detail).setup().get();
        assertTrue(AppHost.runUntil(() -> shows(thread, first), 10000));
        assertEquals(View.VISIBLE, thread.findViewById(R.id.bt_ok).getVisibility());

        String reply = "追问" + System.nanoTime();
        AccountRegisterTest.click(thread.findViewById(R.id.toReport));
        submitFeedbackBox(reply);
        // A reply on the thread screen both shows the success toast and finishes that screen.
        assertTrue(AppHost.runUntil(() -> toastSays("意见反馈成功") && thread.isFinishing(), 10000));

        // The same intent is reused to open the thread again, which must now hold both the first
        // message and the reply.
        Activity reopened = Robolectric.buildActivity(MessageDetailsNewActivity_.class, detail).setup().get();
        assertTrue(AppHost.runUntil(() -> shows(reopened, first) && shows(reopened, reply), 10000));
    }

    @Test
    public void olderMessageCentreOpensItsFeedbackForm() {
        Activity centre = Robolectric.buildActivity(MessageListActivity_.class).setup().get();
        assertTrue(AppHost.visibleTexts(centre).contains("消息中心"));
        assertTrue(AppHost.runUntil(() -> shows(centre, "欢迎使用演示服务器"), 10000));
        AccountRegisterTest.click(centre.findViewById(R.id.toReport));
        Intent form = shadowOf(centre).getNextStartedActivity();
        assertEquals(FeedbackActivity_.class.getName(), form.getComponent().getClassName());
        // The centre starts the form with source 5; the default 0 would show the extra was
        // missing.
        assertEquals(5, form.getIntExtra("source", 0));
        Activity feedback = Robolectric.buildActivity(FeedbackActivity_.class, form).setup().get();
        assertTrue(AppHost.visibleTexts(feedback).contains("意见反馈"));
        ((EditText) feedback.findViewById(R.id.me_error_text)).setText("   ");
        // Three spaces count as 3 of 500, yet the commit below is refused with 请输入反馈信息, so the
        // counter counts raw length while the check refuses blank text.
        assertEquals("3/500", ((TextView) feedback.findViewById(R.id.tv_number)).getText().toString());
        AccountRegisterTest.click(feedback.findViewById(R.id.tv_commit));
        assertTrue(toastSays("请输入反馈信息"));
        String text = "意见" + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.me_error_text)).setText(text);
        AccountRegisterTest.click(feedback.findViewById(R.id.tv_commit));
        // A good submission shows the success toast and closes the form.
        assertTrue(AppHost.runUntil(() -> toastSays("意见反馈成功") && feedback.isFinishing(), 10000));
        // The sent text then appears in the type-1 feedback list.
        Activity sent = msgList(1);
        assertTrue(AppHost.runUntil(() -> shows(sent, text), 10000));
    }
}
