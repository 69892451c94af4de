/*
 * Tests joining the Reader Club and the membership card screen on a fresh account from
 * MoneyTopUpTest.freshAccount. club() opens UserNotMemberActivity_ and waits for its price list.
 * payFirstOfferWithAlipay walks from the first offer through the journal choice to the payment
 * screen, taps the Ali pay button and checks the failure screen. It then reads the private
 * orderNum by reflection. Both tests mark that order paid on AppHost.server() and build new
 * activities to see the membership text and dates change.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AccountPayFailActivity_;
import com.pelrorix.knowledgeservice.activity.UserCodeActivity_;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.activity.UserMemberChooseJournalActivity_;
import com.pelrorix.knowledgeservice.activity.UserMemberChoosePayNewActivity;
import com.pelrorix.knowledgeservice.activity.UserMemberChoosePayNewActivity_;
import com.pelrorix.knowledgeservice.activity.UserNotMemberActivity_;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Join the Reader Club (UserNotMemberActivity_ → UserMemberChooseJournalActivity_ →
 * UserMemberChoosePayNewActivity_, Alipay stand-in) and see the membership card (UserCodeActivity_).
 * An order paid through the stand-in stays unpaid and the user stays a non-member; only the server's
 * markOrderPaid makes the membership show, with its days left.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberClubTest {

    @Before
    public void newAccount() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost.server();
        MoneyTopUpTest.freshAccount();
    }

    /**
     * Waits until lv_member_list has at least one row, then settles 300 ms before the caller reads
     * or clicks it.
     */
    static Activity club() {
        Activity club = Robolectric.buildActivity(UserNotMemberActivity_.class).setup().get();
        ListView prices = club.findViewById(R.id.lv_member_list);
        assertTrue(AppHost.runUntil(() -> prices.getAdapter() != null && prices.getAdapter().getCount() > 0, 10000));
        AppHost.settle(300);
        return club;
    }

    /**
     * tv_to_end_time contains 本期权益到期还有 only for a member, which is how the tests tell member from
     * non-member.
     */
    static String daysLeft(Activity club) {
        return MoneyTopUpTest.text(club, R.id.tv_to_end_time);
    }

    /** Goes from the club screen to an Alipay payment of its first offer; returns the (unpaid) order number. */
    static String payFirstOfferWithAlipay() throws Exception {
        Activity club = club();
        // The flow must start from a non-member account.
        assertFalse(daysLeft(club).contains("本期权益到期还有"));
        ListView prices = club.findViewById(R.id.lv_member_list);
        // The row is made by the adapter itself with no recycled view, so its button can be
        // clicked without a layout pass.
        View row = prices.getAdapter().getView(0, null, prices);
        row.findViewById(R.id.bt_open).performClick();
        Activity journals = MoneyTopUpTest.next(club, UserMemberChooseJournalActivity_.class);
        ListView groups = journals.findViewById(R.id.lv_journal_member);
        // The journal step waits for lv_journal_member to have rows before bt_next is clicked.
        assertTrue(AppHost.runUntil(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0, 10000));
        journals.findViewById(R.id.bt_next).performClick();
        Activity pay = MoneyTopUpTest.next(journals, UserMemberChoosePayNewActivity_.class);
        // The 1000 ms settle gives the payment screen time to finish its start-up work before the
        // pay button is tapped.
        AppHost.settle(1000);
        pay.findViewById(R.id.bt_pay_by_ali).performClick();
        // The started activity is only peeked so MoneyTopUpTest.next can take it and check it is
        // AccountPayFailActivity_.
        assertTrue(AppHost.runUntil(() -> org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity() != null, 10000));
        MoneyTopUpTest.next(pay, AccountPayFailActivity_.class);
        // getDeclaredField only sees fields declared on the named class, so the field is looked up
        // on UserMemberChoosePayNewActivity, not on the _ subclass.
        Field f = UserMemberChoosePayNewActivity.class.getDeclaredField("orderNum");
        f.setAccessible(true);
        return (String) f.get(pay);
    }

    @Test
    public void clubPaidThroughAlipayStaysUnpaidUntilMarkedPaid() throws Exception {
        String orderNum = payFirstOfferWithAlipay();
        // A new club screen is built so the membership state is read again after the unpaid order.
        assertFalse("unpaid: still no membership", daysLeft(club()).contains("本期权益到期还有"));

        Activity card = Robolectric.buildActivity(UserCodeActivity_.class).setup().get();
        // Before the order is marked paid, the card screen must show tv_vip_no.
        assertTrue(AppHost.runUntil(() -> card.findViewById(R.id.tv_vip_no).isShown(), 10000));
        assertTrue("the order exists, unpaid", AppHost.server().markOrderPaid(orderNum));
        Activity member = Robolectric.buildActivity(UserNotMemberActivity_.class).setup().get();
        assertTrue(AppHost.runUntil(() -> daysLeft(member).contains("本期权益到期还有"), 10000));
    }

    @Test
    public void membershipCardShowsNoneThenTheValidDates() throws Exception {
        Activity card = Robolectric.buildActivity(UserCodeActivity_.class).setup().get();
        // The wait ends on either view; which one is visible is asserted after the settle.
        assertTrue(AppHost.runUntil(() -> card.findViewById(R.id.tv_vip_no).isShown()
                || card.findViewById(R.id.tv_vip_yes_2).isShown(), 10000));
        AppHost.settle(500);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_vip_no).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_vip_yes_2).getVisibility());
        // a user without real-name verification is shown by nickname
        assertEquals(ConstantValue.getUserBasicInfoRspData.getUserNickname() + " ", MoneyTopUpTest.text(card, R.id.tv_user_name));

        // The whole payment flow runs again, and its order is marked paid before a new card screen
        // is built.
        assertTrue(AppHost.server().markOrderPaid(payFirstOfferWithAlipay()));
        Activity paid = Robolectric.buildActivity(UserCodeActivity_.class).setup().get();
        TextView dates = paid.findViewById(R.id.tv_vip_yes_2);
        assertTrue(AppHost.runUntil(() -> dates.isShown(), 10000));
        // Today is formatted in the default time zone with Locale.ROOT, so the digits are always
        // ASCII; the dates must begin on the current day.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
        assertTrue(dates.getText().toString(), dates.getText().toString().startsWith("有效时间：" + today + " ~ "));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_vip_no).getVisibility());
    }
}
