/*
 * Covers the video home with its subject list and search, a paid video topic and a single video's
 * page, using ThoughtJobsTest's wait, tap and next-Intent helpers. Screens are built from Intents
 * made by to(), and purchases go through pop-up windows recorded by the application's shadow,
 * where one pop-up is told from the next by identity. The topic test must keep its order: the
 * refusal at zero balance, then a comment, then a top-up before the successful purchase, because
 * each step depends on the account state the earlier ones leave.
 */
package com.pelrorix.knowledgeservice.jobs;

import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.next;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.tapText;
import static com.pelrorix.knowledgeservice.jobs.ThoughtJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AllSubjectActivity_;
import com.pelrorix.knowledgeservice.activity.CommentActivity_;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.activity.VideoHomeActivity;
import com.pelrorix.knowledgeservice.activity.VideoSearchResultActivity_;
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;

/** Browse and search videos, a video topic (buy with no balance, comment), a video's page. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * An explicit Intent on the application context with no extras; callers add "id" or "keyword".
     */
    private static Intent to(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** The video home lists topics and videos; a search shows only what matches. */
    @Test
    public void videoHomeAndSearch() {
        AppHost.server();
        Activity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        assertTrue(waitFor(home, "心电图入门十讲"));
        // 全部: the subject tabs read their channels' names
        home.findViewById(R.id.tv_all_subject).performClick();
        Activity all = Robolectric.buildActivity(AllSubjectActivity_.class, next(home)).setup().get();
        // The first subject tab's text is read straight from the TabLayout after the all-subject
        // screen is built from the home's Intent.
        assertEquals("推荐", ((TabLayout) all.findViewById(R.id.tl_type)).getTabAt(0).getText().toString());

        Activity found = Robolectric.buildActivity(VideoSearchResultActivity_.class,
                to(VideoSearchResultActivity_.class).putExtra("keyword", "膝关节")).setup().get();
        // the screen starts its search 50 ms after setup
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(waitFor(found, "膝关节查体"));
        // A title that does not match the keyword must be absent from all the shown texts.
        assertFalse(AppHost.visibleTexts(found).toString().contains("肩关节查体"));
    }

    /** A paid topic lists its videos; with a zero balance the balance purchase is refused and the topic stays unbought;
     *  a comment shows; after a paid top-up the balance buys it and its buy button goes. */
    @Test
    public void topicBuyIsRefusedWithNoBalanceThenBoughtAfterATopUp() throws Exception {
        AppHost.signIn();
        Intent open = to(VideoSpecialTopicActivity_.class).putExtra("id", "602");
        // Only create runs at first, so the poll can see videoSPData set before the tabs exist;
        // the remaining lifecycle steps are then run by hand.
        ActivityController<VideoSpecialTopicActivity_> c = Robolectric.buildActivity(VideoSpecialTopicActivity_.class, open).create();
        // the topic's information comes before its tabs exist (a race on a device); its videos still list
        assertTrue(AppHost.runUntil(() -> c.get().videoSPData != null, 10000));
        Activity topic = c.start().postCreate(null).resume().visible().get();
        assertTrue(waitFor(topic, "骨科查体实操"));
        assertTrue(waitFor(topic, "肩关节查体"));
        assertTrue(waitFor(topic, "购买视频教程"));

        topic.findViewById(R.id.tv_buy).performClick();
        // The sheet appears after a request, so the poll needs both a recorded pop-up and one that
        // is showing.
        assertTrue(AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 10000));
        PopupWindow buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View sheet = buy.getContentView();
        ((CheckBox) sheet.findViewById(R.id.cb_agreement)).setChecked(true);
        ((CheckBox) sheet.findViewById(R.id.cb_pay_account)).setChecked(true);
        sheet.findViewById(R.id.tv_buy).performClick();
        // balance 0: the not-enough hint instead of a payment
        assertTrue(AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != buy, 10000));
        // The latest pop-up must differ from the buy sheet, meaning another window replaced it
        // rather than a payment going through.
        assertNotSame(buy, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // A rebuilt screen still offers "购买视频教程", so the refused purchase left the topic unbought.
        Activity again = Robolectric.buildActivity(VideoSpecialTopicActivity_.class, open).setup().get();
        assertTrue(waitFor(again, "购买视频教程"));
        // a topic the server lacks still switches its tabs
        Activity missing = Robolectric.buildActivity(VideoSpecialTopicActivity_.class,
                to(VideoSpecialTopicActivity_.class).putExtra("id", "999")).setup().get();
        // Lets the missing topic's load fail before the tabs are switched back to tab 0.
        AppHost.settle(500);
        ((TabLayout) missing.findViewById(R.id.tl_type)).getTabAt(1).select();
        ((TabLayout) missing.findViewById(R.id.tl_type)).getTabAt(0).select();
        assertEquals(0, ((ViewPager) missing.findViewById(R.id.vp_content)).getCurrentItem());

        again.findViewById(R.id.llMsg).performClick();
        Intent comments = next(again);
        assertEquals(CommentActivity_.class.getName(), comments.getComponent().getClassName());
        // The comment screen receives the topic id as "bizId".
        assertEquals("602", comments.getStringExtra("bizId"));
        // back from a comment sent there, the topic's 精选评论 lists it
        ArticleBuyCommentTest.comment(comments, "查体顺序讲得清楚");
        // Hands the comment screen's OK result to the topic screen, as a return from that screen
        // would, before the comments tab is opened.
        shadowOf(again).receiveResult(comments, Activity.RESULT_OK, null);
        ((TabLayout) again.findViewById(R.id.tl_type)).getTabAt(1).select();   // the 精选评论 tab
        assertTrue(waitFor(again, "查体顺序讲得清楚"));

        // with a paid top-up the balance buys the topic, and the buy button goes
        MoneyTopUpTest.paidTopUp();
        Activity bought = Robolectric.buildActivity(VideoSpecialTopicActivity_.class, open).setup().get();
        assertTrue(waitFor(bought, "购买视频教程"));
        // The current pop-up is remembered so the poll waits for a new buy sheet, not the ones
        // left by the earlier attempt.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        bought.findViewById(R.id.tv_buy).performClick();
        assertTrue(AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before, 10000));
        View paid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) paid.findViewById(R.id.cb_agreement)).setChecked(true);
        ((CheckBox) paid.findViewById(R.id.cb_pay_account)).setChecked(true);
        paid.findViewById(R.id.tv_buy).performClick();
        // After payment the buy button is polled until it is no longer shown.
        assertTrue(AppHost.runUntil(() -> !bought.findViewById(R.id.tv_buy).isShown(), 10000));
        // bought, the topic offers its comment entry
        tapText(bought, "写评论");
        // Unlike next, this has no null check, so if the comment entry starts no screen, the test
        // fails with a NullPointerException.
        assertEquals(CommentActivity_.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
    }

    /** A video's page shows its information, the player is given the video (the stand-in can't play); the buy hint opens the topic. */
    @Test
    public void videoPageShowsItsInfo() {
        AppHost.server();
        Activity v = Robolectric.buildActivity(VideoDetailActivity_.class,
                to(VideoDetailActivity_.class).putExtra("id", "6021")).setup().get();
        assertTrue(waitFor(v, "肩关节查体"));
        // Both the title and the player's "无法播放视频" message must appear.
        assertTrue(waitFor(v, "无法播放视频"));
        v.findViewById(R.id.tv_hint_controller).performClick();
        // The buy hint starts the topic screen with "id" 602, the topic the test above buys.
        assertEquals("602", next(v).getStringExtra("id"));
    }
}
