/*
 * Robolectric tests for the article reader. They use article 30001 on the in-process server from
 * AppHost, with the user signed out. Each test gets a reader from ArticleActionTest.read, taps a
 * toolbar entry, lets the looper settle, and then reads whatever popup the application recorded
 * last. The settings test writes font size, background and day/night mode into SPUtil preferences.
 * It then opens the paid article 30002, so the only thing linking the two readers is those stored
 * keys.
 */
package com.pelrorix.knowledgeservice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.AppHost;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.ShowBigPicActivity_;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.fragment.SampleChapterLocalFragment_;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HTML reader's outline, authors and figures; reading settings (font size, day/night, background). */
@RunWith(RobolectricTestRunner.class)
public class ArticleHtmlTest {

    @Before
    public void host() {
        // Storage stats are registered before anything opens, so free-space checks see room. Any
        // login left over is cleared so each test starts signed out.
        ArticleReadTest.device();
        AppHost.server();
        LoginUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the popup the shadow application recorded last, or null when none has shown. Callers
     * must click and settle first, or they read an older popup.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void outlineListsTheSectionsAndAuthorsListsTheWriters() {
        // Three chapter rows are expected in the outline list. The outline popup is dismissed
        // before the writer entry is tapped, so popup() then refers to the writer card.
        ArticleActivity_ a = ArticleActionTest.read("30001");
        a.findViewById(R.id.ll_outline).performClick();
        AppHost.settle(300);
        RecyclerView chapters = popup().getContentView().findViewById(R.id.lv_chapter);
        assertNotNull(chapters);
        assertEquals(3, chapters.getAdapter().getItemCount());
        popup().dismiss();

        a.findViewById(R.id.ll_writer).performClick();
        AppHost.settle(300);
        View writer = popup().getContentView();
        // The card must still be showing before its texts are collected. The '|' separators in the
        // expected strings follow the joined form MemberCardTest.texts returns.
        assertTrue(popup().isShowing());
        // the writers, their affiliation and the corresponding author, from the article's author.xml
        String shown = MemberCardTest.texts(writer);
        assertTrue(shown, shown.contains("王示例（第一作者）|示例第一医院心内科|李样本|") && shown.contains("通信作者：王示例|"));
    }

    /** The page's figure tap opens the figure viewer on that figure, with its title and notes. */
    @Test
    public void aTappedFigureOpensFullSizeWithItsTitle() throws Exception {
        ArticleActivity_ a = ArticleActionTest.read("30001");
        // the page's style script, which reports the tap, is unpacked where the page links it
        assertTrue(new java.io.File(ConstantValue.LOCAL_ARTICAL_CATCHE_DIR + "/30001/../../mobile_content.js").exists());
        View web = ArticleReadTest.content(a).getView().findViewById(R.id.wb_content);
        // The WebView is the first child of wb_content. The reader's bridge registered as
        // "AJsInterface" is known here only as Object, so showBigPics is found and called by
        // reflection.
        Object js = shadowOf((android.webkit.WebView) ((android.view.ViewGroup) web).getChildAt(0)).getJavascriptInterface("AJsInterface");
        js.getClass().getMethod("showBigPics", String.class).invoke(js, "fig1.png");   // as the page's style script passes it
        // The figure viewer is built from the very intent the reader started, so its extras are
        // the ones the bridge produced. "1/1" in tv_index is index over count.
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowBigPicActivity_.class.getName(), big.getComponent().getClassName());
        ShowBigPicActivity_ v = Robolectric.buildActivity(ShowBigPicActivity_.class, big).setup().get();
        assertEquals("1/1", ((TextView) v.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("图1 规律监测率的年龄分布\n各年龄组规律监测者所占比例", ((TextView) v.findViewById(R.id.tv_pic_title)).getText().toString());
    }

    /**
     * Opens the reader's more-panel through ArticleDownloadTest.more, taps ll_setting, settles 200
     * ms and returns the settings popup's content.
     */
    static View setting(ArticleActivity_ a) {
        ArticleDownloadTest.more(a).findViewById(R.id.ll_setting).performClick();
        AppHost.settle(200);
        return popup().getContentView();
    }

    @Test
    public void settingsAreKeptAndShownAgainInTheSampleReader() {
        ArticleActivity_ a = ArticleActionTest.read("30001");
        // Font and background are picked while still in day mode. Night mode hides
        // ll_bg_container, as the assertion two lines on checks.
        View s = setting(a);
        ((RadioButton) s.findViewById(R.id.rb_font_large)).setChecked(true);
        ((RadioButton) s.findViewById(R.id.rb_gudian)).setChecked(true);
        // The stored background is captured after rb_gudian is picked. The default "2" is returned
        // only when the key is absent.
        String bg = (String) SPUtil.get(a, "webviewBgColor", "2");
        ((RadioButton) s.findViewById(R.id.rb_mode_night)).setChecked(true);
        // Night mode is stored as webview_mode 1; day, later on, as 0.
        assertEquals(1, SPUtil.get(a, "webview_mode", 0));
        assertEquals(View.GONE, s.findViewById(R.id.ll_bg_container).getVisibility());
        // The large font's stored value is read back rather than assumed, so the second reader is
        // compared with whatever rb_font_large writes.
        int large = (Integer) SPUtil.get(a, "webview_font_size", 0);

        // the paid article's sample chapter reads with the same settings
        ArticleActivity_ b = ArticleReadTest.open("30002");
        // The paid article is opened with ArticleReadTest.open and polled up to 15 s until its
        // sample fragment has a view. Only then does the more-panel exist to open settings.
        assertTrue(AppHost.runUntil(() -> ArticleReadTest.content(b) instanceof SampleChapterLocalFragment_
                && ArticleReadTest.content(b).getView() != null, 15000));
        AppHost.settle(300);
        View s2 = setting(b);
        assertTrue(((RadioButton) s2.findViewById(R.id.rb_font_large)).isChecked());
        assertTrue(((RadioButton) s2.findViewById(R.id.rb_mode_night)).isChecked());
        assertEquals(View.GONE, s2.findViewById(R.id.ll_bg_container).getVisibility());
        // back to day: the background choice shows again and is kept
        ((RadioButton) s2.findViewById(R.id.rb_mode_day)).setChecked(true);
        assertEquals(0, SPUtil.get(b, "webview_mode", 0));
        assertEquals(View.VISIBLE, s2.findViewById(R.id.ll_bg_container).getVisibility());
        // Switching back to day leaves both the background and the font size exactly as the first
        // reader stored them.
        assertEquals(bg, SPUtil.get(b, "webviewBgColor", "2"));
        assertEquals(large, SPUtil.get(b, "webview_font_size", 0));
        ((RadioButton) s2.findViewById(R.id.rb_font_middle)).setChecked(true);
    }
}
