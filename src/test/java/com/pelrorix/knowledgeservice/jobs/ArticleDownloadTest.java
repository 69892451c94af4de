/*
 * Tests downloading articles for offline reading, the downloads list, opening a download offline
 * and mailing the PDF. more opens the article's 更多 menu and returns its content once the popup
 * shows the correction row. Every test reaches the download and mail entries through more.
 * Downloads are checked both in UserDownListActivity_ and on disk, under
 * ConstantValue.LOCAL_ARTICAL_LOAD_DIR in one folder per user and article id.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.UserDownListActivity_;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.fragment.ArticleHtmlFragment_;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Download an article for offline reading, manage downloads, e-mail the PDF to myself. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDownloadTest {

    /**
     * Title of article 30003 as the downloads list shows it; list rows are found by this text.
     */
    static final String TITLE = "腹腔镜阑尾切除术后快速康复路径的应用体会";

    @Before
    public void host() {
        ArticleReadTest.device();
        AppHost.server();
    }

    /** Taps 更多 and waits for its menu (it opens once the article's counts are back). */
    static View more(Activity a) {
        a.findViewById(R.id.ll_more).performClick();
        // The result is not asserted; if the menu never shows, the call below fails on a null
        // popup.
        AppHost.runUntil(() -> ArticleActionTest.popup() != null && ArticleActionTest.popup().isShowing()
                && ArticleActionTest.popup().getContentView().findViewById(R.id.ll_correction) != null, 10000);
        return ArticleActionTest.popup().getContentView();
    }

    @Test
    public void downloadThenListOpenAndDeleteIt() {
        AppHost.signIn();
        ArticleActivity_ a = ArticleActionTest.read("30003");
        // Calls more repeatedly until the download entry turns visible, which happens once the
        // read right is known; the assertion after the second more checks the result.
        AppHost.runUntil(() -> more(a).findViewById(R.id.ll_download).getVisibility() == View.VISIBLE, 5000);
        View menu = more(a);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_download).getVisibility());
        menu.findViewById(R.id.ll_download).performClick();
        AppHost.settle(300);

        // A new list screen reads the downloads afresh.
        UserDownListActivity_ list = Robolectric.buildActivity(UserDownListActivity_.class).setup().get();
        AppHost.runUntil(() -> AppHost.visibleTexts(list).contains(TITLE), 5000);
        assertTrue(ArticleReadTest.toast() + " " + AppHost.visibleTexts(list), AppHost.visibleTexts(list).contains(TITLE));
        // Walks up from the title text to the row container ll_content, whose click opens the
        // article.
        View row = JournalIssueTest.find(list.findViewById(R.id.can_content_view), TITLE);
        while (row.getId() != R.id.ll_content) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHost.settle(300);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleActivity_.class.getName(), open.getComponent().getClassName());
        // The list opens the article in downloaded mode.
        assertTrue(open.getBooleanExtra("isDownloaded", false));

        View item = row;
        // Climbs further to sl_artical, the item that holds the delete button bottom.
        while (item.getId() != R.id.sl_artical) {
            item = (View) item.getParent();
        }
        // a second tap right after the first is dropped as a double tap: let a moment pass
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppHost.settle(1000);
        item.findViewById(R.id.bottom).performClick();
        AppHost.settle(500);
        UserDownListActivity_ again = Robolectric.buildActivity(UserDownListActivity_.class).setup().get();
        AppHost.settle(300);
        // The deleted article is gone both from the reopened list and from its folder on disk.
        assertFalse(AppHost.visibleTexts(again).contains(TITLE));
        assertFalse(new File(ConstantValue.LOCAL_ARTICAL_LOAD_DIR + "/" + ConstantValue.userId + "/30003").exists());
    }

    /** A downloaded HTML article opens from its folder when the server can't be reached. */
    @Test
    public void downloadedHtmlArticleOpensOffline() {
        AppHost.signIn();
        ArticleActivity_ a = ArticleActionTest.read("30001");
        AppHost.runUntil(() -> more(a).findViewById(R.id.ll_download).getVisibility() == View.VISIBLE, 5000);
        more(a).findViewById(R.id.ll_download).performClick();
        // setProperty returns the old value, restored in finally so later tests reach the server
        // again.
        String server = System.setProperty("knowledge.server", "http://127.0.0.1:9");   // offline: nothing answers
        try {
            // A copy of the article's intent with isDownloaded set, so the screen reads from the
            // download folder.
            ArticleActivity_ off = Robolectric.buildActivity(ArticleActivity_.class, new Intent(a.getIntent()).putExtra("isDownloaded", true)).setup().get();
            assertTrue(AppHost.runUntil(() -> ArticleReadTest.content(off) instanceof ArticleHtmlFragment_ && ArticleReadTest.content(off).isVisible(), 15000));
            View web = ArticleReadTest.content(off).getView().findViewById(R.id.wb_content);   // the page, from the download folder
            // The WebView is wb_content's first child; the base URL of its last
            // loadDataWithBaseURL must point into the article's download folder.
            assertTrue(shadowOf((android.webkit.WebView) ((android.view.ViewGroup) web).getChildAt(0)).getLastLoadDataWithBaseURL().baseUrl
                    .contains(ConstantValue.LOCAL_ARTICAL_LOAD_DIR + "/" + ConstantValue.userId + "/30001"));
        } finally {
            System.setProperty("knowledge.server", server);
        }
    }

    @Test
    public void downloadAndMailAreOfferedOnlyWithReadRight() {
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
        ArticleActivity_ out = ArticleActionTest.read("30001");
        View menu = more(out);
        // Signed out there is no read right, so both entries are hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.ll_download).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ll_post_pdf).getVisibility());

        AppHost.signIn();
        // Article 30004 is paid; the extra 1500 ms lets its read right load before the menu is
        // checked.
        ArticleActivity_ paid = ArticleReadTest.open("30004");
        AppHost.runUntil(() -> ArticleReadTest.content(paid) != null, 15000);
        AppHost.settle(1500);
        menu = more(paid);
        assertEquals(View.GONE, menu.findViewById(R.id.ll_download).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ll_post_pdf).getVisibility());
    }

    @Test
    public void mailThePdfToMyself() {
        AppHost.signIn();
        ArticleActivity_ a = ArticleReadTest.open("30003");
        AppHost.runUntil(() -> ArticleReadTest.content(a) != null && ArticleReadTest.content(a).getView() != null, 15000);
        // The mail entry turns visible only after the read right is known, hence the repeated menu
        // opens.
        AppHost.runUntil(() -> more(a).findViewById(R.id.ll_post_pdf).getVisibility() == View.VISIBLE, 5000);
        View menu = more(a);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_post_pdf).getVisibility());
        menu.findViewById(R.id.ll_post_pdf).performClick();
        // The success toast is the only sign checked that the mail was sent.
        assertTrue(AppHost.runUntil(() -> "邮件已发送，请查收。".equals(ArticleReadTest.toast()), 10000));
    }
}
