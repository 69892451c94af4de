/*
 * Tests buying a journal card and the exchange-code page, each on a fresh account from
 * MoneyTopUpTest.freshAccount. JournalCardMainNewActivity hosts three fragment pages (x1, x2, x3),
 * switched through onQgm and onQdh. page finds whichever of them currently has a view, and the
 * tests poll AppHost.runUntil until lists and rows have bound. The purchase test reads the private
 * orderNum by reflection, marks that order paid on AppHost.server(), then builds a new main screen
 * to open the card's rights. slide, texts and latestHint drive the slide-to-unlock bar and read
 * the popup hint it raises.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AccountPayFailActivity_;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.journalcard.activity.RightsDetailActivity_;
import com.pelrorix.knowledgeservice.journalcard.fragment.JournalCardIngFragmentx1;
import com.pelrorix.knowledgeservice.journalcard.fragment.JournalCardIngFragmentx2;
import com.pelrorix.knowledgeservice.journalcard.fragment.JournalCardIngFragmentx3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Journal membership cards (JournalCardMainNewActivity → JournalCardRightActivity_). Paying a card
 * through the Alipay stand-in ends on the payment-failed screen and the order stays unpaid until the server has it
 * paid, then the card and its rights (RightsDetailActivity_) show; an exchange code
 * is always refused and leads nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {

    @Before
    public void newAccount() {
        // Robolectric's log lines are sent to standard out so they appear in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost.server();
        MoneyTopUpTest.freshAccount();
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null. A fragment without
     * a view is skipped, so callers poll until the page is actually shown.
     */
    static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Drags the slide-to-unlock knob (the view's ">>" child) from start to end, as a finger would. */
    static void slide(ViewGroup bar) {
        View knob = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View c = bar.getChildAt(i);
            // The last child whose text is exactly ">>" is used; the assertion below fails if none
            // matches.
            if (c instanceof TextView && ">>".contentEquals(((TextView) c).getText())) {
                knob = c;
            }
        }
        assertNotNull(knob);
        // A laid-out bar is needed; at width 0 the drag below would not travel anywhere.
        assertTrue("the bar is laid out", bar.getWidth() > knob.getWidth());
        long t = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Move and up land at twice the bar's width, past its far edge, 50 and 100 ms after the
        // down event at the same start time.
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * 2, 1, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() * 2, 1, 0));
    }

    /**
     * Returns the texts of the latest popup, or "" when there is none or it was dismissed, so
     * contains checks fail instead of throwing.
     */
    private static String latestHint() {
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? "" : texts(p.getContentView());
    }

    /**
     * Depth first, each TextView's text followed by '|'; a group holding TextViews "A" and "B"
     * gives "A|B|".
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void cardPaidThroughAlipayStaysUnpaid() throws Exception {
        JournalCardMainNewActivity main = Robolectric.buildActivity(JournalCardMainNewActivity.class).setup().get();
        assertEquals("期刊会员", MoneyTopUpTest.text(main, R.id.tv_title));
        // onQgm is called directly with a null view to switch to the page holding
        // JournalCardIngFragmentx2.
        main.onQgm(null);
        // The wait needs the fragment, an adapter with rows and a bound holder at position 0,
        // because that row is clicked right after.
        assertTrue(AppHost.runUntil(() -> {
            JournalCardIngFragmentx2 buy = page(main, JournalCardIngFragmentx2.class);
            if (buy == null) {
                return false;
            }
            RecyclerView list = buy.getView().findViewById(R.id.can_content_view);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && list.findViewHolderForAdapterPosition(0) != null;
        }, 10000));
        RecyclerView list = page(main, JournalCardIngFragmentx2.class).getView().findViewById(R.id.can_content_view);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String cardName = ((TextView) row.findViewById(R.id.tv_journalCardName)).getText().toString();
        assertTrue(cardName, cardName.contains("期刊年卡"));
        row.findViewById(R.id.iv_buy).performClick();
        Activity right = MoneyTopUpTest.next(main, JournalCardRightActivity_.class);
        // A filled tv_payMoney shows the order screen has its amount; the 600 ms settle then lets
        // pending work finish before paying.
        assertTrue(AppHost.runUntil(() -> MoneyTopUpTest.text(right, R.id.tv_payMoney).length() > 0, 10000));
        AppHost.settle(600);

        right.findViewById(R.id.bt_pay_by_ali).performClick();
        // The started activity is only peeked, so MoneyTopUpTest.next can still take it and check
        // it is AccountPayFailActivity_.
        assertTrue(AppHost.runUntil(() -> shadowOf(right).peekNextStartedActivity() != null, 10000));
        MoneyTopUpTest.next(right, AccountPayFailActivity_.class);

        // once the server has the order paid, 我的年卡 lists the card and its rights open
        java.lang.reflect.Field order = JournalCardRightActivity.class.getDeclaredField("orderNum");
        order.setAccessible(true);
        // The true result is asserted before a new main screen is built to load the cards again.
        assertTrue(AppHost.server().markOrderPaid((String) order.get(right)));
        JournalCardMainNewActivity again = Robolectric.buildActivity(JournalCardMainNewActivity.class).setup().get();
        assertTrue(AppHost.runUntil(() -> page(again, JournalCardIngFragmentx1.class) != null
                && page(again, JournalCardIngFragmentx1.class).getView().findViewById(R.id.tv_journalCardRights) != null, 10000));
        page(again, JournalCardIngFragmentx1.class).getView().findViewById(R.id.tv_journalCardRights).performClick();
        Activity rights = MoneyTopUpTest.next(again, RightsDetailActivity_.class);
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(rights).contains("文献下载余量："), 10000));
        java.util.List<String> shown = AppHost.visibleTexts(rights);
        // Each value is the text right after its label in visibleTexts order; a new card shows 20
        // left to download and 0 already downloaded.
        assertEquals("20", shown.get(shown.indexOf("文献下载余量：") + 1));
        assertEquals("0", shown.get(shown.indexOf("已下载文献量：") + 1));
    }

    @Test
    public void exchangeCodeIsRefused() {
        JournalCardMainNewActivity main = Robolectric.buildActivity(JournalCardMainNewActivity.class).setup().get();
        // onQdh with a null view switches to the exchange-code page x3.
        main.onQdh(null);
        assertTrue(AppHost.runUntil(() -> page(main, JournalCardIngFragmentx3.class) != null, 5000));
        AppHost.settle(500);
        View redeem = page(main, JournalCardIngFragmentx3.class).getView();

        // The first slide runs with an empty code field and must raise the 请输入激活码 hint.
        slide(redeem.findViewById(R.id.slide_to_unlock));
        AppHost.settle(300);
        // latestHint() is passed as the message so a failure shows what the popup said.
        assertTrue(latestHint(), latestHint().contains("请输入激活码"));

        ((EditText) redeem.findViewById(R.id.et_code)).setText("CARD-" + System.nanoTime());
        slide(redeem.findViewById(R.id.slide_to_unlock));
        assertTrue(AppHost.runUntil(() -> latestHint().contains("兑换码有误"), 10000));
        // getNextStartedActivity consumes the next started intent; null means no screen was
        // opened.
        assertNull("a refused code opens no card", shadowOf(main).getNextStartedActivity());
    }
}
