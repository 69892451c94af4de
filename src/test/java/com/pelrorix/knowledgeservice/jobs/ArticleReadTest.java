/*
 * Opens articles by id and checks which reader fragment fills fl_content and whether the ll_buy
 * bar shows. Each test polls up to 15 s for the fragment because content loads from AppHost's
 * server after setup. device, toast, open and content are static helpers that other tests in this
 * package call. Tests here start signed out; one then signs in mid-test and opens a second reader
 * to show that login alone does not open a paid article.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.fragment.ArticleHtmlFragment_;
import com.pelrorix.knowledgeservice.fragment.ArticlePdfFragment_;
import com.pelrorix.knowledgeservice.fragment.SampleChapterLocalFragment_;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open an article; free ones read in full (HTML or PDF), paid ones show the sample and the buy bar. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReadTest {

    @Before
    public void signedOut() {
        // device() must run before any reader is built. The server starts next, and any earlier
        // login is cleared.
        device();
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /** The host device has free storage (Robolectric's StatFs reports none unless told). */
    static void device() {
        // The arguments are the path, block count, free blocks and available blocks. Without them
        // the data directory reports zero space.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    static String toast() {
        // Returns null when no toast has been shown yet. Callers polling for a toast must allow
        // for that.
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // A toast whose view is a TextView is read from that view. Otherwise the text Robolectric
        // recorded for the toast is used.
        return t.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) t.getView()).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static ArticleActivity_ open(String id) {
        // Builds and sets up the article screen through its full create-start-resume cycle, with
        // the id under "articalId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity_.class).putExtra("articalId", id);
        return Robolectric.buildActivity(ArticleActivity_.class, intent).setup().get();
    }

    static Fragment content(ArticleActivity_ a) {
        // Null until the activity has placed a fragment in fl_content. Callers poll on it rather
        // than reading it once.
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void freeHtmlArticleReadsInFullWithoutBuyBar() {
        ArticleActivity_ a = open("30001");
        // The free HTML article must get the HTML fragment, and the buy bar stays hidden.
        assertTrue(AppHost.runUntil(() -> content(a) instanceof ArticleHtmlFragment_ && content(a).getView() != null, 15000));
        assertEquals(View.GONE, a.findViewById(R.id.ll_buy).getVisibility());
    }

    @Test
    public void freePdfArticleOpensInThePdfReader() {
        ArticleActivity_ a = open("30003");
        // Article 30003 goes to the PDF fragment instead, and again the buy bar stays hidden.
        assertTrue(AppHost.runUntil(() -> content(a) instanceof ArticlePdfFragment_ && content(a).getView() != null, 15000));
        assertEquals(View.GONE, a.findViewById(R.id.ll_buy).getVisibility());
    }

    @Test
    public void paidArticleShowsOnlyTheSampleChapterAndTheBuyBar() {
        ArticleActivity_ a = open("30002");
        // Signed out, the paid article gets only the sample fragment, and the buy bar is visible.
        assertTrue(AppHost.runUntil(() -> content(a) instanceof SampleChapterLocalFragment_ && content(a).getView() != null, 15000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_buy).getVisibility());
        // signed in, still not bought: the gate stays
        AppHost.signIn();
        // A second reader is built after signing in, so the server's answer is read again for a
        // logged-in user who has not bought it.
        ArticleActivity_ b = open("30002");
        assertTrue(AppHost.runUntil(() -> content(b) instanceof SampleChapterLocalFragment_, 15000));
        assertEquals(View.VISIBLE, b.findViewById(R.id.ll_buy).getVisibility());
    }
}
