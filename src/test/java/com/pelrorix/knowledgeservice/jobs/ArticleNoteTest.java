/*
 * Tests the note flow. A selection reported through the page's "JSInterface" bridge starts
 * NoteWriteActivity_, saving sends the note, and a freshly built UserNoteListActivity_ must list
 * it and then delete it. Signed out, the same save shows a popup whose confirm button starts the
 * login screen. noteOnSelection and rowOf are static so other tests here can reuse them. Both rely
 * on the reader or list having laid out its views before they are called.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.NoteWriteActivity_;
import com.pelrorix.knowledgeservice.activity.UserNoteListActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Write a note from a text selection in the HTML reader; review and delete my notes. */
@RunWith(RobolectricTestRunner.class)
public class ArticleNoteTest {

    @Before
    public void host() {
        // Unlike the other reader tests, this setup does not sign out. Each test sets its own
        // login state.
        ArticleReadTest.device();
        AppHost.server();
    }

    /** Picks the reader's "笔记" action on a selection, as the page's script reports it; returns the next screen. */
    static Intent noteOnSelection(ArticleActivity_ a, String selection) throws Exception {
        // The reader's content fragment must already have a view, or this line throws. Callers
        // poll for it first.
        View web = ArticleReadTest.content(a).getView().findViewById(R.id.wb_content);
        Object js = shadowOf((android.webkit.WebView) ((android.view.ViewGroup) web).getChildAt(0)).getJavascriptInterface("JSInterface");
        Method callback = js.getClass().getMethod("callback", String.class, String.class);
        // setAccessible lets the reflective call through even when the bridge's class is not
        // public.
        callback.setAccessible(true);
        // Passes the selected text and the action label "笔记", the two strings the page's script
        // sends.
        callback.invoke(js, selection, "笔记");
        AppHost.settle(200);
        // Returns the next started intent, or null when the callback started nothing.
        return shadowOf(a).getNextStartedActivity();
    }


    static View rowOf(UserNoteListActivity_ list, String text) {
        // Finds the view showing the text, then climbs parents until the direct child of
        // rv_content, which is the list row. This lets the row's own delete button be found. The
        // text must be on screen, or row is null and the loop throws.
        View row = JournalIssueTest.find(list.findViewById(R.id.rv_content), text);
        while (row.getParent() != list.findViewById(R.id.rv_content)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A note written on a selection is listed under 我的笔记 with its quote, and deleting it removes it. */
    @Test
    public void aNoteOnASelectionIsListedAndDeleted() throws Exception {
        // Saving needs a login, as the signed-out test shows, so this test signs in before opening
        // the reader.
        AppHost.signIn();
        ArticleActivity_ a = ArticleReadTest.open("30001");
        // Waits for the content view because noteOnSelection reads the WebView from it.
        assertTrue(AppHost.runUntil(() -> ArticleReadTest.content(a) != null && ArticleReadTest.content(a).getView() != null, 15000));
        Intent write = noteOnSelection(a, "依从性");
        assertEquals(NoteWriteActivity_.class.getName(), write.getComponent().getClassName());
        NoteWriteActivity_ w = Robolectric.buildActivity(NoteWriteActivity_.class, write).setup().get();
        ((EditText) w.findViewById(R.id.et_note)).setText("随访时再问一次");
        w.findViewById(R.id.tv_right).performClick();
        // the "保存笔记成功" hint closes the screen after its two seconds
        assertTrue(AppHost.runUntil(() -> {
            // Each poll moves the main looper on by 100 ms, so the two-second delayed close can
            // run within the 10-second limit.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return w.isFinishing();
        }, 10000));

        // The list screen is built fresh after the save, so it can only show the note by loading
        // it back.
        UserNoteListActivity_ list = Robolectric.buildActivity(UserNoteListActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), UserNoteListActivity_.class)).setup().get();
        assertTrue(AppHost.runUntil(() -> JournalIssueTest.find(list.findViewById(R.id.rv_content), "随访时再问一次") != null, 10000));
        // The quoted selection appears in the same list as the note text.
        assertTrue(JournalIssueTest.find(list.findViewById(R.id.rv_content), "依从性") != null);
        rowOf(list, "随访时再问一次").findViewById(R.id.tv_del).performClick();
        // Waits for the delete confirmation toast, then settles so the list refreshes before the
        // note's absence is checked.
        assertTrue(AppHost.runUntil(() -> "删除笔记成功".equals(ArticleReadTest.toast()), 10000));
        AppHost.settle(300);
        assertNull(JournalIssueTest.find(list.findViewById(R.id.rv_content), "随访时再问一次"));
    }

    @Test
    public void savingANoteWhenSignedOutAsksToLogIn() {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        // The intent supplies the article id and quote that a selection would otherwise pass.
        Intent write = new Intent(RuntimeEnvironment.getApplication(), NoteWriteActivity_.class)
                .putExtra("articalId", "30001").putExtra("cite", "依从性");
        NoteWriteActivity_ w = Robolectric.buildActivity(NoteWriteActivity_.class, write).setup().get();
        ((EditText) w.findViewById(R.id.et_note)).setText("未登录的笔记");
        w.findViewById(R.id.tv_right).performClick();
        AppHost.settle(200);
        // The save opens a popup. Its tv_confirm button must start NewLoginActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }
}
