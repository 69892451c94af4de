/*
 * Shows a locally stored sample chapter in a WebView and builds its outline from an XML file in
 * the same folder. The host activity calls onDataLoadCompleted. If the views are not injected yet,
 * the folder and file name are stored and initView loads them later; otherwise loadData runs at
 * once, loading the "<prefix>_st.html" page and parsing category.xml into itemDatas. When the page
 * first finishes, the mode, background and font size saved in SPUtil are pushed into the page
 * through javascript: URLs. Popups show either the outline list or a settings panel, whose choices
 * call page scripts and are also saved to SPUtil.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.pelrorix.knowledgeservice.activity.ArticleActivity;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.adapter.OutlineLvAdapter;
import com.pelrorix.knowledgeservice.adapter.OutlineRvAdapter;
import com.pelrorix.knowledgeservice.coom.coominterface.INightModeChange;
import com.pelrorix.knowledgeservice.model.Categories;
import com.pelrorix.knowledgeservice.model.Category;
import com.pelrorix.knowledgeservice.model.ImageInfo;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

@EFragment(R.layout.fragment_chapter_sample_local)
public class SampleChapterLocalFragmentForAA extends Fragment implements ArticleActivity.OnDataChanged {
    private static final String DEFAULT_URL = "http://app.example/";

    /**
     * Injected by matching the field name to a view id in the layout.
     */
    @ViewById
    WebView wb_content;

    @ViewById
    LinearLayout ll_empty_list;

    @ViewById
    ImageView iv_empty_list;

    @ViewById
    TextView tv_empty_list, tv_more;

    /**
     * Filled from the "url" argument in initView. loadData declares its own local of the same
     * name, so the page it loads comes from folderPath and the file name, not from this field.
     */
    private String url = "";
    private OutlineRvAdapter outlineRvAdapter;

    private OutlineLvAdapter outlineLvAdapter;
    /**
     * Replaced each time showOutLine or showSetting runs; the dismiss listeners act on whichever
     * popup is current.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the last parse result. itemDatas is the same list instance handed to OutlineRvAdapter,
     * so parseXML refills it in place.
     */
    private Categories datas = new Categories();
    private List<Category> itemDatas = new ArrayList<>();
    /**
     * Set once the first page has finished loading. After that, settings are not applied again and
     * loadData does nothing.
     */
    private boolean isSetted = false;
    /**
     * Pending values kept by onDataLoadCompleted when data arrives before the views exist;
     * initView consumes them.
     */
    private String folderPath = "";
    private String fileName = "";
    private View v_classic;
    private View v_old_fashion;
    private View v_warm;

    @AfterViews
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url", "DEFAULT_URL");
        }

        //设置自适应屏幕，两者合用
        wb_content.setWebViewClient(new MyWebViewClient());
        wb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_content.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        wb_content.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // JavaScript must stay enabled because initSettings and the settings listeners drive the
        // page by loading javascript: URLs.
        wb_content.getSettings().setJavaScriptEnabled(true);

        // Every callback here returns false; the detector exists only to feed the double-tap
        // listener attached below.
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

        // The touch listener returns false, so the WebView still handles scrolling and taps after
        // the detector has seen each event.
        wb_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // Covers data that arrived through onDataLoadCompleted before the views were injected.
        if (!(TextUtils.isEmpty(folderPath) || TextUtils.isEmpty(fileName))) {
            loadData(folderPath, fileName);
        }
    }

    /**
     * 数据加载完成，初始化数据
     *
     * @param folderPath
     * @param filename
     */
    @Override
    public void onDataLoadCompleted(String folderPath, String filename) {
        // wb_content is null until injection, so early calls only record the paths for initView.
        if (wb_content != null) {
            loadData(folderPath, filename);
        } else {//wb_content未初始化时
            this.folderPath = folderPath;
            this.fileName = filename;
        }
    }

    /**
     * 数据加载
     *
     * @param folderPath
     * @param filename
     */
    private void loadData(String folderPath, String filename) {
        // 刷新只一次
        if (isSetted) return;

        // Takes the text before the first underscore. For example, "ch01_full" gives "ch01_st" and
        // the path "<folder>/ch01_st.html"; a name without an underscore, such as "intro", gives
        // "intro_st".
        String stNmae = filename.split("_")[0] + "_st";
        String url = folderPath + File.separator + stNmae + ".html";
        // If the page file is missing, the method returns silently, so neither the page nor the
        // outline is loaded.
        if (new File(url).exists()) {
            url = "file://" + folderPath + File.separator + stNmae + ".html";
        } else {
            return;
        }
        wb_content.loadUrl(url);
        // category.xml is expected beside the page. A failed parse yields an empty outline rather
        // than an exception.
        parseXML(folderPath + "/category.xml");
    }

    /**
     * Only switches the fragment's empty-state panel to an error message; the null check skips
     * this before views are injected.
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
     * Keeps navigation inside this WebView and decides when saved settings are applied or the
     * error panel is shown.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps link clicks inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // An error-page title shows the error panel and returns before isSetted is set, so
            // settings are not applied to that page.
            if (view.getTitle().contains("错误页")) {
                gotoErrorActivity();
                return;
            }
            super.onPageFinished(view, url);
            if (!isSetted) {
                isSetted = true;
                // A Handler made on the main thread with delay 0 queues initSettings after this
                // callback returns. The isVisible check skips it if the fragment is no longer
                // shown, and any exception is swallowed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (SampleChapterLocalFragmentForAA.this.isVisible()) {
                                initSettings();
                            }
                        } catch (Exception e) {

                        }
                    }
                }, 0);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.e("网页打开异常" + error);
            // Only host lookup, connection and timeout failures show the error panel; other errors
            // are only logged.
            if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP || error.getErrorCode() == WebViewClient.ERROR_CONNECT || error.getErrorCode() == WebViewClient.ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }

        /**
         * Older overload, called by WebView on API levels before the request-based variant.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.e("网页打开异常" + errorCode);
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }
    }


    /**
     * 应用已保存的模式、背景与字体设置
     */
    private void initSettings() {
        // Mode 1 is the eye-protection (night) mode. Any other value applies the saved background
        // index instead, with "2" as the default.
        int webview_mode = (int) SPUtil.get(getActivity(), "webview_mode", 0);
        if (webview_mode == 1) {//护眼模式
            wb_content.loadUrl("javascript:nightChange()");
            if (getActivity() instanceof INightModeChange) {
                ((INightModeChange) getActivity()).changeTitleBarColor(1);
            }
        } else {
            setWebViewBgColor((String) SPUtil.get(getActivity(), "webviewBgColor", "2"));
        }
        // Font size is applied in both modes. With the default of 18, this loads
        // "javascript:setAllFont('18')".
        String fontStr = String.format("javascript:setAllFont('%d')", (int) SPUtil.get(getActivity(), "webview_font_size", 18));
        wb_content.loadUrl(fontStr);
    }

    /**
     * 设置背景
     *
     * @param colorId
     */
    private void setWebViewBgColor(String colorId) {
        String bgStr = String.format("javascript:setBodyColor('%s')", colorId);
        wb_content.loadUrl(bgStr);
    }

    /**
     * 展示目录
     */
    public void showPopupWindowOutline(View view) {
        // Type 0 builds the outline popup. A non-null view makes it drop down under the activity's
        // title bar.
        showPopupWindow(view, 0);
    }

    /**
     * 展示设置
     */
    public void showPopupWindowSetting() {
        // Type 1 builds the settings popup. A null view makes it show at the bottom of the window.
        showPopupWindow(null, 1);
    }

    /**
     * 展示悬浮菜单
     */
    public void showPopupWindow(View view, int type) {
        showPopupWindow(view, type, null);
    }

    /**
     * 展示悬浮菜单
     */
    public void showPopupWindow(View view, int type, String note) {
        // Dims the activity by lowering its window alpha to 0.6 while the popup is open; the
        // dismiss listener restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;// 0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // Must run before the lines below because it creates popupWindow. Only types 0 and 1
        // create a new popup; any other type reuses whatever popupWindow already holds.
        initPopupWindow(type, note);
        // A background is set together with outside-touchable so that a touch outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true); //点击外部关闭
        popupWindow.setFocusable(true);
        //恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                // Restores full opacity. The dim flag is added again here, but alpha 1.0 leaves
                // the window undimmed.
                lp.alpha = 1.0f;// 0.0-1.0
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The passed view itself is never used as the anchor; a non-null value only chooses the
        // title-bar drop-down over bottom placement.
        if (view == null) {
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            View parentView = getActivity().findViewById(R.id.ll_float_titlebar);
            // Shifted upward by popup_span_negative, so the popup overlaps the bottom of the title
            // bar.
            popupWindow.showAsDropDown(parentView, 0, -(int) getResources().getDimension(R.dimen.popup_span_negative));
        }
    }

    private void initPopupWindow(int type, String note) {
        switch (type) {
            case 0://目录
                showOutLine();
                break;
            case 1://设置
                showSetting();
                break;
        }
    }

    /**
     * 创建弹窗
     */
    private void showOutLine() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_outline, null);
        // Width is four fifths of the screen, for example 864 px on a 1080 px display. It is
        // created non-focusable here; showPopupWindow makes it focusable afterwards.
        popupWindow = new PopupWindow(view,
                getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
        // Minimum height is half the screen height, for example 960 px on a 1920 px display.
        ll_bg.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2);
        RecyclerView lv_chapter = view.findViewById(R.id.lv_chapter);

        // The adapter gets the shared itemDatas list, so it shows whatever the latest parseXML
        // produced.
        outlineRvAdapter = new OutlineRvAdapter(itemDatas);
        lv_chapter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        outlineRvAdapter.setOnItemClickListener(new OutlineRvAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // Selecting an outline entry only closes the popup.
                popupWindow.dismiss();
            }
        });

        lv_chapter.setAdapter(outlineRvAdapter);

        // After the first layout, a popup taller than the fragment's view is clamped to that
        // height plus popup_span_negative. With 1500 px and a 40 px dimension, that is 1540 px.
        // The listener removes itself, so this check runs once.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (v.getHeight() > getView().getHeight()) {
                    popupWindow.setHeight(getView().getHeight() + (int) getResources().getDimension(R.dimen.popup_span_negative));
                    popupWindow.update();
                }
            }
        });

        popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
    }

    private void showSetting() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_setting, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        RadioGroup rg_set_font = view.findViewById(R.id.rg_set_font);

        //初始化选中结果
        int webview_font_size = (int) SPUtil.get(getActivity(), "webview_font_size", 18);
        // Maps the saved size to a radio position: 22 is child 0, 18 is child 1, 14 is child 2.
        // Any other value leaves none checked. This runs before the listener is attached, so it
        // does not rewrite the setting.
        switch (webview_font_size) {
            case 14:
                ((RadioButton) rg_set_font.getChildAt(2)).setChecked(true);
                break;
            case 18:
                ((RadioButton) rg_set_font.getChildAt(1)).setChecked(true);
                break;
            case 22:
                ((RadioButton) rg_set_font.getChildAt(0)).setChecked(true);
                break;
        }

        Button btn_close = view.findViewById(R.id.btn_close);
        //选择结果
        rg_set_font.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Unknown ids fall back to 14.
                int size = 14;
                switch (i) {
                    case R.id.rb_font_small:
                        size = 14;
                        break;
                    case R.id.rb_font_middle:
                        size = 18;
                        break;
                    case R.id.rb_font_large:
                        size = 22;
                        break;
                }
                // Applies the new size to the page right away and then saves it for initSettings
                // on later pages.
                String fontStr = String.format("javascript:setAllFont('%d')", size);
                wb_content.loadUrl(fontStr);
                SPUtil.put(getActivity(), "webview_font_size", size);
            }
        });

        final LinearLayout ll_bg_container = view.findViewById(R.id.ll_bg_container);
        int webview_mode = (int) SPUtil.get(getActivity(), "webview_mode", 0);

        // Background choices are hidden in mode 1 because night mode overrides the background.
        if (webview_mode == 1) {//护眼模式
            ll_bg_container.setVisibility(View.GONE);
        }

        RadioGroup rg_set_mode = view.findViewById(R.id.rg_set_mode);
        // Uses the saved mode directly as the child index, so it assumes 0 is the bright button
        // and 1 is the night button.
        RadioButton rb_mode_bright_use_night = (RadioButton) rg_set_mode.getChildAt(webview_mode);
        rb_mode_bright_use_night.setChecked(true);
        rg_set_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The night path saves the mode before calling the page script, and it tells the
                // activity to switch the title bar to its night color.
                if (i == R.id.rb_mode_night) {//护眼模式
                    SPUtil.put(getActivity(), "webview_mode", 1);
                    String fontStr = "javascript:nightChange()";
                    wb_content.loadUrl(fontStr);
                    ll_bg_container.setVisibility(View.GONE);
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(1);
                    }

                } else {//日间模式
                    // The bright path restores the saved background, because the bright script
                    // alone does not apply it.
                    String fontStr = "javascript:brightChange()";
                    wb_content.loadUrl(fontStr);
                    SPUtil.put(getActivity(), "webview_mode", 0);
                    ll_bg_container.setVisibility(View.VISIBLE);
                    setWebViewBgColor((String) SPUtil.get(getActivity(), "webviewBgColor", "2"));
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(0);
                    }
                }
            }

        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //背景选择器
        RadioGroup rg_beijing = view.findViewById(R.id.rg_beijing);
        // Background indexes "1" to "3" map to children 0 to 2. Any other saved string leaves none
        // checked. This also runs before its listener is attached.
        final String webviewBgColor_2 = (String) SPUtil.get(getActivity(), "webviewBgColor", "2");
        switch (webviewBgColor_2) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Unknown ids fall back to index "2", the same default used when nothing is saved.
                switch (i) {
                    case R.id.rb_jingdian:
                        changeBg("1");
                        break;
                    case R.id.rb_gudian:
                        changeBg("2");
                        break;
                    case R.id.rb_wennuan:
                        changeBg("3");
                        break;
                    default:
                        changeBg("2");
                        break;
                }
            }
        });
    }

    /**
     * 切换网页背景颜色
     */
    private void changeBg(String colorIndex) {
        // Applies the color to the page first, then saves it so initSettings and the bright-mode
        // switch reuse it.
        setWebViewBgColor(colorIndex);
        SPUtil.put(getActivity(), "webviewBgColor", colorIndex);
    }

    /**
     * 设置背景选择器
     */
    public void changeBgSelector(String type) {
        // Does nothing while any of the three selector views is null. Otherwise it resets all
        // three to normal and highlights only the one matching "1", "2" or "3".
        if (v_classic == null || v_old_fashion == null || v_warm == null) return;
        v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_normal));
        v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_normal));
        v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_normal));
        switch (type) {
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
                break;
        }
    }

    /**
     * 解析XML
     */
    public void parseXML(String filepath) {
        // Replaces datas and refills itemDatas in place, so the adapter already holding that list
        // sees the new chapters.
        datas = parseXMLFile(filepath);
        itemDatas.clear();
        itemDatas.addAll(datas.getChapters());
    }

    /**
     * 创建不解析外部实体的XML读取器
     */
    private SAXReader createReader() {
        // External general and parameter entities are turned off. If the parser rejects either
        // feature, the exception is printed and the reader is still returned.
        SAXReader reader = new SAXReader();
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return reader;
    }

    private Categories parseXMLFile(String filePath) {
        Categories chapters = new Categories();
        SAXReader reader = createReader();
        Document document = null;
        try {
            document = reader.read(new File(filePath));
        } catch (DocumentException e) {
            e.printStackTrace();
            // An unreadable or malformed file returns an empty Categories instead of throwing.
            return chapters;
        }
        // 获取根节点对象
        Element root = document.getRootElement();

        // Expects root > chapters > item, each item holding title, secId, level and type. Items
        // from several chapters elements are appended in document order, and a missing child gives
        // null from elementTextTrim.
        Iterator iterator = root.elementIterator("chapters");
        while (iterator.hasNext()) {
            Element chaptersElement = (Element) iterator.next();
            Iterator itemIterator = chaptersElement.elementIterator("item");
            while (itemIterator.hasNext()) {
                Category category = new Category();
                Element itemElement = (Element) itemIterator.next();

                category.setTitle(itemElement.elementTextTrim("title"));
                category.setSecId(itemElement.elementTextTrim("secId"));
                category.setLevel(itemElement.elementTextTrim("level"));
                category.setType(itemElement.elementTextTrim("type"));
                chapters.getChapters().add(category);
            }
        }

        iterator = root.elementIterator("medias");
        while (iterator.hasNext()) {
            Element mediasElement = (Element) iterator.next();
            Iterator itemIterator = mediasElement.elementIterator("item");
            while (itemIterator.hasNext()) {
                ImageInfo category = new ImageInfo();
                Element itemElement = (Element) itemIterator.next();

                category.setTitle(itemElement.elementTextTrim("title"));
                // Image paths are resolved against the XML file's folder. For example,
                // "/data/book/category.xml" with "img/a.png" gives "/data/book/img/a.png". The
                // path must contain a separator, or substring throws.
                category.setImgurl(filePath.substring(0, filePath.lastIndexOf(File.separator)) + File.separator + itemElement.elementTextTrim("imgurl"));
                category.setNotes(itemElement.elementTextTrim("notes"));
                chapters.getMedias().add(category);
            }
        }

        return chapters;
    }


    /**
     * Parses the same layout from an XML string. Media items get only a title and notes, because
     * there is no file folder to resolve imgurl against.
     */
    public Categories parseXMLData(String strResponse) {
        Categories chapters = new Categories();
        Document document = null;
        try {

            // 获取document
            document = createReader().read(new StringReader(strResponse));
        } catch (DocumentException e) {
            e.printStackTrace();
            // A malformed string returns an empty Categories, just as parseXMLFile does for an
            // unreadable file.
            return chapters;
        }
        // 获取根节点对象
        Element root = document.getRootElement();

        Iterator iterator = root.elementIterator("chapters");
        while (iterator.hasNext()) {
            Element chaptersElement = (Element) iterator.next();
            Iterator itemIterator = chaptersElement.elementIterator("item");
            while (itemIterator.hasNext()) {
                Category category = new Category();
                Element itemElement = (Element) itemIterator.next();

                category.setTitle(itemElement.elementTextTrim("title"));
                category.setSecId(itemElement.elementTextTrim("secId"));
                category.setLevel(itemElement.elementTextTrim("level"));
                category.setType(itemElement.elementTextTrim("type"));
                chapters.getChapters().add(category);
            }
        }

        iterator = root.elementIterator("medias");
        while (iterator.hasNext()) {
            Element mediasElement = (Element) iterator.next();
            Iterator itemIterator = mediasElement.elementIterator("item");
            while (itemIterator.hasNext()) {
                ImageInfo category = new ImageInfo();
                Element itemElement = (Element) itemIterator.next();

                category.setTitle(itemElement.elementTextTrim("title"));
                category.setNotes(itemElement.elementTextTrim("notes"));
                chapters.getMedias().add(category);
            }
        }

        return chapters;
    }
}
