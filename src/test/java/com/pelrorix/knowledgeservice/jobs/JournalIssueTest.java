/*
 * Tests of a journal's issue screens against the prepared server. issue() builds
 * JournalCurIssueAdActivity_ for an issue id and waits until its publication info shows. find()
 * and clickItem() locate and tap list rows by text, and newestOrder() reads the signed-in user's
 * latest order from the server. The tests cover the issue list, an issue's table of contents,
 * favoriting and sharing an issue, and buying a whole issue, first signed out and then signed in.
 * The last test also reuses helpers from ArticleReadTest, MoneyTopUpTest and
 * ArticleBuyCommentTest.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.JournalCurIssueAdActivity_;
import com.pelrorix.knowledgeservice.activity.JournalIssuesActivity_;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A journal's issues by year, an issue's table of contents, collect/share an issue, buy a whole issue (from the issue and from an article). */
@RunWith(RobolectricTestRunner.class)
public class JournalIssueTest {

    /**
     * The extra key "issuseId" is used exactly as written. Text in tv_public_info is taken as the
     * sign that the issue's details have loaded. After 10 seconds without it, the calling test
     * fails.
     */
    static JournalCurIssueAdActivity_ issue(String issueId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JournalCurIssueAdActivity_.class).putExtra("issuseId", issueId);
        JournalCurIssueAdActivity_ a = Robolectric.buildActivity(JournalCurIssueAdActivity_.class, intent).setup().get();
        // the issue's information has come: its date shows
        assertTrue(AppHost.runUntil(() -> ((TextView) a.findViewById(R.id.tv_public_info)).getText().length() > 0, 10000));
        return a;
    }

    /**
     * Needs an exact match against one visible text, the same as HomeJournalsTest.shows.
     */
    static boolean shows(Activity a, String text) {
        return AppHost.visibleTexts(a).contains(text);
    }

    /**
     * Depth-first search compared with contentEquals. Unlike JournalFollowTest.row, it does not
     * check whether the view is shown, so hidden views also match.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Only laid-out children are searched. The adapter position is the first visible position plus
     * the child index; for example, first visible 4 and child 2 give position 6. The item id comes
     * from the adapter. Throws AssertionError when no child holds the text.
     */
    static void clickItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                int pos = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    @Test
    public void issuesByYearThenTableOfContentsThenArticle() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        JournalLibActivity_ lib = Robolectric.buildActivity(JournalLibActivity_.class).setup().get();
        // Reuses the row lookup from JournalFollowTest, so both classes look for the journal the
        // same way.
        assertTrue(AppHost.runUntil(() -> JournalFollowTest.row(lib.getWindow().getDecorView(), JournalFollowTest.JOURNAL) != null, 10000));
        JournalFollowTest.row(lib.getWindow().getDecorView(), JournalFollowTest.JOURNAL).performClick();
        JournalIssuesActivity_ issues = Robolectric.buildActivity(JournalIssuesActivity_.class,
                shadowOf(lib).getNextStartedActivity()).setup().get();
        // the first year (2024) holds two issues of this journal; 2023's issue is not among them
        AppHost.runUntil(() -> shows(issues, "第2期") && shows(issues, "第1期"), 10000);
        assertTrue(AppHost.visibleTexts(issues).toString(), shows(issues, "第2期") && shows(issues, "第1期"));
        assertFalse(shows(issues, "第12期"));

        // gv_issues is the grid of issues; 第2期 opens that issue's table of contents.
        clickItem(issues.findViewById(R.id.gv_issues), "第2期");
        Intent toc = shadowOf(issues).getNextStartedActivity();
        assertEquals(JournalCurIssueAdActivity_.class.getName(), toc.getComponent().getClassName());
        JournalCurIssueAdActivity_ cur = Robolectric.buildActivity(JournalCurIssueAdActivity_.class, toc).setup().get();
        String free = "社区高血压患者家庭血压监测依从性的横断面调查";
        // Waits until the list holds at least two entries and a row showing the article's author
        // line is present.
        assertTrue(AppHost.runUntil(() -> ((AdapterView<?>) cur.findViewById(R.id.can_content_view)).getAdapter().getCount() >= 2
                && find(cur.findViewById(R.id.can_content_view), "王示例 李样本") != null, 10000));
        // the issue holds its two articles (free and paid), not those of other issues
        android.widget.Adapter rows = ((AdapterView<?>) cur.findViewById(R.id.can_content_view)).getAdapter();
        // Only non-null adapter items are counted as articles, so the expected total of 2 leaves
        // out any null entries.
        int articles = 0;
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) != null) {
                articles++;
            }
        }
        assertEquals(2, articles);
        // Tapping the row with the author line must start ArticleActivity_ with "articalId" set to
        // 30001.
        clickItem(cur.findViewById(R.id.can_content_view), "王示例 李样本");
        Intent art = shadowOf(cur).getNextStartedActivity();
        assertEquals(ArticleActivity_.class.getName(), art.getComponent().getClassName());
        assertEquals("30001", art.getStringExtra("articalId"));
    }

    @Test
    public void collectAnIssueIsLoginGatedAndKeptByTheServer() {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        // Signed out, tapping the favorite flag brings up a login prompt. Confirming it must start
        // NewLoginActivity.
        JournalCurIssueAdActivity_ out = issue("2011");
        out.findViewById(R.id.tv_favorite_flag).performClick();
        AppHost.settle(200);
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        hint.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        AppHost.signIn();
        // The in_favor string resource is the label shown for a favorited issue.
        String inFavor = RuntimeEnvironment.getApplication().getString(R.string.in_favor);
        JournalCurIssueAdActivity_ a = issue("2011");
        TextView flag = a.findViewById(R.id.tv_favorite_flag);
        // If the server already holds this favorite, the test removes it first, so the next tap is
        // always an add.
        if (inFavor.contentEquals(flag.getText())) {
            flag.performClick();
            assertTrue(AppHost.runUntil(() -> "收藏本期".contentEquals(flag.getText()), 10000));
        }
        flag.performClick();
        assertTrue(AppHost.runUntil(() -> inFavor.contentEquals(flag.getText()), 10000));
        // A fresh screen reads the favorite from the server. It is removed there, and yet another
        // fresh screen must show 收藏本期.
        TextView again = issue("2011").findViewById(R.id.tv_favorite_flag);
        assertEquals(inFavor, again.getText().toString());
        again.performClick();
        assertTrue(AppHost.runUntil(() -> "收藏本期".contentEquals(again.getText()), 10000));
        assertEquals("收藏本期", ((TextView) issue("2011").findViewById(R.id.tv_favorite_flag)).getText().toString());
    }

    @Test
    public void shareAnIssueOffersTheTargetsAndACancelledShareLeavesTheScreen() {
        AppHost.server();
        JournalCurIssueAdActivity_ a = issue("2003");
        // The share icon must show a popup with all four share targets visible.
        a.findViewById(R.id.iv_share).performClick();
        AppHost.settle(200);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(share);
        assertTrue(share.isShowing());
        View content = share.getContentView();
        for (int id : new int[] {R.id.tv_wx_session, R.id.tv_wx_timeline, R.id.tv_qq, R.id.tv_wb}) {
            assertEquals(View.VISIBLE, content.findViewById(id).getVisibility());
        }
        // Tapping tv_qq and letting it settle must not finish the issue screen.
        content.findViewById(R.id.tv_qq).performClick();
        AppHost.settle(300);
        assertFalse(a.isFinishing());
    }

    /** The newest order of the signed-in user (unpaid ones too), as the stand-in holds it. */
    static String newestOrder() {
        return AppHost.server().lastOrder(ConstantValue.userId);
    }

    @Test
    public void buyingAWholeIssueStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        // Signed out, the buy button leads through the prompt to NewLoginActivity.
        JournalCurIssueAdActivity_ out = issue("2001");
        out.findViewById(R.id.btn_buy).performClick();
        AppHost.settle(200);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        AppHost.signIn();
        JournalCurIssueAdActivity_ a = issue("2001");
        TextView buy = a.findViewById(R.id.btn_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        // The button text, price included, must match exactly.
        assertEquals("30.00元   整期购买", buy.getText().toString());
        // Snapshot of the newest order before buying; a new order is detected by this value
        // changing. It may be null.
        String before = newestOrder();
        buy.performClick();
        assertTrue(AppHost.runUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.tv_issue) != null;
        }, 10000));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("2023年第12期", ((TextView) pop.findViewById(R.id.tv_issue)).getText().toString());
        // without the agreement nothing is ordered
        pop.findViewById(R.id.tv_buy).performClick();
        AppHost.settle(500);
        // Tapping buy while the agreement box is unchecked must leave the newest order unchanged.
        assertEquals(before, newestOrder());
        ((CheckBox) pop.findViewById(R.id.cb_agreement)).setChecked(true);
        ((CheckBox) pop.findViewById(R.id.cb_pay_account)).setChecked(true);
        // Both the agreement and the pay-from-account boxes are checked, and then the order is
        // placed.
        pop.findViewById(R.id.tv_buy).performClick();
        assertTrue(AppHost.runUntil(() -> {
            try {
                String now = newestOrder();
                return now != null && !now.equals(before);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        String order = newestOrder();
        AppHost.settle(500);
        // the balance does not cover it: the order stays unpaid and the issue is still for sale
        assertEquals(View.VISIBLE, issue("2001").findViewById(R.id.btn_buy).getVisibility());

        // Once the server marks the order paid, a fresh screen for the same issue hides its buy
        // button (GONE).
        assertTrue(AppHost.server().markOrderPaid(order));
        assertEquals(View.GONE, issue("2001").findViewById(R.id.btn_buy).getVisibility());

        // after a paid top-up, an article's 整期购买 pays for its issue from the balance
        ArticleReadTest.device();
        // A paid top-up comes first, so that paying from the balance can succeed.
        MoneyTopUpTest.paidTopUp();
        // On article 30006, tv_buy opens the purchase popup, ll_show_all expands it, and
        // ll_buy_whole_period switches to buying the whole issue. tv_issue appearing marks that
        // switch.
        ArticleBuyCommentTest.sample("30006").findViewById(R.id.tv_buy).performClick();
        AppHost.settle(200);
        ArticleBuyCommentTest.popup().getContentView().findViewById(R.id.ll_show_all).performClick();
        AppHost.settle(200);
        ArticleBuyCommentTest.popup().getContentView().findViewById(R.id.ll_buy_whole_period).performClick();
        assertTrue(AppHost.runUntil(() -> ArticleBuyCommentTest.popup().getContentView().findViewById(R.id.tv_issue) != null, 10000));
        View whole = ArticleBuyCommentTest.popup().getContentView();
        ((CheckBox) whole.findViewById(R.id.cb_agreement)).setChecked(true);
        ((CheckBox) whole.findViewById(R.id.cb_pay_account)).setChecked(true);
        whole.findViewById(R.id.tv_buy).performClick();
        // Success is the text 购买成功 appearing in the popup. ArticleReadTest.toast() supplies the
        // failure message.
        assertTrue(ArticleReadTest.toast(), AppHost.runUntil(() -> find(ArticleBuyCommentTest.popup().getContentView(), "购买成功") != null, 10000));
    }
}
