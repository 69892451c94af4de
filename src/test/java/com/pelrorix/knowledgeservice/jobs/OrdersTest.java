/*
 * Covers the signed-in user's orders, purchases and favourites, each test on a new account from
 * MoneyTopUpTest.freshAccount. Orders come from top-ups made with MoneyTopUpTest's helpers and
 * marked paid on the server. Favourites come from tapping the collect control on an article or
 * journal-issue screen. List contents are read with rows, which has the adapter draw every row and
 * joins their texts, so a row need not be on screen to be checked.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.account.activity.AccountNewActivity;
import com.pelrorix.knowledgeservice.activity.AccountChargeConfActivity;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.MyOrderActivity_;
import com.pelrorix.knowledgeservice.activity.MyOrderDetailActivity_;
import com.pelrorix.knowledgeservice.activity.UserBuyListActivity_;
import com.pelrorix.knowledgeservice.activity.UserCollectionListActivity_;
import com.pelrorix.knowledgeservice.fragment.UserBuyArticalListFragment;
import com.pelrorix.knowledgeservice.fragment.UserCollectionArticalListFragment;
import com.pelrorix.knowledgeservice.fragment.UserCollectionJournalListFragment;

import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My orders (MyOrderActivity_ → MyOrderDetailActivity_), what I bought (UserBuyListActivity_,
 * empty for a new account) and my favourites (UserCollectionListActivity_, one removed). Each test uses a new
 * account registered through the app.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Article ids with their titles in the server's data: the paid title must be absent from a new
     * account's purchases, and the free article is the one favourited.
     */
    private static final String PAID_ARTICLE = "30006";
    private static final String PAID_TITLE = "老年髋部骨折围术期管理的回顾性分析";
    private static final String FREE_ARTICLE = "30001";
    private static final String FREE_TITLE = "社区高血压患者家庭血压监测依从性的横断面调查";

    @Before
    public void newAccount() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost.server();
        MoneyTopUpTest.freshAccount();
    }

    /** The texts of each row of a list, as its adapter draws them. */
    static String rows(ListView list) {
        // Each row is built fresh by getView with no recycled view, so rows off screen are
        // included. A null adapter gives an empty string, null rows are skipped, and each row's
        // text ends with a newline so titles from different rows don't run together.
        ListAdapter a = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            View row = a.getView(i, null, list);
            if (row != null) {
                out.append(MemberCardTest.texts(row)).append('\n');
            }
        }
        return out.toString();
    }

    /**
     * Opens the article screen for id, then waits until ArticleReadTest.content returns a fragment
     * with a view, and settles, so taps on the screen reach loaded controls.
     */
    static ArticleActivity_ article(String id) {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                ArticleActivity_.class).putExtra("articalId", id);
        ArticleActivity_ a = Robolectric.buildActivity(ArticleActivity_.class, intent).setup().get();
        AppHost.runUntil(() -> ArticleReadTest.content(a) != null && ArticleReadTest.content(a).getView() != null, 5000);
        AppHost.settle(500);
        return a;
    }

    static PopupWindow popup() {
        PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null both when no popup has ever been shown and when the latest one has been dismissed.
        return p != null && p.isShowing() ? p : null;
    }

    @Test
    public void myOrdersListAndDetail() throws Exception {
        // Two top-ups on separate account screens create two orders, whose numbers must differ.
        AccountNewActivity account = MoneyTopUpTest.accountScreen();
        String first = MoneyTopUpTest.orderNum(MoneyTopUpTest.topUpWithAlipay(account));
        AccountChargeConfActivity second = MoneyTopUpTest.topUpWithAlipay(MoneyTopUpTest.accountScreen());
        assertFalse(first.equals(MoneyTopUpTest.orderNum(second)));
        // only completed orders are listed (as the list's notice says): the first is paid, the second not
        assertTrue(AppHost.server().markOrderPaid(first));

        Activity orders = Robolectric.buildActivity(MyOrderActivity_.class).setup().get();
        assertEquals("我的订单", MoneyTopUpTest.text(orders, R.id.tv_title));
        RecyclerView list = orders.findViewById(R.id.can_content_view);
        // Finds the attached child whose shown tv_1 text equals the order number. Only children
        // laid out by the RecyclerView are searched, so an order scrolled off screen also gives
        // null.
        Function<String, View> row = orderSn -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView sn = list.getChildAt(i).findViewById(R.id.tv_1);
                if (sn != null && orderSn.equals(sn.getText().toString()) && sn.isShown()) {
                    return list.getChildAt(i);
                }
            }
            return null;
        };
        // The paid order must appear, while the unpaid one must not.
        assertTrue(AppHost.runUntil(() -> row.apply(first) != null, 10000));
        assertNull(row.apply(MoneyTopUpTest.orderNum(second)));
        // After a further wait the adapter must hold exactly one order, which catches a list that
        // loaded its data twice.
        AppHost.settle(1000);
        assertEquals("each order listed once", 1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // The click target is ll_click_item inside the row, and the detail screen must show 订单编号：
        // followed by the same number.
        row.apply(first).findViewById(R.id.ll_click_item).performClick();
        Activity detail = MoneyTopUpTest.next(orders, MyOrderDetailActivity_.class);
        assertEquals("订单详情", MoneyTopUpTest.text(detail, R.id.tv_title));
        assertEquals("订单编号：" + first, MoneyTopUpTest.text(detail, R.id.tv_order_sn));
    }

    @Test
    public void whatIBoughtIsEmptyForANewAccount() {
        FragmentActivity bought = Robolectric.buildActivity(UserBuyListActivity_.class).setup().get();
        assertEquals("我的购买", MoneyTopUpTest.text(bought, R.id.tv_title));
        // The fragment is polled through MemberCardTest.page, since the pager attaches it after
        // setup.
        assertTrue(AppHost.runUntil(() -> MemberCardTest.page(bought, UserBuyArticalListFragment.class) != null, 5000));
        View page = MemberCardTest.page(bought, UserBuyArticalListFragment.class).getView();
        // A new account has bought nothing, so the empty-state view must show the no-purchases
        // message.
        assertTrue(AppHost.runUntil(() -> page.findViewById(R.id.ll_empty_list).isShown(), 10000));
        assertEquals("您还没有购买过任何论文", ((TextView) page.findViewById(R.id.tv_empty_list)).getText().toString());
        assertFalse(rows((ListView) page.findViewById(R.id.can_content_view)).contains(PAID_TITLE));
        // Searching the empty list must switch the empty text to the no-result message.
        search(bought, "骨折");
        assertTrue(AppHost.runUntil(() -> "没有找到您想要的论文".contentEquals(((TextView) page.findViewById(R.id.tv_empty_list)).getText()), 10000));
    }

    /** Searches the screen's search bar for a word, as a user types it and taps 搜索. */
    private static void search(Activity screen, String word) {
        // rl_ssss opens the bar's text field, the word is typed in, and btSearch sends it.
        View bar = screen.findViewById(R.id.cs_search);
        bar.findViewById(R.id.rl_ssss).performClick();
        ((android.widget.EditText) bar.findViewById(R.id.et_search_content)).setText(word);
        bar.findViewById(R.id.btSearch).performClick();
    }

    private static ListView favourites(FragmentActivity screen) {
        // Waits for the article favourites fragment, then returns its list view.
        assertTrue(AppHost.runUntil(() -> MemberCardTest.page(screen, UserCollectionArticalListFragment.class) != null, 5000));
        return MemberCardTest.page(screen, UserCollectionArticalListFragment.class).getView().findViewById(R.id.can_content_view);
    }

    @Test
    public void favouriteArticleIsListedAndCanBeRemoved() {
        ArticleActivity_ a = article(FREE_ARTICLE);
        // ll_collection favourites the article; the settle lets the request finish before the
        // favourites screen loads.
        a.findViewById(R.id.ll_collection).performClick();
        AppHost.settle(1500);

        FragmentActivity screen = Robolectric.buildActivity(UserCollectionListActivity_.class).setup().get();
        assertEquals("我的收藏", MoneyTopUpTest.text(screen, R.id.tv_title));
        ListView list = favourites(screen);
        // Polled because the list loads from the server after setup.
        assertTrue(AppHost.runUntil(() -> rows(list).contains(FREE_TITLE), 10000));
        // a search without hits leaves no row of the last list; one with hits lists the article again
        search(screen, "没有这篇论文");
        assertTrue(AppHost.runUntil(() -> !rows(list).contains(FREE_TITLE), 10000));
        search(screen, "高血压");
        assertTrue(AppHost.runUntil(() -> rows(list).contains(FREE_TITLE), 10000));

        // Row 0 is built fresh from the adapter; after the 高血压 search it is the favourited
        // article, and its bottom view removes it.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.bottom).performClick();
        AppHost.settle(1500);

        // A new screen reloads from the server, so the removal must have been saved on the server
        // and not only dropped from the old list.
        FragmentActivity again = Robolectric.buildActivity(UserCollectionListActivity_.class).setup().get();
        ListView reloaded = favourites(again);
        AppHost.settle(1500);
        assertFalse(rows(reloaded).contains(FREE_TITLE));
    }

    @Test
    public void favouriteIssueIsListedAndASearchWithoutHitsListsNone() {
        // Opens issue 2011 through JournalIssueTest.issue and favourites it with tv_favorite_flag.
        JournalIssueTest.issue("2011").findViewById(R.id.tv_favorite_flag).performClick();
        AppHost.settle(1500);
        FragmentActivity screen = Robolectric.buildActivity(UserCollectionListActivity_.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tl_content)).getTabAt(1).select();
        // The journal favourites live on tab 1, whose fragment appears only after that tab is
        // selected.
        assertTrue(AppHost.runUntil(() -> MemberCardTest.page(screen, UserCollectionJournalListFragment.class) != null, 5000));
        ListView list = MemberCardTest.page(screen, UserCollectionJournalListFragment.class).getView().findViewById(R.id.can_content_view);
        assertTrue(AppHost.runUntil(() -> rows(list).contains("样本外科学报"), 10000));
        // A search with no hits must clear the journal from the list.
        search(screen, "没有这本期刊");
        assertTrue(AppHost.runUntil(() -> !rows(list).contains("样本外科学报"), 10000));
    }
}
