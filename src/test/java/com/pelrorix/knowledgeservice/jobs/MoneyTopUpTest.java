/*
 * Drives the account screen's top-up flow against the server from AppHost.server(). A top-up card
 * is picked from the grid, and the charge screen is built from the intent the account screen
 * started. A payment tap ends on the failure screen and leaves an order that adds money only once
 * the server's markOrderPaid is called. The static helpers are shared with other tests in the
 * package, which call them once a signed-in account exists. topUpWithAlipay must run before
 * orderNum or markOrderPaid, because the order number is read from the charge screen it returns.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.account.activity.AccountNewActivity;
import com.pelrorix.knowledgeservice.activity.AccountChargeConfActivity;
import com.pelrorix.knowledgeservice.activity.AccountChargeConfActivity_;
import com.pelrorix.knowledgeservice.activity.AccountPayFailActivity_;
import com.pelrorix.knowledgeservice.activity.CostRecordActivity_;
import com.pelrorix.knowledgeservice.activity.HintPaySuccessActivity_;
import com.pelrorix.knowledgeservice.wxapi.WXPayEntryActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Top up the balance (AccountNewActivity → AccountChargeConfActivity_, Alipay stand-in) and see the
 * top-up record (CostRecordActivity_). Paying through the stand-in stays unpaid and the balance stays as it
 * was; only the server's markOrderPaid adds the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTopUpTest {

    /**
     * Each test gets its own newly registered, signed-in account, so the balance and records it
     * checks hold only that test's top-ups; AppHost.server() is called ahead of the registration.
     */
    @Before
    public void newAccount() {
        // Sends android.util.Log output to the console, so a failing run shows the app's log
        // lines.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost.server();
        MoneyTopUpTest.freshAccount();
    }

    /**
     * Counts accounts made in this JVM; its last two digits end each phone number, so two numbers
     * made at the same time-derived value still differ unless the count has moved on by a multiple
     * of 100.
     */
    private static int accounts;

    /** A new account registered through the app's 注册 page, signed in. */
    static void freshAccount() {
        accounts++;
        // Eight digits: microseconds modulo one million, zero-padded to six, then the counter
        // modulo 100 padded to two; e.g. nanoTime/1000 = 123456789 and accounts = 3 give 456789
        // and 03, so the number is 13945678903. Locale.ROOT keeps the digits ASCII whatever the
        // default locale.
        String digits = String.format(java.util.Locale.ROOT, "%06d%02d", System.nanoTime() / 1000 % 1000000, accounts % 100);
        AccountRegisterTest.register("139" + digits, AccountRegisterTest.PASSWORD, true);
        // Success is judged by the app's own login flag, not by the registration screen; the last
        // toast goes into the failure message to show what the app said.
        assertTrue("registration failed: " + AccountRegisterTest.lastToast(), com.pelrorix.knowledgeservice.coom.ConstantValue.isLogin());
        AppHost.settle(300);
    }

    /**
     * Takes the intent the given screen started last, which removes it from the shadow's queue, so
     * a second call sees the next one. It checks by class name that the intent targets expected,
     * then builds that activity with the same intent (so its extras arrive) and runs it through
     * setup to the resumed state. It fails if nothing was started.
     */
    static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen has no such view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Parsing only works once the balance reads as digits and dots, which is what accountScreen
     * waits for.
     */
    private static double balance(Activity account) {
        return Double.parseDouble(text(account, R.id.tv_balance));
    }

    /**
     * Builds a new account screen each time, so the balance is read fresh from the server. It
     * returns only after the card grid has items and the balance text is numeric, meaning both
     * loads have come back; otherwise the failure message shows the card count, the balance text
     * and the last toast.
     */
    static AccountNewActivity accountScreen() {
        AccountNewActivity account = Robolectric.buildActivity(AccountNewActivity.class).setup().get();
        GridView cards = account.findViewById(R.id.gv_detail_service);
        boolean shown = AppHost.runUntil(() -> cards.getAdapter().getCount() > 0
                && text(account, R.id.tv_balance).matches("[0-9.]+"), 10000);
        assertTrue("cards " + cards.getAdapter().getCount() + ", balance " + text(account, R.id.tv_balance)
                + ", toast " + AccountRegisterTest.lastToast(), shown);
        return account;
    }

    /** Picks the first top-up amount and pays it through the Alipay stand-in; returns the pay screen. */
    static AccountChargeConfActivity topUpWithAlipay(AccountNewActivity account) {
        // Position 0 selects the first card, so the amount comes from whatever the server lists
        // first.
        GridView cards = account.findViewById(R.id.gv_detail_service);
        cards.performItemClick(null, 0, 0);
        String money = text(account, R.id.tv_money);
        // The label must read 支付金额：¥ followed by the amount, which the charge screen compares
        // against below.
        assertTrue(money, money.startsWith("支付金额：¥"));
        // With a card selected, the pay button starts the charge screen instead of toasting.
        account.findViewById(R.id.bt_selectPay).performClick();
        AccountChargeConfActivity charge = (AccountChargeConfActivity) next(account, AccountChargeConfActivity_.class);
        // The charge screen shows the bare amount, so adding the prefix must reproduce the account
        // screen's label exactly.
        assertEquals("支付金额：¥" + text(charge, R.id.tv_payMoney), money);
        AppHost.settle(600);
        charge.findViewById(R.id.bt_payAli).performClick();
        // The payment result starts its screen asynchronously, so the wait peeks at the queue
        // without taking from it; next then takes that intent.
        assertTrue(AppHost.runUntil(() -> shadowOf(charge).peekNextStartedActivity() != null, 10000));
        // The Alipay tap here ends on the failure screen, whose texts must include 失败, and the
        // order stays unpaid.
        Activity fail = next(charge, AccountPayFailActivity_.class);
        assertTrue(AppHost.visibleTexts(fail).toString(), AppHost.visibleTexts(fail).toString().contains("失败"));
        return charge;
    }

    /**
     * The field stays null until the screen has created an order. A renamed or missing field
     * becomes an IllegalStateException, so callers see one unchecked failure type.
     */
    static String orderNum(AccountChargeConfActivity charge) {
        try {
            Field f = AccountChargeConfActivity.class.getDeclaredField("orderNum");
            f.setAccessible(true);
            return (String) f.get(charge);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A top-up through the app, paid only by the server's markOrderPaid; returns the amount. */
    static double paidTopUp() throws Exception {
        // Runs a full top-up on a new account screen. The server must answer true when the order
        // is marked paid, and the amount is parsed from the charge screen's label; e.g. 100.00
        // gives 100.0.
        AccountChargeConfActivity charge = topUpWithAlipay(accountScreen());
        assertTrue(AppHost.server().markOrderPaid(orderNum(charge)));
        return Double.parseDouble(text(charge, R.id.tv_payMoney));
    }

    /**
     * Shows that an unpaid top-up changes nothing, that only the server's mark adds the amount,
     * and that the top-up then appears in the cost record.
     */
    @Test
    public void topUpThroughAlipayStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        AccountNewActivity account = accountScreen();
        double before = balance(account);

        // Pay is tapped before any card is picked, so the app only toasts 请选择充值金额; a null next
        // intent proves that no screen was started.
        account.findViewById(R.id.bt_selectPay).performClick();
        assertTrue(AccountRegisterTest.toastSays("请选择充值金额"));
        assertEquals(null, shadowOf(account).getNextStartedActivity());

        AccountChargeConfActivity charge = topUpWithAlipay(account);
        // A new screen reloads the balance; after the failed payment it must equal the earlier
        // value within 0.001.
        Activity again = accountScreen();
        assertEquals("an unpaid top-up adds nothing", before, balance(again), 0.001);

        assertTrue(AppHost.server().markOrderPaid(orderNum(charge)));
        // The amount must be read from the same charge screen whose order was marked paid.
        double paid = Double.parseDouble(text(charge, R.id.tv_payMoney));
        Activity after = accountScreen();
        // Polled because the balance loads after setup. With 0 before and 50 paid, for example,
        // the check needs |50 − 50| < 0.001.
        assertTrue(AppHost.runUntil(() -> Math.abs(balance(after) - (before + paid)) < 0.001, 10000));

        after.findViewById(R.id.tv_cost_record).performClick();
        // The cost record is opened from the refreshed screen and must list a row starting with
        // 充值.
        Activity record = next(after, CostRecordActivity_.class);
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(record).stream().anyMatch(t -> t.startsWith("充值")), 10000));
    }

    /** Back from WeChat with ERR_OK, the pay screen asks the server; an order it reports paid shows the success screen. */
    @Test
    public void aWeChatTopUpTheServerReportsPaidShowsTheSuccessScreen() throws Exception {
        // Starts like topUpWithAlipay, but the pay screen's controller is kept, so its lifecycle
        // can be driven later.
        AccountNewActivity account = accountScreen();
        ((GridView) account.findViewById(R.id.gv_detail_service)).performItemClick(null, 0, 0);
        account.findViewById(R.id.bt_selectPay).performClick();
        org.robolectric.android.controller.ActivityController<AccountChargeConfActivity_> pay =
                Robolectric.buildActivity(AccountChargeConfActivity_.class, shadowOf(account).getNextStartedActivity()).setup();
        AppHost.settle(600);
        // The WeChat tap creates the order asynchronously, so the test waits for orderNum before
        // marking the order paid.
        pay.get().findViewById(R.id.bt_payWeChat).performClick();
        assertTrue(AppHost.runUntil(() -> orderNum(pay.get()) != null, 10000));
        assertTrue(AppHost.server().markOrderPaid(orderNum(pay.get())));

        // A successful PayResp is handed to the WeChat callback activity directly, as if the
        // WeChat app had returned ERR_OK.
        com.tencent.mm.opensdk.modelpay.PayResp ok = new com.tencent.mm.opensdk.modelpay.PayResp();
        ok.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(ok);
        // Pausing and resuming the pay screen acts as the return from WeChat; the success screen
        // must be started after it.
        pay.pause().resume();
        assertTrue(AppHost.runUntil(() -> shadowOf(pay.get()).peekNextStartedActivity() != null, 10000));
        Activity done = next(pay.get(), HintPaySuccessActivity_.class);
        // The success screen must get the charge-specific title and message.
        assertEquals("确认帐户充值", text(done, R.id.tv_title));
        assertEquals("恭喜您的 充值成功~", text(done, R.id.tv_content));
    }
}
