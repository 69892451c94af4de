/*
 * Shows each dialogue over a bare Robolectric activity and clicks its buttons through the content
 * view. It reads the hint text, the host window's alpha and, through Robolectric's shadow, the
 * next started activity. The second half of each test reuses the same host to check the path where
 * the caller supplies its own listener.
 */
package com.pelrorix.knowledgeservice.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bottom dialogues the gates use: LoginHintDialogue's login button opens the login screen (or calls the
 * caller's listener), TipsDialogue's confirm calls back once, cancel only closes; the dimmed window comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowDialogTest {

    @Test
    public void loginHintOpensTheLoginScreenOrTheCallersListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginHintDialogue hint = new LoginHintDialogue(host);
        hint.show(host);
        assertTrue(hint.isShowing());
        assertEquals("您还没有登录，请登录后再操作",
                ((TextView) hint.getContentView().findViewById(R.id.tv_dialog_hint)).getText().toString());
        // While the dialogue shows, the host window is dimmed to alpha 0.6; closing it must bring
        // the alpha back to 1 (checked after the click).
        assertEquals(0.6f, host.getWindow().getAttributes().alpha, 0.001f);
        hint.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(hint.isShowing());
        // getNextStartedActivity takes the intent off the shadow's queue, so the later assertNull
        // sees only activities started after this line.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0.001f);

        AtomicInteger clicks = new AtomicInteger();
        LoginHintDialogue own = new LoginHintDialogue(host);
        // With a listener set, confirm must call it instead of opening the login screen; the
        // assertNull below proves no activity was started.
        own.setOnCustomerClickListener(clicks::incrementAndGet);
        own.show(host);
        own.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, clicks.get());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void tipsConfirmCallsBackAndCancelOnlyCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger calls = new AtomicInteger();
        TipsDialogue tips = new TipsDialogue(host, "删除这条记录？", "删除");
        tips.setOnCustomerClickListener(calls::incrementAndGet);
        tips.show(host);
        assertEquals("删除", ((TextView) tips.getContentView().findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals("删除这条记录？",
                ((TextView) tips.getContentView().findViewById(R.id.tv_dialog_hint)).getText().toString());
        // Cancel must close the dialogue without calling the listener.
        tips.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(tips.isShowing());
        assertEquals(0, calls.get());

        // The same dialogue can be shown again after a cancel; confirm then calls back exactly
        // once and also closes it.
        tips.show(host);
        tips.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, calls.get());
        assertFalse(tips.isShowing());

        // Passing false as the fourth argument hides the cancel button. This is checked without
        // show, so the content view already exists once the constructor returns.
        TipsDialogue single = new TipsDialogue(host, "仅确认", "知道了", false);
        assertEquals(View.GONE, single.getContentView().findViewById(R.id.tv_cancel).getVisibility());
    }
}
