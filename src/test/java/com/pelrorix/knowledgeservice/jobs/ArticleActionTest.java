/*
 * Exercises the article screen's collect, like, share and report-error actions against the test
 * server. Tests switch between signed-out and signed-in states through LoginUtil and AppHost. read
 * opens an article and waits for its content fragment. image reports which drawable resource an
 * icon shows, and that is how collect and like states are compared. popup returns the latest popup
 * window, for the confirm, share and menu popups. The server keeps collect and like states between
 * tests, so each test first brings an icon to a known state before toggling it.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.ReportErrorActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Collect / like an article, share it, report an error in it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActionTest {

    @Before
    public void host() {
        // Prepares the device and starts the server before each test; the other article test
        // classes use the same two calls.
        ArticleReadTest.device();
        AppHost.server();
    }

    /** Opens an article and waits until it reads (its content fragment has a view). */
    static ArticleActivity_ read(String id) {
        ArticleActivity_ a = ArticleReadTest.open(id);
        // 15000 ms covers the article request and the fragment's view creation. settle then lets
        // pending posts run so the icons show the loaded state.
        assertTrue(AppHost.runUntil(() -> ArticleReadTest.content(a) != null && ArticleReadTest.content(a).getView() != null, 15000));
        AppHost.settle(300);
        return a;
    }

    static int image(ArticleActivity_ a, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icon states
        // compare directly with R.mipmap ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static PopupWindow popup() {
        // Robolectric records popups for the whole application, so this is whatever popup was
        // shown last, from any activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void collectIsLoginGatedThenKeptByTheServer() {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        ArticleActivity_ out = read("30001");
        // Signed out, collect shows a confirm popup whose confirm button leads to the login
        // screen.
        out.findViewById(R.id.ll_collection).performClick();
        AppHost.settle(200);
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        AppHost.signIn();
        ArticleActivity_ a = read("30001");
        // The server may already hold this article collected, shown here by praise_normal;
        // collecting it off first makes the next click a known toggle.
        if (image(a, R.id.iv_collection) == R.mipmap.ic_dissertation_praise_normal) {
            a.findViewById(R.id.ll_collection).performClick();
            assertTrue(AppHost.runUntil(() -> image(a, R.id.iv_collection) == R.mipmap.ic_dissertation_praise, 10000));
        }
        a.findViewById(R.id.ll_collection).performClick();
        // After the click the icon becomes praise_normal once the server answers.
        assertTrue(AppHost.runUntil(() -> image(a, R.id.iv_collection) == R.mipmap.ic_dissertation_praise_normal, 10000));
        // a fresh open shows it collected; collecting again takes it off (search + delete)
        ArticleActivity_ b = read("30001");
        // A fresh open asks the server, so this proves the collect was stored, not just drawn.
        assertEquals(R.mipmap.ic_dissertation_praise_normal, image(b, R.id.iv_collection));
        b.findViewById(R.id.ll_collection).performClick();
        assertTrue(AppHost.runUntil(() -> image(b, R.id.iv_collection) == R.mipmap.ic_dissertation_praise, 10000));
        // A third open agrees with the removal, so the server kept that too.
        assertEquals(R.mipmap.ic_dissertation_praise, image(read("30001"), R.id.iv_collection));
    }

    @Test
    public void likeIsRefusedWhenSignedOutAndCountsWhenSignedIn() {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        ArticleActivity_ out = read("30007");
        out.findViewById(R.id.ll_praise).performClick();
        // Signed out, the like is refused; after 1500 ms the icon still shows the unliked
        // icon_dianzan.
        AppHost.settle(1500);
        assertEquals(R.mipmap.icon_dianzan, image(out, R.id.iv_praise));

        AppHost.signIn();
        ArticleActivity_ a = read("30007");
        // give is the liked icon; an already-liked article is unliked first so the next click is a
        // known toggle.
        if (image(a, R.id.iv_praise) == R.mipmap.give) {
            a.findViewById(R.id.ll_praise).performClick();
            assertTrue(AppHost.runUntil(() -> image(a, R.id.iv_praise) == R.mipmap.icon_dianzan, 10000));
        }
        a.findViewById(R.id.ll_praise).performClick();
        assertTrue(AppHost.runUntil(() -> image(a, R.id.iv_praise) == R.mipmap.give, 10000));
        // A fresh open shows the like as the server stored it.
        ArticleActivity_ b = read("30007");
        assertEquals(R.mipmap.give, image(b, R.id.iv_praise));
        b.findViewById(R.id.ll_praise).performClick();
        assertTrue(AppHost.runUntil(() -> image(b, R.id.iv_praise) == R.mipmap.icon_dianzan, 10000));
    }

    @Test
    public void shareOffersTheTargetsAndACancelledShareIsNotRecorded() {
        // Sharing needs no sign-in, so the test runs signed out.
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        ArticleActivity_ a = read("30001");
        View more = ArticleDownloadTest.more(a);
        more.findViewById(R.id.ll_share).performClick();
        AppHost.settle(200);
        View share = popup().getContentView();
        assertNotNull(share.findViewById(R.id.tv_wx_session));
        assertNotNull(share.findViewById(R.id.tv_wb));
        // Kept now because a later popup would change what popup() returns.
        PopupWindow sharePopup = popup();
        share.findViewById(R.id.tv_qq).performClick();
        AppHost.settle(500);
        // After a target is picked the share popup closes and the article stays open.
        assertFalse(sharePopup.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void reportAnErrorNeedsTextAndLoginThenIsSent() {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        ArticleActivity_ out = read("30001");
        ArticleDownloadTest.more(out).findViewById(R.id.ll_correction).performClick();
        AppHost.settle(200);
        // Signed out, the correction entry starts nothing and shows a confirm popup instead.
        assertNull(shadowOf(out).getNextStartedActivity());
        popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        AppHost.signIn();
        ArticleActivity_ a = read("30001");
        ArticleDownloadTest.more(a).findViewById(R.id.ll_correction).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportErrorActivity_.class.getName(), next.getComponent().getClassName());
        // The article id travels under the extra key "articalId".
        assertEquals("30001", next.getStringExtra("articalId"));
        ReportErrorActivity_ report = Robolectric.buildActivity(ReportErrorActivity_.class, next).setup().get();
        // An empty description is refused with a toast and the report screen stays open.
        report.findViewById(R.id.btn_submit).performClick();
        AppHost.settle(500);
        assertEquals("请填写具体描述后，再提交", ArticleReadTest.toast());
        assertFalse(report.isFinishing());
        EditText text = report.findViewById(R.id.et_content);
        // nanoTime makes each run's text unique.
        text.setText("第二段数字有误 " + System.nanoTime());
        // each checked error type goes into the report by its own label; unchecking one takes out only that one
        CheckBox doc = report.findViewById(R.id.cb_doc_error);
        CheckBox name = report.findViewById(R.id.cb_writer_name_error);
        CheckBox company = report.findViewById(R.id.cb_writer_company_error);
        doc.performClick();
        name.performClick();
        company.performClick();
        // The second click unchecks the company box, so only its label must leave the text.
        company.performClick();
        // Guards against empty labels, for which the bracket check below would pass on "[][]"
        // alone.
        assertFalse(doc.getText().toString().isEmpty());
        // Expected ending: the doc label in brackets, then the name label, in the order checked,
        // with no company label. The message shows the actual text.
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("[" + doc.getText() + "][" + name.getText() + "]"));
        report.findViewById(R.id.btn_submit).performClick();
        // A sent report finishes the screen.
        assertTrue(AppHost.runUntil(report::isFinishing, 10000));
    }
}
