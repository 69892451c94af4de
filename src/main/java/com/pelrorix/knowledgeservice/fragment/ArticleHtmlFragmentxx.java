/*
 * Shows an article page in a custom web view and adds a JavaScript bridge, double-tap handling and
 * popup windows for the outline, reading settings and references. The host supplies a folder path
 * and file name through onDataLoadCompleted or setDatassss, and initView passes them to loadData
 * when both are already set. loadData resolves an "_a.html" or "_s.html" file and parses
 * category.xml with dom4j into chapters and media, which feed the outline popup and the
 * big-picture viewer. When the first page finishes, the font size, night mode and background color
 * saved through SPUtil are pushed into the page as javascript: URLs. The isSetted flag is shared
 * by loadData and onPageFinished, so each of those steps runs only once per fragment instance.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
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
import com.pelrorix.knowledgeservice.activity.ShowBigPicActivity_;
import com.pelrorix.knowledgeservice.adapter.OutlineLvAdapter;
import com.pelrorix.knowledgeservice.adapter.OutlineRvAdapter;
import com.pelrorix.knowledgeservice.coom.coominterface.INightModeChange;
import com.pelrorix.knowledgeservice.model.ArticleDetailData;
import com.pelrorix.knowledgeservice.model.Categories;
import com.pelrorix.knowledgeservice.model.Category;
import com.pelrorix.knowledgeservice.model.ImageInfo;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.widget.CustomActionWebView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ArticleHtmlFragmentxx extends Fragment implements ArticleActivity.OnDataChanged {
    /**
     * Font sizes go unchanged into the page's setAllFont call and are stored under
     * WEBVIEW_FONT_SIZE. showSetting maps large, middle and small to radio children 0, 1 and 2 in
     * that order.
     */
    public static final int FONT_SIZE_LARGE = 22;
    public static final int FONT_SIZE_MIDDLE = 18;
    public static final int FONT_SIZE_SMALL = 14;//需要和popup Window里头的值对应
    public static final int FONT_SIZE_DEFAULT = FONT_SIZE_SMALL;
    /**
     * Action codes chosen by the switch in initPopupWindow; any other value builds no popup.
     */
    public static final int ACTION_SHOW_OUTLINE = 0;
    public static final int ACTION_SHOW_SETTING = 1;
    public static final int ACTION_SHOW_REFERENCE = 2;
    /**
     * SPUtil keys: the mode key holds 0 for bright and 1 for night, and the background key holds
     * the strings "1" to "3".
     */
    public static final String WEBVIEW_FONT_SIZE = "webview_font_size";
    public static final String WEBVIEW_BG_COLOR = "webviewBgColor";
    public static final String WEBVIEW_MODE = "webview_mode";

    /**
     * Assigned in onCreateView and set back to null in onDestroy.
     */
    CustomActionWebView wb_content;

    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;

    TextView tv_more;

    /**
     * Set by loadData to the base name whose html file was found.
     */
    String htmlFileName = "";
    /**
     * Starts as an empty Categories, so getSelectedPosition and the outline popup still work
     * before category.xml is parsed.
     */
    private Categories datas = new Categories();
    /**
     * The list instance handed to OutlineRvAdapter. loadData clears and refills it rather than
     * replacing it.
     */
    private List<Category> itemDatas = new ArrayList<>();
    /**
     * Becomes true on the first page finish that is not the error page. After that, loadData
     * returns at once and initSettings is not scheduled again.
     */
    private boolean isSetted = false;
    /**
     * Replaced by a new instance each time a popup is built. Listeners refer to this field, so
     * they act on the latest popup.
     */
    private PopupWindow popupWindow;
    private OutlineLvAdapter outlineLvAdapter;
    private String packagePath = "";
    private OutlineRvAdapter outlineRvAdapter;
    /**
     * Folder and base name from the host; both must be non-empty before initView will call
     * loadData.
     */
    private String folderPath = "";
    private String fileName = "";
    private String articalId;
    private ArticleDetailData articleDetailData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root element are not resolved
        // against the container.
        View view = View.inflate(getContext(), R.layout.fragment_article_html, null);
        wb_content = view.findViewById(R.id.wb_content);
        ll_empty_list = view.findViewById(R.id.ll_empty_list);
        iv_empty_list = view.findViewById(R.id.iv_empty_list);
        tv_empty_list = view.findViewById(R.id.tv_empty_list);
        tv_more = view.findViewById(R.id.tv_more);
        // Must follow the lookups above, because initView configures wb_content.
        initView();
        return view;
    }

    /**
     * 初始化webView
     */
    public void initView() {
        // Arguments are optional; without them the article fields keep whatever setArticleInfo
        // stored, or null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            articleDetailData = (ArticleDetailData) bundle.getSerializable("articleDetailData");
            articalId = bundle.getString("articalId", "");
        }

        // Every link load and load error goes through MyWebViewClient.
        wb_content.setWebViewClient(new MyWebViewClient());
        wb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_content.getSettings().setUseWideViewPort(true);
        wb_content.getSettings().setLoadWithOverviewMode(true);
        wb_content.getSettings().setAllowFileAccess(true);
        wb_content.getSettings().setAllowContentAccess(true);
        wb_content.getSettings().setJavaScriptEnabled(true);
        // The page reaches JavaScriptObject as AJsInterface and calls showBigPics and
        // showReference on it.
        wb_content.addJavascriptInterface(new JavaScriptObject(getActivity()), "AJsInterface");
        wb_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only when the web view has history to go back to; returning
                // false otherwise lets the activity handle it.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (wb_content.canGoBack()) {
                        wb_content.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        //处理Javascript的对话框
        wb_content.setWebChromeClient(new WebChromeClient() {
            // Shows a JavaScript alert as a native dialog. The page waits until JsResult is
            // resolved, so OK, Cancel and dismissing the dialog each resolve it.
            @Override public boolean onJsAlert(WebView view, String url, String message,
                    final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Confirm");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog,
                                    int which) {
                                result.confirm();
                            }
                        });
                builder.setNegativeButton(android.R.string.cancel,
                        new AlertDialog.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog,
                                    int which) {
                                result.cancel();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                builder.create().show();
                return true;
            }
        });
        //处理双击某个元素的方法
        final GestureDetector gestureDetector = new GestureDetector(wb_content.getContext(), new GestureDetector.OnGestureListener() {

            // The plain gesture callbacks all return false; the detector exists for the double-tap
            // listener attached below.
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
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                    float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY) {
                return false;
            }
        });
        // Only double tap has an effect; the other callbacks return false and leave the event
        // alone.
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles the floating title bar, but only when the host is
                // ArticleActivity_.
                if (getActivity() instanceof ArticleActivity_) {
                    ((ArticleActivity_) getActivity()).changeFolatTitleBarStatus();
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        // Every touch is fed to the detector and then false is returned, so the web view still
        // scrolls, selects and follows links itself.
        wb_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        // Data stored by onDataLoadCompleted or setDatassss before this point is loaded here. Data
        // arriving later is only stored.
        if (!TextUtils.isEmpty(folderPath) && !TextUtils.isEmpty(fileName)) {
            loadData(folderPath, fileName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("ssssTAG", "onResume: "+folderPath+ "    "+fileName);
        // Each resume loads the fixed page again, which fires onPageFinished again; isSetted
        // limits initSettings to the first finish.
        wb_content.loadUrl("https://test-page.example/logcat0303.html");
    }


    @Override
    public void onDataLoadCompleted(String folderPath, String channelId) {
        // The values are stored whether or not the view exists yet, and initView reads them when
        // it runs.
        this.folderPath = folderPath;
        this.fileName = channelId;
        if (wb_content == null) {
            this.folderPath = folderPath;
            this.fileName = channelId;
        }
    }

    /**
     * 显示webView内容
     */
    private void loadData(String folderPath, String fileName) {
        // After the first page finish this method does nothing, even with new arguments.
        if (isSetted) {//如果已经配置完成了，则直接返回
            return;
        }
        boolean isExits = false;//判断文件是否存在，如果不存在，则返回空页面。
        // Example: folder "/data/a" and name "12" try "/data/a/12_a.html" first, then
        // "/data/a/12_s.html". If neither exists, nothing is loaded and the outline stays empty.
        String fullPath = folderPath + File.separator + fileName + "_a.html";
        File detailFile = new File(fullPath);
        if (detailFile.exists()) {
            isExits = true;
        } else {
            fullPath = folderPath + File.separator + fileName + "_s.html";
            detailFile = new File(fullPath);
            if (detailFile.exists()) {
                isExits = true;
            }
        }
        if (isExits) {
            htmlFileName = fileName;
            packagePath = "file://" + folderPath;
            String json = FileUtil.getString(fullPath);
            if (!TextUtils.isEmpty(json + "")) {
                wb_content.loadUrl("https://test-page.example/logcat0303.html");
            }
            // category.xml must sit beside the html file. A parse failure yields an empty
            // Categories, so the outline shows no chapters.
            datas = parseXML(folderPath + "/category.xml");
            // Refilling in place keeps the list that an existing OutlineRvAdapter already holds.
            itemDatas.clear();
            itemDatas.addAll(datas.getChapters());
        }
    }

    /**
     * Like onDataLoadCompleted, this only stores the values; loading happens in initView.
     */
    public void setDatassss(String folderPath, String fileName) {
        this.folderPath = folderPath;
        this.fileName = fileName;
    }

    /**
     * 显示出错提示
     */
    public void gotoErrorActivity() {
        // A host ArticleActivity with isDownloaded set suppresses the error view entirely.
        if (getActivity() instanceof ArticleActivity && ((ArticleActivity) getActivity()).isDownloaded) {
            return;
        }
        // Only ll_empty_list is null-checked; the other three views are found in the same
        // onCreateView, so they are treated as present with it.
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
     * 显示outline
     *
     * @param view 锚点对象
     */
    public void showPopupWindowOutline(View view) {
        // Any non-null view sends showPopupWindow down its anchored branch.
        showPopupWindow(view, ACTION_SHOW_OUTLINE);
    }

    /**
     * 显示设置
     */
    public void showPopupWindowSetting() {
        showPopupWindow(null, ACTION_SHOW_SETTING);
    }

    public void showPopupWindow(View view, int action) {
        showPopupWindow(view, action, null);
    }

    /**
     * 显示popupWindow统一入口
     *
     * @param action 参照常量值
     */
    public void showPopupWindow(View view, int action, String extraMessage) {

        // Dims the activity window to alpha 0.6 while the popup is open; the dismiss listener sets
        // it back to 1.0.
        WindowManager.LayoutParams lp;
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;// 0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // Must come before the lines below, because they configure the popup instance this call
        // creates.
        initPopupWindow(action, extraMessage);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 这样做可以点击back键的时候自动取消
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        //获得焦点,focus
        popupWindow.setFocusable(true);
        // Resets the window alpha to 1.0 whenever the popup closes, including by back or an
        // outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp;

                lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;// 0.0-1.0
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // The reference popup is not shown here: its web view shows it from onPageFinished once
        // the content has loaded.
        if (view == null) {
            if (action != ACTION_SHOW_REFERENCE)//showAtLocation在加载完毕后才会获取到view.getWidth()和view,getHeight(),所以在加载好后再显示popupWindow
            {
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM,
                        0, 0);
            }
        } else {
            // The passed view is only tested for null. The popup drops below the floating title
            // bar and is pulled up by popup_span_negative.
            View anchorTitleBar = getActivity().findViewById(R.id.ll_float_titlebar);//创建一个追随titlebar偏移的效果
            popupWindow.showAsDropDown(anchorTitleBar, 0, -((int) getResources().getDimension(R.dimen.popup_span_negative)));
        }
    }

    /**
     * 初始化popWindow具体内容
     *
     * @param action 参照常量值
     */
    private void initPopupWindow(int action, String extraMessage) {
        // Each branch assigns a new popupWindow and sets up its content.
        switch (action) {
            case ACTION_SHOW_OUTLINE:
                showOutLine();
                break;
            case ACTION_SHOW_SETTING:
                showSetting();
                break;
            case ACTION_SHOW_REFERENCE:
                showReferrence(extraMessage);
                break;
            default:
                break;
        }
    }

    /**
     * 展示Settting弹出框
     */
    private void showSetting() {
        // Builds the full-width settings popup with font size, day or night mode, and background
        // color groups.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_setting, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);

        RadioGroup rgFontSize = contentView.findViewById(R.id.rg_set_font);
        // Falls back to the middle size (18) when nothing is stored. A stored value outside the
        // three sizes leaves no radio checked.
        int fontSize = (int) SPUtil.get(getActivity(), WEBVIEW_FONT_SIZE, FONT_SIZE_MIDDLE);
        switch (fontSize) {
            case FONT_SIZE_LARGE:
                ((RadioButton) rgFontSize.getChildAt(0)).setChecked(true);
                break;
            case FONT_SIZE_MIDDLE:
                ((RadioButton) rgFontSize.getChildAt(1)).setChecked(true);
                break;
            case FONT_SIZE_SMALL:
                ((RadioButton) rgFontSize.getChildAt(2)).setChecked(true);
                break;
            default:
                break;
        }
        rgFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts at small, so any checked id other than large or middle gives 14. Example:
                // rb_font_middle sends "javascript:setAllFont('18')".
                int fontSize = FONT_SIZE_SMALL;
                switch (checkedId) {
                    case R.id.rb_font_large:
                        fontSize = FONT_SIZE_LARGE;
                        break;
                    case R.id.rb_font_middle:
                        fontSize = FONT_SIZE_MIDDLE;
                        break;
                    default:
                        break;
                }
                String jsFontSize = String.format("javascript:setAllFont('%d')", fontSize);
                wb_content.loadUrl(jsFontSize);
                // Saved so that initSettings applies the same size the next time a page first
                // finishes.
                SPUtil.put(getActivity(), WEBVIEW_FONT_SIZE, fontSize);
            }
        });

        LinearLayout ll_bg_container = contentView.findViewById(R.id.ll_bg_container);
        // In night mode (1) the background choices are hidden, because they only apply to bright
        // mode.
        int mode = (int) SPUtil.get(getActivity(), WEBVIEW_MODE, 0);
        if (mode == 1) {
            ll_bg_container.setVisibility(View.GONE);
        }
        // The stored mode, 0 or 1, is used directly as the index of the radio child to check.
        RadioGroup rgMode = contentView.findViewById(R.id.rg_set_mode);
        ((RadioButton) rgMode.getChildAt((int) SPUtil.get(getActivity(), WEBVIEW_MODE, 0))).setChecked(true);
        rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Night mode saves 1, calls the page's nightChange and tells an INightModeChange
                // host to recolor its title bar. Any other choice switches back to bright and
                // reapplies the saved background, default "2".
                if (checkedId == R.id.rb_mode_night) {
                    SPUtil.put(getActivity(), WEBVIEW_MODE, 1);
                    wb_content.loadUrl("javascript:nightChange()");
                    ll_bg_container.setVisibility(View.GONE);
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(1);
                    }
                } else {
                    wb_content.loadUrl("javascript:brightChange()");
                    SPUtil.put(getActivity(), WEBVIEW_MODE, 0);
                    ll_bg_container.setVisibility(View.VISIBLE);
                    setWebViewBgColor((String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2"));
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(0);
                    }
                }
            }
        });

        // Closing goes through dismiss, so the dismiss listener still restores the window alpha.
        Button btnClose = contentView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //设置背景
        RadioGroup rgBeijing = contentView.findViewById(R.id.rg_beijing);
        // "2" is used when nothing is stored. "1" to "3" map to children 0 to 2, and any other
        // value leaves none checked.
        String defaultBgColor = (String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2");
        switch (defaultBgColor)//默认为2古典的颜色
        {
            case "1":
                ((RadioButton) rgBeijing.getChildAt(0)).setChecked(true);
                break;
            case "2":
                ((RadioButton) rgBeijing.getChildAt(1)).setChecked(true);
                break;
            case "3":
                ((RadioButton) rgBeijing.getChildAt(2)).setChecked(true);
                break;
            default:
                break;
        }
        rgBeijing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any unexpected id falls back to background "1".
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
                        changeBg("1");
                        break;
                }
            }
        });
    }

    /**
     * 改变背景色并设置flag使其持久化
     *
     * @param type 1 2 3：默认分别为净点，古典，文艺三种颜色
     */
    private void changeBg(String type) {
        // Applies the color first, then saves it, so bright mode and initSettings reuse it.
        setWebViewBgColor(type);
        SPUtil.put(getActivity(), WEBVIEW_BG_COLOR, type);
    }

    private void setWebViewBgColor(String typeId) {
        // Example: type "3" becomes "javascript:setBodyColor('3')".
        String jsBgColor = String.format("javascript:setBodyColor('%s')", typeId);
        wb_content.loadUrl(jsBgColor);
    }

    private void showOutLine() {
        // Outline popup width is four fifths of the screen, for example 864 px on a 1080 px
        // screen. Its minimum height is half the screen height.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_outline, null);
        popupWindow = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        contentView.findViewById(R.id.ll_bg).setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2);
        RecyclerView lvChapter = contentView.findViewById(R.id.lv_chapter);
        // The adapter shows itemDatas, while the click handler reads datas.getChapters(). Both
        // hold the same chapters after loadData, so a position means the same item in each.
        outlineRvAdapter = new OutlineRvAdapter(itemDatas);
        lvChapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        outlineRvAdapter.setOnItemClickListener(new OutlineRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
                // Example: clicking a chapter whose secId is "s3" runs "javascript:posMain('s3')"
                // so the page moves to that section.
                String posMain = String.format("javascript:posMain('%s')", datas.getChapters().get(position).getSecId());
                wb_content.loadUrl(posMain);
            }
        });
        lvChapter.setAdapter(outlineRvAdapter);
        // The listener removes itself, so it acts only on the first layout. Content shorter than
        // half the fragment view only refreshes the popup. Content taller than the view is limited
        // to the view height plus popup_span_negative. Heights in between are left as they are.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                if (view.getHeight() < getView().getHeight() / 2) {
                    popupWindow.update();
                } else if (view.getHeight() > getView().getHeight()) {
                    //为布局项目距离顶部一段距离为搭配

                    popupWindow.setHeight(getView().getHeight() + ((int) getResources().getDimension(R.dimen.popup_span_negative)));
                    popupWindow.update();
                }
            }
        });
        popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
    }

    /**
     * 通知回显，引用文章
     */
    private void showReferrence(String extraMessage) {
        // Reference popup is as wide as the screen; it is displayed only after its content loads,
        // with the animation style set to -1.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_reference, null);
        popupWindow = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels,

                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        WebView wvReferContent = contentView.findViewById(R.id.wv_refer_content);
        wvReferContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                popupWindow.setAnimationStyle(-1);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM,
                        0, 0);
            }
        });
        // extraMessage comes from page JavaScript and is inserted into the markup unchanged as
        // HTML.
        String htmlHeader =
                "<div style=\"text-align:justify; " + "text-justify:inter-ideograph;\">" + extraMessage
                        + "</div>";

        // The stylesheet link is relative, so it resolves only against the base URL set below.
        String cssRelativePath = "<link rel=\"stylesheet\" type=\"text/css\"  href=\"../../mobile_content.css\" />";//相对路径
        String cssRelativePath2 =
                MessageFormat.format("{0}r{0}cms{0}css{0}ssmobilee_contnt.css", File.separator);
        htmlHeader += cssRelativePath;
        // With packagePath as base, "../../mobile_content.css" resolves two folders above the
        // article folder. Without it, the content loads with no base and relative links have
        // nothing to resolve against.
        if (!TextUtils.isEmpty(packagePath)) {
            wvReferContent.loadDataWithBaseURL(packagePath + File.separator, htmlHeader, "text/html", "utf-8", null);
        } else {
            wvReferContent.loadData(htmlHeader, "text/html", "utf-8");
        }
    }

    /**
     * Runs once, after the first page finish. Night mode calls nightChange; bright mode applies
     * the saved background. The saved font size is applied in both cases.
     */
    private void initSettings() {
        int mode = (int) SPUtil.get(getActivity(), WEBVIEW_MODE, 0);
        if (mode == 1) {//夜间模式下，直接刷
            wb_content.loadUrl("javascript:nightChange()");
            if (getActivity() instanceof INightModeChange) {
                ((INightModeChange) getActivity()).changeTitleBarColor(1);
            }
        } else {
            String defaultBg = (String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2");//默认为古典
            setWebViewBgColor(defaultBg);
        }
        String jsFontSize = String.format("javascript:setAllFont('%d')",
                (int) SPUtil.get(getActivity(), WEBVIEW_FONT_SIZE, FONT_SIZE_MIDDLE));
        wb_content.loadUrl(jsFontSize);
    }

    /**
     * 解析XML文件，构造出文章大纲
     */
    private Categories parseXML(String fileName) {
        // Expects a root holding chapters/item elements with title, secId, level and type, and
        // medias/item elements with title, imgurl and notes. A missing child element leaves that
        // field null.
        Categories categories = new Categories();
        SAXReader reader = new SAXReader();
        Document document;
        try {
            document = reader.read(new File(fileName));
        } catch (DocumentException e) {
            e.printStackTrace();
            // A read or parse failure returns the empty Categories rather than throwing.
            return categories;
        }
        Element root = document.getRootElement();
        Iterator<Element> it_chapters = root.elementIterator("chapters");
        while (it_chapters.hasNext()) {
            Element ele_chapters = it_chapters.next();
            Iterator<Element> it_item = ele_chapters.elementIterator("item");
            while (it_item.hasNext()) {
                Category category = new Category();
                Element ele_item = it_item.next();
                category.setTitle(ele_item.elementTextTrim("title"));
                category.setSecId(ele_item.elementTextTrim("secId"));
                category.setLevel(ele_item.elementTextTrim("level"));
                category.setType(ele_item.elementTextTrim("type"));
                categories.getChapters().add(category);
            }
        }

        Iterator<Element> it_medias = root.elementIterator("medias");
        while (it_medias.hasNext()) {
            Element ele_medias = it_medias.next();
            Iterator<Element> it_item_m = ele_medias.elementIterator("item");
            while (it_item_m.hasNext()) {
                ImageInfo imageInfo = new ImageInfo();
                Element ele_item_m = it_item_m.next();
                imageInfo.setTitle(ele_item_m.elementTextTrim("title"));
                //将url处理到绝对路径
                String imgAbsoluteUrl = fileName.substring(0, fileName.lastIndexOf(File.separator))
                        + File.separator + ele_item_m.elementTextTrim("imgurl");
                // imgurl is resolved against the xml file's folder. Example:
                // "/data/a/category.xml" with imgurl "img/1.jpg" gives "/data/a/img/1.jpg".
                imageInfo.setImgurl(imgAbsoluteUrl);
                imageInfo.setNotes(ele_item_m.elementTextTrim("notes"));
                categories.getMedias().add(imageInfo);
            }
        }
        return categories;
    }

    /**
     * 根据图片的url获得medias中当前选中的那个图片的position
     */
    private int getSelectedPosition(String imgUrl) {
        // Returns the index of the first media whose absolute path contains imgUrl, or 0 when the
        // list is empty or nothing matches. Example: imgUrl "img/2.jpg" matches
        // "/data/a/img/2.jpg".
        List<ImageInfo> medias = datas.getMedias();
        if (medias == null || datas.getMedias().size() <= 0) {
            return 0;
        }
        for (int i = 0; i < datas.getMedias().size(); i++) {
            if (datas.getMedias().get(i).getImgurl().contains(imgUrl)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 传递文章的数据
     */
    public void setArticleInfo(ArticleDetailData articleDetailData, String channelId) {
        // The channel id is stored as the article id.
        this.articalId = channelId;
        this.articleDetailData = articleDetailData;
    }

    /**
     * Sends one specific PDF path to an external viewer and loads every other URL in the same web
     * view. It also turns page titles and load errors into the error view.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching URLs are opened with ACTION_VIEW on a remote viewer address. Both branches
            // return true, so loading is always handled here.
            if (url.contains("kouqiang/articleFiles/2020/55/07/1002-0098-55-07-011-S001.pdf")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("http://rs.journal-portal.example/contentdoc.jspx?r=" + "r/cms/kouqiang/articleFiles/2020/55/07/1002-0098-55-07-011-S001.pdf");

                intent.setData(content_url);
                startActivity(intent);
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A page titled "错误页" shows the error view and skips the settings step.
            if (view.getTitle().equals("错误页")) {
                gotoErrorActivity();
                return;
            }
            super.onPageFinished(view, url);
            // Runs only on the first finish. Posting with zero delay runs initSettings after this
            // callback returns. The isVisible check skips hidden fragments, and any exception is
            // swallowed, leaving the page's own defaults.
            if (!isSetted) {
                isSetted = true;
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

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The request-based overload: every error is logged, but only host lookup, connect and
            // timeout codes show the error view.
            Logger.e("网页打开异常" + error);
            // -2: host lookup, -6: connect, -8: timeout
            if (error.getErrorCode() == -2
                    || error.getErrorCode() == -6
                    || error.getErrorCode() == -8) {
                gotoErrorActivity();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The older code-based overload applies the same three-code rule.
            Logger.e("网页打开异常" + errorCode);
            // -2: host lookup, -6: connect, -8: timeout
            if (errorCode == -2
                    || errorCode == -6
                    || errorCode == -8) {
                gotoErrorActivity();
            }

        }
    }

    /**
     * 注入到webView中的js对象，供js调用
     */
    public class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * Called from page JavaScript; opens ShowBigPicActivity_ with the whole media list and the
         * index matched from imgUrl.
         */
        @JavascriptInterface
        public void showBigPics(String imgUrl) {
            Intent intent = new Intent(getActivity(), ShowBigPicActivity_.class);
            intent.putExtra("medias", (Serializable) datas.getMedias());
            intent.putExtra("selectedPosition", getSelectedPosition(imgUrl));
            startActivity(intent);
        }

        @JavascriptInterface
        public void showReference(final String message) {
            // JavaScript bridge calls arrive off the main thread, so the popup is built and shown
            // on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopupWindow(null, ACTION_SHOW_REFERENCE, message);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        Log.i("haotaaa", "onDestroy:sss ");
        if (wb_content != null) {
            // Clears the content and history before destroy, then nulls the field so the null
            // checks in this fragment skip the web view.
            wb_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wb_content.clearHistory();
            wb_content.destroy();
            wb_content = null;
        }
        super.onDestroy();
    }
}
