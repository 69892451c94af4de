/*
 * Covers buying a single article and commenting on articles. sample opens an article and waits
 * until it shows the sample-chapter fragment with the buy bar, which is how an article the user
 * may not read yet appears. The buy test calls sample again at the end to show that a failed
 * payment unlocked nothing. comment and holds drive the comment screen's dialog and scan its list
 * adapter, so other tests can reuse them.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.CommentActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.fragment.SampleChapterLocalFragment_;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buy a single article (an unpaid order stays behind the gate); comment on an article and read comments. */
@RunWith(RobolectricTestRunner.class)
public class ArticleBuyCommentTest {

    @Before
    public void host() {
        // Prepares the device and starts the server before each test.
        ArticleReadTest.device();
        AppHost.server();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static ArticleActivity_ sample(String id) {
        ArticleActivity_ a = ArticleReadTest.open(id);
        // Both must hold: the sample fragment can be in place before the buy bar turns visible.
        assertTrue(AppHost.runUntil(() -> ArticleReadTest.content(a) instanceof SampleChapterLocalFragment_
                && a.findViewById(R.id.ll_buy).getVisibility() == View.VISIBLE, 15000));
        AppHost.settle(300);
        return a;
    }

    @Test
    public void buyingASingleArticleWithoutBalanceLeavesItBehindTheGate() throws Exception {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        ArticleActivity_ out = sample("30006");
        // Signed out, buying leads through a confirm popup to the login screen.
        out.findViewById(R.id.tv_buy).performClick();
        AppHost.settle(200);
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        AppHost.signIn();
        ArticleActivity_ a = sample("30006");
        a.findViewById(R.id.tv_buy).performClick();
        AppHost.settle(200);
        View simple = popup().getContentView();
        // Checks the single-purchase price text this article shows in the first popup.
        assertEquals("4.00元   单篇购买", ((TextView) simple.findViewById(R.id.tv_buy_article_single)).getText().toString());
        simple.findViewById(R.id.ll_buy_article_single).performClick();
        // Waits for the payment popup, recognised by its account-balance checkbox; until it
        // appears, popup() still returns the earlier one.
        assertTrue(AppHost.runUntil(() -> popup() != null && popup().isShowing()
                && popup().getContentView().findViewById(R.id.cb_pay_account) != null, 10000));
        View single = popup().getContentView();
        // The newest order before paying; later comparisons with it show whether an order was
        // created.
        String before = JournalIssueTest.newestOrder();
        ((CheckBox) single.findViewById(R.id.cb_agreement)).setChecked(true);
        // Only the agreement is checked, with no payment method chosen.
        single.findViewById(R.id.tv_buy).performClick();
        AppHost.settle(500);
        assertEquals(before, JournalIssueTest.newestOrder());   // no pay way chosen: nothing ordered
        ((CheckBox) single.findViewById(R.id.cb_pay_account)).setChecked(true);
        single.findViewById(R.id.tv_buy).performClick();
        // With the account balance chosen an order is attempted and refused for lack of balance.
        assertTrue(AppHost.runUntil(() -> "账户余额不足".equals(ArticleReadTest.toast()), 10000));
        // the order stays unpaid: the article still shows its sample and the buy bar
        sample("30006");
    }

    /** A comment sent from the dialog shows in the article's list. */
    @Test
    public void aNewCommentShowsInTheArticlesCommentList() {
        AppHost.signIn();
        // bizId ties the comment to article 30006; bizType and bizTitle are passed as the screen
        // reads them.
        CommentActivity_ c = comment(new Intent(RuntimeEnvironment.getApplication(), CommentActivity_.class).putExtra("bizId", "30006")
                        .putExtra("bizType", 0).putExtra("bizTitle", "示例"), "降压目标值得商榷");
        // reopened, the screen counts the comment
        CommentActivity_ again = Robolectric.buildActivity(CommentActivity_.class, c.getIntent()).setup().get();
        // The count shows "1" once the reopened screen has loaded its comments.
        assertTrue(AppHost.runUntil(() -> "1".equals(((TextView) again.findViewById(R.id.tv_msg_count_1)).getText().toString()), 10000));
        // and the article's 更多 counts it
        sample("30006").findViewById(R.id.ll_more).performClick();
        // The popup's comment entry must read 评论（1） once the article's counts are back.
        assertTrue(AppHost.runUntil(() -> popup() != null && popup().getContentView().findViewById(R.id.tv_comment) != null
                && "评论（1）".equals(((TextView) popup().getContentView().findViewById(R.id.tv_comment)).getText().toString()), 10000));
    }

    /** Opens the comments screen, sends a comment from its dialog and waits until the list holds it. */
    static CommentActivity_ comment(Intent open, String text) {
        CommentActivity_ c = Robolectric.buildActivity(CommentActivity_.class, open).setup().get();
        AppHost.settle(500);
        // Opens the comment dialog; the half-second settle above lets the screen finish loading
        // first.
        c.findViewById(R.id.ll_comment).performClick();
        // The latest dialog is the one this click opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_comment)).setText(text);
        d.findViewById(R.id.tv_send).performClick();
        // Waits for the list to reload with the sent comment, not just for the dialog to close.
        assertTrue(AppHost.runUntil(() -> holds(c, text), 10000));
        return c;
    }

    /** Whether the comment list on the screen holds a comment with this text. */
    static boolean holds(CommentActivity_ c, String text) {
        // The adapter is taken as a BaseQuickAdapter of CommentItemData; any other item type would
        // fail the cast.
        androidx.recyclerview.widget.RecyclerView rv = c.findViewById(R.id.rv_content);
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Exact match on getYcContent, so changed or trimmed text does not count.
            if (text.equals(((com.pelrorix.knowledgeservice.model.CommentItemData) o).getYcContent())) {
                return true;
            }
        }
        // An empty list also gives false.
        return false;
    }

}
