/*
 * Shows one chapter in a WebView and lets the reader change how it looks through two popup
 * windows. initView loads the "url" argument either as a web address or as raw HTML. After the
 * first page that is not the error page finishes loading, initView's client applies the saved
 * night mode, background and font size by running JavaScript functions in the page. The settings
 * popup stores each choice with SPUtil and pushes it into the page at once. The outline popup
 * lists the items that parseXML last read into itemDatas. wb_content and the empty-list views must
 * be assigned before initView runs, and the outline has entries only after parseXML has been
 * called.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.adapter.OutlineLvAdapter;
import com.pelrorix.knowledgeservice.adapter.OutlineRvAdapter;
import com.pelrorix.knowledgeservice.model.Categories;
import com.pelrorix.knowledgeservice.model.Category;
import com.pelrorix.knowledgeservice.model.ImageInfo;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.orhanobut.logger.Logger;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

@Deprecated
public class SampleChapterFragment extends Fragment {

    /**
     * Used only when an arguments bundle exists but has no "url" key; with no bundle at all, url
     * stays "".
     */
    private static final String DEFAULT_URL = "http://app.reader.example/";
    private String url = "";
    private Categories datas = new Categories();
    /**
     * Kept as one list instance: parseXML clears and refills it in place, and showOutLine hands it
     * to a new adapter each time the outline opens.
     */
    private List<Category> itemDatas = new ArrayList<>();
    private OutlineLvAdapter outlineLvAdapter;
    private OutlineRvAdapter outlineRvAdapter;
    WebView wb_content;
    private PopupWindow popupWindow;
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    TextView tv_more;
    /**
     * changeBg and changeBgSelector skip all highlighting while any of these three swatch views is
     * null.
     */
    private View v_classic;
    private View v_old_fashion;
    private View v_warm;
    /**
     * Guards initSettings so it is scheduled at most once per fragment instance, on the first
     * finished page that is not the error page.
     */
    private boolean isSetted = false;

    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url", DEFAULT_URL);
        }
        // The client is set before any load so that redirects, page-finished events and errors
        // from the first page already go through MyWebViewClient.
        wb_content.setWebViewClient(new MyWebViewClient());
        //允许javascript自动打开窗口
        wb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //网页自适应屏幕
        wb_content.getSettings().setUseWideViewPort(true);
        wb_content.getSettings().setLoadWithOverviewMode(true);
        wb_content.getSettings().setJavaScriptEnabled(true);

        // The detector exists only to feed the double-tap listener below; every callback returns
        // false so it never claims a touch sequence.
        final GestureDetector gestureDetector = new GestureDetector(wb_content.getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            // A double tap toggles the floating title bar; the cast assumes the host activity is
            // ArticleActivity_ and throws ClassCastException under any other host.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((ArticleActivity_) getActivity()).changeFolatTitleBarStatus();
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        wb_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false after the detector sees the event leaves scrolling, link taps
                // and zoom to the WebView itself.
                return false;
            }
        });

        // This is a substring test, so any value containing "http" anywhere goes to loadUrl; any
        // other value is rendered as an HTML document with no base URL.
        if (url.contains("http")) {
            wb_content.loadUrl(url);
        } else {
            wb_content.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * Loads immediately with no "http" check, so the value must be a loadable address and
     * wb_content must already be set.
     */
    public void setUrl(String url) {
        this.url = url;
        wb_content.loadUrl(url);
    }

    /**
     * Shows the in-page empty-state overlay rather than starting an activity; only ll_empty_list
     * is null-checked, so the image and both text views must be set whenever it is.
     */
    public void gotoErrorActivity() {
        if (ll_empty_list != null) {
            iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_car));
            tv_empty_list.setText("系统出了点意外，您想要的文章不见了~~");
            tv_more.setVisibility(View.VISIBLE);
            ll_empty_list.setVisibility(View.VISIBLE);
        }
    }

    public void hintErrorActivity() {
        if (ll_empty_list != null) {
            ll_empty_list.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps every navigation inside this WebView, shows the error overlay for the error page and
     * for connection failures, and triggers the one-time settings pass.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {// 跳转网页时回调，此时加载新网页
            view.loadUrl(url);// 加载新连接
            return true;// 返回true，切此之前已经使用webView.loadUrl(url)加载新连接，这里通过返回true截断
            // WebView接下来的跳转及显示，即WebView不再进行处理
        }

        @Override
        public void onPageFinished(WebView view, String url) {// 网页加载完成后调用
            // An error page shows the overlay and returns before isSetted is touched, so a later
            // successful page can still apply the saved settings.
            if (view.getTitle().contains("错误页")) {
                gotoErrorActivity();
                return;
            }
            super.onPageFinished(view, url);
            if (!isSetted) {
                isSetted = true;
                // The zero delay defers initSettings until after this callback returns on the UI
                // thread. If the fragment is not visible at that moment, the settings are skipped
                // for good, because isSetted is already true.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isVisible()) {
                                initSettings();
                            }
                        } catch (Exception e) {

                        }
                    }
                }, 0);
            }
        }

        /**
         * This overload also reports failures of subresources, so a timeout on one image shows the
         * overlay too; errors other than connect, host lookup and timeout are only logged.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.e("网页打开异常" + error);
            if (error.getErrorCode() == ERROR_CONNECT
                    || error.getErrorCode() == ERROR_HOST_LOOKUP
                    || error.getErrorCode() == ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }

        /**
         * Older overload, called for main-page failures; it uses the same three error codes as the
         * request-based overload.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            Logger.e("网页打开异常" + errorCode);
            if (errorCode == ERROR_CONNECT
                || errorCode == ERROR_HOST_LOOKUP
                || errorCode == ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }
    }

    /**
     * 调用js方法应用已保存的阅读设置
     */
    private void initSettings() {
        //先初始化夜间模式
        if ((int) SPUtil.get(getActivity(), "webview_mode", 0) == 1) {
            // A saved mode of 1 means night; in that case the background colour is not applied,
            // matching the settings popup, which hides the background row in night mode.
            String filePath = "javascript:nightChange()";
            wb_content.loadUrl(filePath);
        } else {
            setWebViewBgColor((String) SPUtil.get(getActivity(), "webviewBgColor", "2"));
        }
        int fontSize = (int) SPUtil.get(getActivity(), "webview_font_size", 18);
        // The size is passed as a quoted string: a saved 18 becomes javascript:setAllFont('18').
        // The font is applied in both modes.
        String filePath = String.format("javascript:setAllFont('%d')", fontSize);
        wb_content.loadUrl(filePath);
    }

    private void setWebViewBgColor(String index) {
        // The index is sent unchanged as a quoted string, so "3" becomes
        // javascript:setBodyColor('3').
        String filePath = String.format("javascript:setBodyColor('%s')", index);

        wb_content.loadUrl(filePath);
    }

    /**
     * Type 0 is the outline; the view only selects the anchored branch in showPopupWindow and is
     * not itself the anchor.
     */
    public void showPopupWindowOutline(View v) {
        showPopupWindow(v, 0);
    }

    /**
     * Type 1 is the settings panel; the null view makes showPopupWindow place it at the bottom of
     * the screen.
     */
    public void showPopupWindowSetting() {
        showPopupWindow(null, 1);
    }

    //显示弹窗
    public void showPopupWindow(View v, int windowType) {
        showPopupWindow(v, windowType, null);
    }

    //显示弹窗
    public void showPopupWindow(View v, int windowType, String content) {

        // Dims the whole activity window to alpha 0.6 while the popup is open; the dismiss
        // listener sets alpha back to 1.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);

        // Must run before the calls below because it creates popupWindow; a windowType other than
        // 0 or 1 leaves the previous popup, or null the first time, in place. The content argument
        // is not used.
        initPopupWindow(windowType, content);
        // A background drawable together with outside-touchable and focusable lets taps outside
        // the popup and the back key dismiss it, which then runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });

        if (v == null) {
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            // The popup hangs under the floating title bar, not under v, and is raised by the
            // popup_span_negative dimension so that it overlaps the bar.
            View v1 = getActivity().findViewById(R.id.ll_float_titlebar);
            popupWindow.showAsDropDown(v1,
                    0,
                    -(int) getResources().getDimension(R.dimen.popup_span_negative));
        }
    }

    //初始化弹窗，可以根据实际需求创建多个弹窗popupWindow
    private void initPopupWindow(int windowType, String content) {
        switch (windowType) {
            case 0:
                showOutLine();
                break;
            case 1:
                showSetting();
                break;
        }

    }

    //显示大纲
    private void showOutLine() {
        View popupWindowView;
        popupWindowView = getActivity().getLayoutInflater().inflate(R.layout.popup_outline, null);
        // Width is four fifths of the screen width, so a 1080 px screen gives an 864 px popup.
        int itemSize = (int) ((getResources().getDisplayMetrics().widthPixels) * 4 / 5);
        popupWindow = new PopupWindow(popupWindowView, itemSize, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        LinearLayout ll_bg = popupWindowView.findViewById(R.id.ll_bg);
        // The panel is at least half the screen tall even when the outline has few items.
        ll_bg.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2);

        RecyclerView rv_chapter = popupWindowView.findViewById(R.id.lv_chapter);
        outlineRvAdapter = new OutlineRvAdapter(itemDatas);
        rv_chapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Tapping an item only closes the popup; the position is not used.
        outlineRvAdapter.setOnItemClickListener(new OutlineRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
            }
        });
        rv_chapter.setAdapter(outlineRvAdapter);

        // The listener removes itself, so the height check runs only on the first layout. A popup
        // taller than the fragment view is capped at that view's height plus popup_span_negative,
        // for example 1600 px plus the dimension.
        popupWindowView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // 弹窗高于页面时，限制弹窗高度
                v.removeOnLayoutChangeListener(this);
                if (v.getHeight() > getView().getHeight()) {
                    popupWindow.setHeight(getView().getHeight()
                            + (int) getResources().getDimension(R.dimen.popup_span_negative));
                    popupWindow.update();
                }
            }
        });


        popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
    }

    //显示设置界面
    private void showSetting() {
        View popupWindowView;
        popupWindowView = getActivity().getLayoutInflater().inflate(R.layout.popup_setting, null);
        popupWindow = new PopupWindow(popupWindowView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        RadioGroup rg_set_font = popupWindowView.findViewById(R.id.rg_set_font);
        // Saved sizes map to buttons as 22 to child 0, 18 to child 1 and 14 to child 2; any other
        // saved size leaves none checked. The button is checked before the listener is attached,
        // so opening the popup does not re-send or re-save the size.
        int fontSize = (int) SPUtil.get(getActivity(), "webview_font_size", 18);
        switch (fontSize) {
            case 14:
                ((RadioButton) rg_set_font.getChildAt(2)).setChecked(true);
                break;
            case 18:
                ((RadioButton) rg_set_font.getChildAt(1)).setChecked(true);
                break;
            case 22:
                ((RadioButton) rg_set_font.getChildAt(0)).setChecked(true);
                break;
            default:
                break;
        }
        rg_set_font.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_font_middle gives 18 and rb_font_large gives 22; every other id, including
                // the small button, falls back to 14.
                int fontSize = 14;
                switch (checkedId) {
                    case R.id.rb_font_middle:
                        fontSize = 18;
                        break;
                    case R.id.rb_font_large:
                        fontSize = 22;
                        break;
                    default:
                        break;
                }
                String filePath = String.format("javascript:setAllFont('%d')", fontSize);
                wb_content.loadUrl(filePath);

                SPUtil.put(getActivity(), "webview_font_size", fontSize);
            }
        });

        final LinearLayout ll_bg_container = popupWindowView.findViewById(R.id.ll_bg_container);
        // The background choices are hidden in night mode, because initSettings does not apply a
        // background colour while night mode is on.
        if ((int) SPUtil.get(getActivity(), "webview_mode", 0) == 1) {
            ll_bg_container.setVisibility(View.GONE);
        }
        // The saved mode value is used directly as the child index (0 day, 1 night), so the button
        // order in the layout must follow that numbering.
        RadioGroup rg_set_mode = popupWindowView.findViewById(R.id.rg_set_mode);

        ((RadioButton) rg_set_mode.getChildAt((int) SPUtil.get(getActivity(), "webview_mode", 0))).setChecked(true);
        rg_set_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Night mode saves 1, runs nightChange and hides the background row. Any other
                // button runs brightChange, saves 0, shows the row and re-sends the saved
                // background colour.
                if (checkedId == R.id.rb_mode_night) {
                    SPUtil.put(getActivity(), "webview_mode", 1);
                    String filePath = "javascript:nightChange()";
                    wb_content.loadUrl(filePath);

                    ll_bg_container.setVisibility(View.GONE);
                } else {
                    String filePath = "javascript:brightChange()";
                    wb_content.loadUrl(filePath);

                    SPUtil.put(getActivity(), "webview_mode", 0);
                    ll_bg_container.setVisibility(View.VISIBLE);
                    setWebViewBgColor((String) SPUtil.get(getActivity(), "webviewBgColor", "2"));
                }
            }
        });

        Button btn_close = popupWindowView.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Saved colour "1" checks child 0, "2" checks child 1 and "3" checks child 2; any other
        // value leaves none checked. This is done before the listener is attached.
        RadioGroup rg_beijing = popupWindowView.findViewById(R.id.rg_beijing);
        String webviewBgColor = (String) SPUtil.get(getActivity(), "webviewBgColor", "2");
        switch (webviewBgColor) {
            case "1":
                ((RadioButton) rg_beijing.getChildAt(0)).setChecked(true);
                break;
            case "2":
                ((RadioButton) rg_beijing.getChildAt(1)).setChecked(true);
                break;
            case "3":
                ((RadioButton) rg_beijing.getChildAt(2)).setChecked(true);
                break;
            default:
        }

        rg_beijing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_jingdian maps to "1", rb_gudian to "2" and rb_wennuan to "3"; an unknown id
                // keeps the default "2".
                String webviewBgColor = "2";
                switch (checkedId) {
                    case R.id.rb_gudian:
                        webviewBgColor = "2";
                        break;
                    case R.id.rb_wennuan:
                        webviewBgColor = "3";
                        break;
                    case R.id.rb_jingdian:
                        webviewBgColor = "1";
                        break;
                    default:
                }
                changeBg(webviewBgColor);

            }
        });
    }

    private void changeBg(String index) {
        // If any swatch view is null, the WebView is still updated and the choice saved, but no
        // swatch is highlighted.
        if (v_classic == null || v_old_fashion == null || v_warm == null) {
            setWebViewBgColor(index);
            SPUtil.put(getActivity(), "webviewBgColor", index);
            return;
        }
        // All three swatches are reset to normal first, so only the chosen one ends up
        // highlighted; an index other than "1" to "3" leaves all three normal but is still sent to
        // the page and saved.
        v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_normal));
        v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_normal));
        v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_normal));
        switch (index) {
            case "1":
                v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_highlight));
                break;
            case "2":
                v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_highlight));
                break;
            case "3":
                v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_highlight));
                break;
            default:

        }
        setWebViewBgColor(index);

        SPUtil.put(getActivity(), "webviewBgColor", index);
    }

    /**
     * Updates only the swatch highlight, with the same mapping as changeBg; it neither calls the
     * page nor saves anything.
     */
    public void changeBgSelector(String index) {
        if (v_classic == null || v_old_fashion == null || v_warm == null) {
            return;
        }

        v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_normal));
        v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_normal));
        v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_normal));
        switch (index) {
            case "1":
                v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_highlight));
                break;
            case "2":
                v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_highlight));
                break;
            case "3":
                v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_highlight));
                break;
            default:

        }

    }

    /**
     * Replaces datas and refills itemDatas in place; when parsing fails, parseXMLData returns an
     * empty Categories, so the outline list becomes empty.
     */
    public void parseXML(String content) {
        datas = parseXMLData(content);
        itemDatas.clear();
        itemDatas.addAll(datas.getChapters());
    }

    /**
     * Returns an empty Categories when dom4j cannot parse the content.
     */
    public Categories parseXMLData(String content) {
        Categories categories = new Categories();
        Document document = null;
        try {
            SAXReader reader = new SAXReader();
            // 不解析外部实体
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            document = reader.read(new StringReader(content));
        } catch (DocumentException e) {
            e.printStackTrace();
            return categories;
        }
        Element rootElement = document.getRootElement();
        // Only "chapters" elements directly under the root are read. The "item" children of
        // several such blocks are appended in document order. elementTextTrim gives null for a
        // missing child element, so an item without a level element gets a null level.
        Iterator itChapters = rootElement.elementIterator("chapters");

        while (itChapters.hasNext()) {
            Element itChapter = (Element) itChapters.next();
            Iterator its = itChapter.elementIterator("item");

            while (its.hasNext()) {
                Category item = new Category();
                Element el = (Element) its.next();
                item.setTitle(el.elementTextTrim("title"));
                item.setSecId(el.elementTextTrim("secId"));
                item.setLevel(el.elementTextTrim("level"));
                item.setType(el.elementTextTrim("type"));
                categories.getChapters().add(item);
            }
        }

        // "medias" blocks are read in the same way, keeping only each item's title and notes as an
        // ImageInfo; both lists go in the same Categories result.
        Iterator itMedias = rootElement.elementIterator("medias");
        while (itMedias.hasNext()) {
            Element itMedia = (Element) itMedias.next();

            Iterator itsMedia = itMedia.elementIterator("item");
            while (itsMedia.hasNext()) {
                ImageInfo imageInfo = new ImageInfo();
                Element el = (Element) itsMedia.next();
                imageInfo.setTitle(el.elementTextTrim("title"));
                imageInfo.setNotes(el.elementTextTrim("notes"));
                categories.getMedias().add(imageInfo);
            }
        }

        return categories;
    }
}
