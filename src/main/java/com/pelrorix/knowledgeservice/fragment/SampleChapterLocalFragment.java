/*
 * Shows a locally stored chapter HTML page in a WebView, with a table-of-contents popup and a
 * reading-settings popup. The host activity passes a folder and file name through
 * onDataLoadCompleted, and the pair is held in fields until initView has the WebView ready.
 * Loading opens a derived "_st" HTML file and parses category.xml from the same folder into the
 * chapter list that the outline popup shows. When the first page finishes loading, the saved night
 * mode, background and font size are replayed into the page as JavaScript calls. The settings
 * popup writes those same SPUtil keys and calls the same page functions, so the two paths stay in
 * step.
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

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Implements ArticleActivity.OnDataChanged so the host activity can push the location of
 * downloaded chapter files into this fragment.
 */
public class SampleChapterLocalFragment extends Fragment implements ArticleActivity.OnDataChanged {
    /**
     * These view fields are not assigned here, yet initView dereferences wb_content with no null
     * check, so they must be bound before initView runs.
     */
    WebView wb_content;
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    TextView tv_more;

    private String url = "";//链接地址
    private static final String DEFAULT_URL = "http://app.reader.example/";//默认首页地址


    private OutlineLvAdapter outlineLvAdapter;
    private PopupWindow popupWindow;
    private OutlineRvAdapter outlineRvAdapter;
    /**
     * datas is replaced on every parseXML call, but itemDatas stays the same list instance,
     * because OutlineRvAdapter is built directly on it.
     */
    private Categories datas = new Categories();//目录
    private List<Category> itemDatas = new ArrayList<>();//目录

    private View v_classic;//经典背景view
    private View v_old_fashion;//古风背景view
    private View v_warm;//温暖背景view
    /**
     * Becomes true after the first page finish that is not an error page. From then on loadData
     * returns at once and settings are not restored again.
     */
    private boolean isSetted = false;//是否设置了

    /**
     * Pending folder and file name, kept when onDataLoadCompleted arrives before the WebView
     * exists, and replayed at the end of initView.
     */
    private String folderPath = "";//文件夹地址
    private String fileName = "";//文件名


