/*
 * Tests following and unfollowing a journal. row() finds a journal's row by its visible name,
 * library() builds JournalLibActivity_ and waits for that row, and attention() returns the row's
 * follow label. The follow state is read from the label text "已关注". Because the server keeps this
 * state from one screen to the next, a test first brings it to a known state before acting.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalIssuesActivity_;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Follow / unfollow a journal in the journal library and on its issues screen (login-gated). */
@RunWith(RobolectricTestRunner.class)
public class JournalFollowTest {

    /**
     * The same journal name is reused by JournalIssueTest through this field.
     */
    static final String JOURNAL = "示例内科学杂志";

    /** The row of the library list that shows the given journal name, or null. */
    static View row(View root, String name) {
        // The text must match exactly and be shown. The search then climbs parents until it
        // reaches the view whose parent is the list can_content_view1, which is the row. If no
        // such list is above it, the search stops at the topmost View.
        if (root instanceof TextView && name.equals(((TextView) root).getText().toString()) && root.isShown()) {
            View v = root;
            while (v.getParent() instanceof View && ((View) v.getParent()).getId() != R.id.can_content_view1) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), name);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Built with the default Intent. Waits up to 10 seconds for the journal's row, and fails the
     * calling test otherwise.
     */
    static JournalLibActivity_ library() {
        JournalLibActivity_ lib = Robolectric.buildActivity(JournalLibActivity_.class).setup().get();
        assertTrue(AppHost.runUntil(() -> row(lib.getWindow().getDecorView(), JOURNAL) != null, 10000));
        return lib;
    }

    static TextView attention(Activity lib) {
        // Throws a NullPointerException if the journal's row is not showing.
        return row(lib.getWindow().getDecorView(), JOURNAL).findViewById(R.id.tv_attention_flag);
    }

    @Test
    public void followAndUnfollowInTheLibraryAndOnTheIssuesScreen() {
        AppHost.signIn();
        JournalLibActivity_ lib = library();
        // If the server still holds a follow from an earlier run, the test unfollows first, so the
        // follow tap starts from a known state.
        if ("已关注".contentEquals(attention(lib).getText())) {
            attention(lib).performClick();
            assertTrue(AppHost.runUntil(() -> !"已关注".contentEquals(attention(lib).getText()), 10000));
        }
        attention(lib).performClick();
        assertTrue(AppHost.runUntil(() -> "已关注".contentEquals(attention(lib).getText()), 10000));

        // the server holds the follow: a fresh library shows it, and the issues screen opened from it too
        JournalLibActivity_ again = library();
        // A new library screen must read the follow state back from the server.
        assertEquals("已关注", attention(again).getText().toString());
        // Tapping the row must start the issues screen. That screen is built from the captured
        // Intent, so it gets the same extras.
        row(again.getWindow().getDecorView(), JOURNAL).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(JournalIssuesActivity_.class.getName(), next.getComponent().getClassName());
        JournalIssuesActivity_ issues = Robolectric.buildActivity(JournalIssuesActivity_.class, next).setup().get();
        TextView flag = issues.findViewById(R.id.tv_attention_flag);
        assertEquals("已关注", flag.getText().toString());

        // unfollow there: search + delete on the server
        flag.performClick();
        // After unfollowing, the label on the issues screen reads 关注期刊.
        assertTrue(AppHost.runUntil(() -> "关注期刊".contentEquals(flag.getText()), 10000));
        JournalLibActivity_ third = library();
        // A third library screen confirms that the server dropped the follow.
        assertTrue(!"已关注".contentEquals(attention(third).getText()));
    }

    @Test
    public void followingWhenSignedOutAsksToLogIn() {
        // The test signs out itself, because this class has no @Before.
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        JournalLibActivity_ lib = library();
        attention(lib).performClick();
        AppHost.settle(200);
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(hint);
        // Confirming the login prompt must start NewLoginActivity.
        hint.getContentView().findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(lib).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