    /**
     * Configures the WebView (JavaScript, file and content access, wide viewport, overview zoom),
     * adds a double-tap gesture, then loads any pending chapter.
     */
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url", "DEFAULT_URL");
        }

        wb_content.setWebViewClient(new MyWebViewClient());
        wb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_content.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        wb_content.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        wb_content.getSettings().setAllowFileAccess(true);//设置可以访问文件
        wb_content.getSettings().setAllowContentAccess(true);
        wb_content.getSettings().setJavaScriptEnabled(true);//设置支持javascript

        //双击监听  双击切换浮动标题栏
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

        // Of the two listeners, only onDoubleTap does any work. It casts the host to
        // ArticleActivity_, so any other host activity would throw ClassCastException on a double
        // tap.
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
        // Every touch event goes to the detector, and the listener returns false so the WebView
        // still handles scrolling, zooming and link taps itself.
        wb_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        // Loads a chapter that arrived before the views were ready. Both fields stay empty when
        // nothing is pending.
        if (!TextUtils.isEmpty(folderPath) && !TextUtils.isEmpty(fileName)) {
            loadData(folderPath, fileName);
        }

    }


    /**
     * If the WebView exists, the chapter loads now; otherwise the paths are stored for initView.
     * The stored fields are not refreshed when loading happens directly.
     */
    @Override
    public void onDataLoadCompleted(String folderPath, String fileName) {

        if (wb_content != null) {
            loadData(folderPath, fileName);
        } else {
            this.folderPath = folderPath;
            this.fileName = fileName;
        }
    }


    /**
     * 加载数据
     *
     * @param folderPath
     */
    private void loadData(String folderPath, String fileName) {
        // Once the first page has finished and settings are restored, every later call is ignored,
        // so the fragment shows only one chapter.
        if (isSetted) {
            return;
        }

        // The HTML name is the text before the first underscore plus "_st". For example, fileName
        // "ch03_full" gives "ch03_st" and opens folderPath/ch03_st.html. A name with no underscore
        // keeps the whole name.
        String htmlName = fileName.split("_")[0] + "_st";
        File file = new File(folderPath + File.separator + htmlName + ".html");
        // When the derived HTML file is missing, nothing loads, no error view appears and the
        // outline data stays unchanged.
        if (file.exists()) {
            String mUrl = "file://" + folderPath + File.separator + htmlName + ".html";
            wb_content.loadUrl(mUrl);
            // The outline is parsed only after a page has been found. parseXMLFile later resolves
            // image paths against this file's folder.
            parseXML(folderPath + "/category.xml");

        }
    }


    /**
     * Shows the in-fragment empty state with an image, a message and the "more" view; it does not
     * start another activity. It needs ll_empty_list to be bound and does nothing otherwise.
     */
    public void gotoErrorActivity() {
        if (ll_empty_list != null) {
            iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_car));
            tv_empty_list.setText("系统出了点意外，您想要的文章不见了~~");
            tv_more.setVisibility(View.VISIBLE);
            ll_empty_list.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Hides the empty-state layout again, if it is bound.
     */
    public void hintErrorActivity() {
        if (ll_empty_list != null) {
            ll_empty_list.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps all navigation inside this WebView, and sends load failures and error pages to the
     * empty-state view.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link is loaded in the same WebView, and returning true stops the system from
            // handing the URL to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // An error page is detected by the marker text in its title. Returning early leaves
            // isSetted false, so a later loadData call can still try again.
            if (view.getTitle().contains("错误页")) {
                gotoErrorActivity();
                return;
            }
            super.onPageFinished(view, url);
            if (!isSetted) {
                isSetted = true;
                // A zero-delay post runs initSettings on a later pass of the main looper, after
                // this callback returns. If the fragment is not visible at that point, the restore
                // is skipped, and because isSetted is already true it will not be tried again.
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
         * The request-based overload (API 23 and up). Only DNS, connect and timeout failures show
         * the empty state; other errors are only logged.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.e("网页打开异常" + error);
            if (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_CONNECT || error.getErrorCode() == ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }

        /**
         * The older errorCode overload, used on earlier API levels, with the same three-code
         * filter as the newer overload.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.e("网页打开异常" + errorCode);
            if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }
    }

    /**
     * 恢复网页的模式、背景和字体设置
     */
    private void initSettings() {
        //这里SharedPreferences主要方便知道当前的模式
        int nightMode = (int) SPUtil.get(getActivity(), "webview_mode", 0);//0是白天，1是夜间

        // Mode 1 runs the page's night function and tells an INightModeChange host to recolour its
        // title bar. Any other value is treated as day and applies the saved background,
        // defaulting to "2". The font size is restored in both cases; a saved 22 becomes
        // setAllFont('22').
        if (nightMode == 1) {
            wb_content.loadUrl("javascript:nightChange()");
            if (getActivity() instanceof INightModeChange) {
                ((INightModeChange) getActivity()).changeTitleBarColor(1);
            }
        } else {
            setWebViewBgColor((String) SPUtil.get(getActivity(), "webviewBgColor", "2"));//默认css样式为2
        }
        //恢复字体大小
        String js = String.format("javascript:setAllFont('%d')", SPUtil.get(getActivity(), "webview_font_size", 18));
        wb_content.loadUrl(js);
    }

    /**
     * 设置背景
     *
     * @param type
     */
    private void setWebViewBgColor(String type) {
        // Calls the page's setBodyColor with the background code. For example, type "3" produces
        // javascript:setBodyColor('3').
        String js = String.format("javascript:setBodyColor('%s')", type);
        wb_content.loadUrl(js);
    }


    /**
     * 展示目录窗口
     *
     * @param view
     */
    public void showPopupWindowOutline(View view) {
        // Type 0 builds the outline popup. A non-null view also anchors it under the floating
        // title bar.
        showPopupWindow(view, 0);
    }

    /**
     * 展示设置窗口
     */
    public void showPopupWindowSetting() {
        // Type 1 with a null parent shows the settings popup at the bottom of the screen.
        showPopupWindow(null, 1);
    }


    /**
     * 显示设置或者目录窗口
     *
     * @param parent
     */
    public void showPopupWindow(View parent, int popupType) {
        showPopupWindow(parent, popupType, null);
    }

    /**
     * Dims the activity window to alpha 0.6, then builds a new popupWindow through
     * initPopupWindow. popupType must be 0 or 1; otherwise popupWindow is still the previous
     * instance, or null before any popup was built.
     */
    public void showPopupWindow(View parent, int popupType, String json) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
        initPopupWindow(popupType, json);

        // 必须要给个背景,否则PopupWindow无法消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取焦点
        popupWindow.setOutsideTouchable(true);
        // A background drawable, outside-touchable and focusable together let taps outside the
        // popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        // On dismiss, window alpha goes back to 1 so the dimming from showPopupWindow is undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
        //需要对不同情况区别处理
        if (parent == null) {
            // With a null parent the popup sits at the bottom of the decor view. Otherwise the
            // anchor is the activity's floating title bar, not the parent passed in, and it is
            // raised by popup_span_negative so the popup overlaps the bar.
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            View titleview = getActivity().findViewById(R.id.ll_float_titlebar);
            popupWindow.showAsDropDown(titleview, 0, -(int) getResources().getDimension(R.dimen.popup_span_negative));
        }
    }

    // 0：目录窗口，1：设置窗口
    private void initPopupWindow(int popupType, String json) {
        // Each case assigns a fresh popupWindow. Unknown types build nothing.
        switch (popupType) {
            case 0:
                showOutLine();
                break;
            case 1:
                showSetting();
                break;
        }

    }

    /***
     * 弹窗目录
     */
    private void showOutLine() {
        // The outline popup is four fifths of the screen width (1080 px gives 864) and at least
        // half the screen height.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_outline, null);
        popupWindow = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        LinearLayout ll_bg = (LinearLayout) contentView.findViewById(R.id.ll_bg);
        ll_bg.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2);

        RecyclerView lv_chapter = (RecyclerView) contentView.findViewById(R.id.lv_chapter);
        // The adapter is given itemDatas itself, so chapters parsed by parseXML before the popup
        // opens are shown. Tapping an item only closes the popup.
        outlineRvAdapter = new OutlineRvAdapter(itemDatas);
        lv_chapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        outlineRvAdapter.setOnItemClickListener(new OutlineRvAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
            }
        });
        lv_chapter.setAdapter(outlineRvAdapter);

        // A one-shot layout listener removes itself on first layout. If the content is taller than
        // the fragment view, the height is clamped to the view height plus popup_span_negative.
        // For example, a 1600 px view with a 40 px span gives 1640, which offsets the upward shift
        // used in showAsDropDown.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                //获取弹窗的真实高度,重置高度  顶部留出spanNegative宽的距离
                if (contentView.getHeight() > getView().getHeight()) {
                    popupWindow.setHeight(getView().getHeight() + (int) getResources().getDimension(R.dimen.popup_span_negative));
                    popupWindow.update();
                }
            }
        });
        popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
    }


    /***
     * 弹窗设置
     */
    private void showSetting() {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_setting, null);
        // A width of -1 is MATCH_PARENT, so the settings popup spans the full screen width.
        popupWindow = new PopupWindow(contentView, -1, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        RadioGroup rg_set_font = (RadioGroup) contentView.findViewById(R.id.rg_set_font);//字体大小
        int fontSize = (int) SPUtil.get(getActivity(), "webview_font_size", 18);
        // Sizes 22, 18 and 14 check children 0, 1 and 2. Any other saved size leaves no button
        // checked. The button is checked before the listener is attached, so this does not write
        // the value back.
        switch (fontSize) {
            case 22:
                ((RadioButton) rg_set_font.getChildAt(0)).setChecked(true);
                break;
            case 18:
                ((RadioButton) rg_set_font.getChildAt(1)).setChecked(true);
                break;
            case 14:
                ((RadioButton) rg_set_font.getChildAt(2)).setChecked(true);
                break;
        }
        rg_set_font.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {

                // Any checked id other than large or middle falls back to 14.
                int size = 14;
                switch (checkId) {
                    case R.id.rb_font_large:
                        size = 22;
                        break;
                    case R.id.rb_font_middle:
                        size = 18;
                        break;
                    default:
                        break;
                }
                String js = String.format("javascript:setAllFont('%d')", size);
                wb_content.loadUrl(js);
                // The new size is saved so that initSettings restores it on the next page load.
                SPUtil.put(getActivity(), "webview_font_size", size);
            }
        });

        final LinearLayout ll_bg_container = (LinearLayout) contentView.findViewById(R.id.ll_bg_container);//白天才能改变背景颜色

        int nightMode = (int) SPUtil.get(getActivity(), "webview_mode", 0);
        // Background colours apply only in day mode, so their row is hidden while night mode is
        // saved.
        if (nightMode == 1) {
            ll_bg_container.setVisibility(View.GONE);
        }

        // The saved mode value is used directly as the child index, so the group's children must
        // be ordered day (0) then night (1).
        RadioGroup rg_set_mode = (RadioGroup) contentView.findViewById(R.id.rg_set_mode);//设置模式：白天和夜晚
        ((RadioButton) rg_set_mode.getChildAt((Integer) SPUtil.get(getActivity(), "webview_mode", 0))).setChecked(true);
        rg_set_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Night mode saves 1 and runs nightChange. Day mode runs brightChange, saves 0,
                // shows the background row again and reapplies the saved background, defaulting to
                // "2". Both branches tell an INightModeChange host which title bar colour to use.
                if (checkedId == R.id.rb_mode_night) {//设置夜间模式
                    SPUtil.put(getActivity(), "webview_mode", 1);
                    wb_content.loadUrl("javascript:nightChange()");
                    ll_bg_container.setVisibility(View.GONE);
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(1);
                    }
                } else {//设置白天模式
                    wb_content.loadUrl("javascript:brightChange()");
                    SPUtil.put(getActivity(), "webview_mode", 0);
                    ll_bg_container.setVisibility(View.VISIBLE);
                    setWebViewBgColor((String) SPUtil.get(getActivity(), "webviewBgColor", "2"));
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(0);
                    }
                }
            }
        });
        Button btn_close = (Button) contentView.findViewById(R.id.btn_close);//关闭按钮
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Saved background codes "1", "2" and "3" check children 0, 1 and 2. Other codes leave
        // nothing checked.
        RadioGroup rgBeijing = (RadioGroup) contentView.findViewById(R.id.rg_beijing);
        String bgColor = (String) SPUtil.get(getActivity(), "webviewBgColor", "2");
        switch (bgColor) {
            case "1":
                ((RadioButton) rgBeijing.getChildAt(0)).setChecked(true);
                break;
            case "2":
                ((RadioButton) rgBeijing.getChildAt(1)).setChecked(true);
                break;
            case "3":
                ((RadioButton) rgBeijing.getChildAt(2)).setChecked(true);
                break;
        }

        // The three radio ids map to codes "1", "2" and "3". Any other id falls back to "2", which
        // is also the default when nothing is saved.
        rgBeijing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
     * 切换背景
     *
     * @param type
     */
    private void changeBg(String type) {
        // Applies the background to the page first, then saves the code that initSettings and the
        // day-mode switch read back.
        setWebViewBgColor(type);
        SPUtil.put(getActivity(), "webviewBgColor", type);
    }

    /**
     * 切换背景选择框
     */
    public void changeBgSelector(String bgMode) {
        // Resets all three swatches to their normal shapes, then highlights the one matching
        // bgMode. It returns early when any swatch view is missing, and an unknown mode leaves all
        // three normal.
        if (v_classic == null || v_old_fashion == null || v_warm == null) {
            return;
        }
        v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_normal));
        v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_normal));
        v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_normal));

        switch (bgMode) {
            case "1":
                v_classic.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_classic_highlight));
                break;
            case "2":
                v_old_fashion.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_old_fashion_highlight));
                break;
            case "3":
                v_warm.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_warm_highlight));
                break;
        }

    }

    /**
     * 解析xml
     *
     * @param xmlPath
     */
    public void parseXML(String xmlPath) {
        //解析xml
        datas = parseXMLFile(xmlPath);
        // Refilled in place rather than replaced, because OutlineRvAdapter keeps a reference to
        // this same list.
        itemDatas.clear();
        itemDatas.addAll(datas.getChapters());

    }

    /**
     * 创建不加载外部实体的xml解析器
     */
    private SAXReader newSafeReader() {
        // Every external entity or DTD reference resolves to an empty input, so the parser never
        // opens the referenced file or URL.
        SAXReader reader = new SAXReader();
        reader.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        return reader;
    }

    /**
     * 解析xml文件
     *
     * @param path
     * @return
     */
    private Categories parseXMLFile(String path) {
        // Returns an empty Categories object when reading fails. Otherwise every "item" under
        // every "chapters" child of the root becomes a Category built from the trimmed text of its
        // title, secId, level and type.
        Categories categories = new Categories();
        SAXReader reader = newSafeReader();
        Document document = null;
        try {
            document = reader.read(new File(path));
        } catch (DocumentException e) {
            e.printStackTrace();
            return categories;
        }
        Element root = document.getRootElement();
        Iterator<Element> it = root.elementIterator("chapters");
        while (it.hasNext()) {
            Element e1 = it.next();
            Iterator<Element> item = e1.elementIterator("item");
            while (item.hasNext()) {
                Category category = new Category();
                Element e = item.next();
                category.setTitle(e.elementTextTrim("title"));
                category.setSecId(e.elementTextTrim("secId"));
                category.setLevel(e.elementTextTrim("level"));
                category.setType(e.elementTextTrim("type"));

                categories.getChapters().add(category);
            }
        }
        Iterator<Element> it2 = root.elementIterator("medias");
        while (it2.hasNext()) {
            Element e2 = it2.next();
            Iterator<Element> item2 = e2.elementIterator("item");
            while (item2.hasNext()) {
                ImageInfo imageInfo = new ImageInfo();
                Element e = item2.next();
                imageInfo.setTitle(e.elementTextTrim("title"));
                // Image paths are resolved against the XML file's folder. For example, path
                // /book/category.xml with imgurl img/a.png gives /book/img/a.png.
                imageInfo.setImgurl(path.substring(0, path.lastIndexOf(File.separator)) + File.separator + e.elementTextTrim("imgurl"));
                imageInfo.setNotes(e.elementTextTrim("notes"));


                categories.getMedias().add(imageInfo);
            }
        }
        return categories;
    }


    /**
     * 解析xml数据
     *
     * @param xmlData
     */
    public Categories parseXMLData(String xmlData) {
        //解析xml
        Categories categories = new Categories();
        // Parses the same chapters and medias structure from an XML string and returns it without
        // touching datas or itemDatas. With no file location to resolve against, media items get
        // only a title and notes, with no image path.
        Document document = null;
        try {
            document = newSafeReader().read(new StringReader(xmlData));
        } catch (DocumentException e) {
            e.printStackTrace();
            return categories;
        }
        Element root = document.getRootElement();
        Iterator<Element> it = root.elementIterator("chapters");
        while (it.hasNext()) {
            Element e1 = it.next();
            Iterator<Element> item = e1.elementIterator("item");
            while (item.hasNext()) {
                Category category = new Category();
                Element e = item.next();
                category.setTitle(e.elementTextTrim("title"));
                category.setSecId(e.elementTextTrim("secId"));
                category.setLevel(e.elementTextTrim("level"));
                category.setType(e.elementTextTrim("type"));
                categories.getChapters().add(category);
            }
        }
        Iterator<Element> it2 = root.elementIterator("medias");
        while (it2.hasNext()) {
            Element e2 = it2.next();
            Iterator<Element> item2 = e2.elementIterator("item");
            while (item2.hasNext()) {
                ImageInfo imageInfo = new ImageInfo();
                Element e = item2.next();
                imageInfo.setTitle(e.elementTextTrim("title"));
                imageInfo.setNotes(e.elementTextTrim("notes"));
                categories.getMedias().add(imageInfo);
            }
        }
        return categories;
    }


}
