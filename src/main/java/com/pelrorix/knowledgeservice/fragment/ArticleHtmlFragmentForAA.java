package com.pelrorix.knowledgeservice.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.pelrorix.knowledgeservice.activity.NoteWriteActivity_;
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
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.ActionSelectListener;
import com.pelrorix.knowledgeservice.widget.CustomActionWebView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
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
import org.xml.sax.SAXException;

/**
 * Works as the article-content fragment inside ArticleActivity, which pushes the file location
 * here through OnDataChanged.
 */
public class ArticleHtmlFragmentForAA extends Fragment implements ArticleActivity.OnDataChanged{
    CustomActionWebView wb_content;
    ImageView iv_empty_list;
    LinearLayout ll_empty_list;
    TextView tv_empty_list;
    TextView tv_more;
    String htmlFileName = "";
    /**
     * Comes from the fragment arguments or from setArticleInfo. While it is empty, the note action
     * shows a warning and does not open the editor.
     */
    private String articalId;
    // 存储文章详情信息
    private ArticleDetailData articleDetailData;

    // 字体大小存储的Key值
    public static final String WEBVIEW_FONT_SIZE = "webview_font_size";

    /**
     * Preference key for the reading mode: 0 is day and 1 is night. The stored value is also used
     * directly as the child index in the mode RadioGroup.
     */
    public static final String WEBVIEW_MODE = "webview_mode";

    /**
     * Preference key for the background choice, stored as "1", "2" or "3" with "2" as the default,
     * and passed as-is to the page's setBodyColor.
     */
    public static final String WEBVIEW_BG_COLOR = "webviewBgColor";

    /**
     * These values go straight into the page's setAllFont call. SMALL and DEFAULT are both 14, so
     * an unknown radio id gives the same size as small. When nothing is stored, reads fall back to
     * MIDDLE (18), not DEFAULT.
     */
    public static final int FONT_SIZE_LARGE = 22; // 大号字体
    public static final int FONT_SIZE_MIDDLE = 18; // 中等字体
    public static final int FONT_SIZE_SMALL = 14; // 小号字体
    public static final int FONT_SIZE_DEFAULT = 14; // 默认字体

    private OutlineLvAdapter outlineLvAdapter;
    /**
     * Rebuilt each time the outline popup opens, over the shared itemDatas list.
     */
    private OutlineRvAdapter outlineRvAdapter;
    // 显示目录所使用的PopWindow
    private PopupWindow popupWindow;

    // 0：显示目录；1：显示字体设置；2：显示文中推荐参考文献
    public static final int ACTION_SHOW_OUTLINE = 0;
    /**
     * Action codes that initPopupWindow uses to choose which popup content to build.
     */
    public static final int ACTION_SHOW_SETTING = 1;
    public static final int ACTION_SHOW_REFERENCE = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /**
     * Sets up the WebView once its view fields are bound: the selection menu, settings, JS bridge,
     * back-key, chrome and touch handling. It then loads any file location that arrived before
     * this point.
     */
    public void initView() {
        Bundle bundle = getArguments();
        // Arguments are optional. When present, they overwrite any values already given through
        // setArticleInfo.
        if (bundle != null) {
            articleDetailData = (ArticleDetailData) bundle.getSerializable("articleDetailData");
            articalId =  bundle.getString("articalId","");
        }
        // The listener matches the tapped title against these same entries, so index 0 must stay
        // the note action and index 1 the copy action.
        final List<String> list = new ArrayList<>();
        list.add("笔记");
        list.add("复制");
        wb_content.setActionList(list);
        wb_content.linkJSInterface();
        wb_content.setActionSelectListener(new ActionSelectListener() {
            @Override
            public void onClick(String title, String selectText) {
                if (title.equals(list.get(0))) {
                    if (TextUtils.isEmpty(articalId) || articleDetailData == null) {
                        ToastUtil.showToastLong(getActivity(), "文章信息不全");
                    }else {
                        // A selection must be 1 to 500 characters long. A 501-character selection
                        // only shows a toast and does not start the note editor.
                        if (selectText.length() > 500) {
                            ToastUtil.showToastLong(getActivity(), "您的笔记摘要最多只能选择500字");
                        } else if(selectText.length() <1){
                            ToastUtil.showToastLong(getActivity(), "您的笔记摘要最少选择1字");
                        } else {
                            Bundle bundle = new Bundle();
                            // Reads the fragment field explicitly, because this anonymous class
                            // already has a local Bundle named bundle.
                            String articalId = ArticleHtmlFragmentForAA.this.articalId;
                            bundle.putString("articalId",articalId);
                            bundle.putString("cite",selectText);
                            bundle.putString("articleTitle",articleDetailData.getTitle());
                            bundle.putString("articleUrl",articleDetailData.getResourceUrl());
                            Intent intent = new Intent(getActivity(), NoteWriteActivity_.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                } else if (title.equals(list.get(1))) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Article", selectText));
                    ToastUtil.showToastLong(getActivity(), "已复制到粘贴板");
                }
            }
        });

        // 设置WebView属性，能够执行Javascript脚本
        wb_content.setWebViewClient(new MyWebViewClient());
        wb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_content.getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        wb_content.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wb_content.getSettings().setAllowFileAccess(true);
        wb_content.getSettings().setAllowContentAccess(true);
        wb_content.getSettings().setJavaScriptEnabled(true);

        // Page scripts reach showBigPics and showReference through the name "AJsInterface", so the
        // page and this name must agree.
        wb_content.addJavascriptInterface(new JavaScriptObject(getActivity()), "AJsInterface");

        wb_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only on ACTION_DOWN and only when the WebView has history. In
                // every other case it returns false, so the activity handles back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && wb_content.canGoBack()) {
                        wb_content.goBack();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
        wb_content.setWebChromeClient(new WebChromeClient() {
            private View myView = null;
            private IX5WebChromeClient.CustomViewCallback myCallback = null;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

                // If a custom view is already active, this request only notifies the earlier
                // callback that it is hidden and clears it. The new view is not shown.
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                    return;
                }

                // Swaps the WebView out of its parent for the full-screen view. onHideCustomView
                // puts the WebView back into that same parent.
                ViewGroup parent = (ViewGroup) wb_content.getParent();
                parent.removeView(wb_content);
                parent.addView(view);
                myView = view;
                myCallback = callback;

            }

            @Override
            public void onHideCustomView() {

                // Does nothing when no custom view is attached.
                if (myView != null) {

                    if (myCallback != null) {
                        myCallback.onCustomViewHidden();
                        myCallback = null;
                    }

                    ViewGroup parent = (ViewGroup) myView.getParent();
                    parent.removeView(myView);
                    parent.addView(wb_content);
                    myView = null;
                }

            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Replaces the page's alert with a dialog. OK, Cancel and dismissal each resolve
                // the JsResult exactly once, so the blocked script resumes. Returning true tells
                // the WebView the alert was handled.
                AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                b.create().show();
                return true;
            }
        });


        // Only the double-tap path below does anything. Every OnGestureListener callback here
        // returns false and consumes nothing.
        final GestureDetector gestureDetector = new GestureDetector(wb_content.getContext(),
                new GestureDetector.OnGestureListener(){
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
                // 双击切换悬浮标题栏
                if (getActivity() instanceof ArticleActivity_) {
                    ((ArticleActivity_) getActivity()).changeFolatTitleBarStatus();
                }
                return false;
            }
                //可根据需要增加其他方法
            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                //MotionEvent 中有更多消息，可根据需要增加
                return false;
            }
        });

        // Feeds every touch to the detector but returns false, so the WebView still scrolls, zooms
        // and selects text normally.
        wb_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                //如果继续使用用该handler返回false，否则返回true
                return false;
            }
        });

        // Covers the case where onDataLoadCompleted ran before the views existed and only stored
        // the path.
        if (!TextUtils.isEmpty(folderPath) && !TextUtils.isEmpty(fileName)) {
            loadData(folderPath,fileName);
        }

    }

    @Override
    public void onDataLoadCompleted(String folderPath, String filename) {
        // The path is stored first, so that initView can load it later if wb_content is not bound
        // yet.
        this.folderPath = folderPath;
        this.fileName = filename;
        if (wb_content != null) {
            loadData(folderPath, filename);
        }
    }

    private void loadData(String folderPath, String filename) {
        // isSetted becomes true only after a page finishes loading. From then on, later calls
        // neither reload the page nor parse category.xml again.
        if (isSetted) {
            return;
        }
        // Prefers "_a.html" and falls back to "_s.html". For folder "/d/art" and name "123" it
        // tries "/d/art/123_a.html" and then "/d/art/123_s.html". If neither file exists, nothing
        // is loaded.
        String htmlPath = folderPath + File.separator + filename + "_a.html";
        boolean success = false;
        if (!new File(htmlPath).exists()) {
            htmlPath = folderPath + File.separator + filename + "_s.html";
            if (new File(htmlPath).exists()) {
                success = true;
            }
        } else {
            success = true;
        }
        if (success) {
            htmlFileName = filename;
            // Also used by showReferrence, so reference popups resolve relative links against the
            // same folder.
            packagePath = "file://" + folderPath; // 使用本机文件路径为basePath，否则页面上的相对路径和java处理的绝对路径无法识别
            String content = "";
            content += FileUtil.getString(htmlPath);
            // An empty file leaves the WebView unloaded, but category.xml below is still parsed.
            if (!TextUtils.isEmpty(content)) {
                wb_content.loadDataWithBaseURL(packagePath + File.separator, content, "text/html", "utf-8", null);
            }

            // datas is replaced, but itemDatas is cleared and refilled in place, because the
            // outline adapter holds that exact list instance.
            datas = parseXML(folderPath + "/category.xml");
            itemDatas.clear();
            itemDatas.addAll(datas.getChapters());
        }
    }

    /**
     * Shows the empty-state view, except when the host ArticleActivity reports the article as
     * downloaded. The view check uses only ll_empty_list, so the other three empty-state views are
     * assumed to be bound with it.
     */
    public void gotoErrorActivity() {
        // 状态页（网络异常时显示异常页）
        if (getActivity() instanceof ArticleActivity && ((ArticleActivity)getActivity()).isDownloaded) {

        } else {
            if (ll_empty_list != null) {
                iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_car));
                tv_empty_list.setText("系统出了点意外，您想要的文章不见了~~");
                tv_more.setVisibility(View.VISIBLE);
                ll_empty_list.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hintErrorActivity() {
        if (ll_empty_list != null) {
            ll_empty_list.setVisibility(View.GONE);
        }
    }

    /**
     * 显示目录
     */
    public void showPopupWindowOutline(View parent) {
        showPopupWindow(parent, ACTION_SHOW_OUTLINE);
    }

    /**
     * 显示阅读模式设置
     */
    public void showPopupWindowSetting() {
        showPopupWindow(null, ACTION_SHOW_SETTING);
    }

    public void showPopupWindow(View view, int actionType) {
        showPopupWindow(view, actionType, null);
    }

    /**
     * Dims the window to 0.6 alpha, builds the content through initPopupWindow (which replaces
     * popupWindow), and then shows it. With no view, the popup goes to the bottom of the screen.
     * With a view, it drops below R.id.ll_float_titlebar; the passed view is only a switch and is
     * not the anchor. A reference popup with no view is not shown here: showReferrence shows it
     * after its content loads.
     */
    public void showPopupWindow(View view, int actionType, String content) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //当PopupWindow显示的时候，设置屏幕的透明度，透明度范围为：0.0f~1.0f
        params.alpha = 0.6f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
        initPopupWindow(actionType, content);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 要设置下背景才能点击外部空白处关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Restores full window alpha whenever the popup closes, whether by the close button, an
        // outside tap or an outline selection.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ///当PopupWindow消失的时候，恢复屏幕的透明度
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
        if (view == null) {
            if (actionType != ACTION_SHOW_REFERENCE) {
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        } else {
            View viewLayout = getActivity().findViewById(R.id.ll_float_titlebar);
            // The negative y offset lifts the popup by popup_span_negative, so it overlaps the
            // title bar.
            popupWindow.showAsDropDown(viewLayout, 0, -(int) getResources().getDimension(R.dimen.popup_span_negative));
        }
    }

    /**
     * An unknown action type builds nothing, so popupWindow keeps whatever instance it held
     * before.
     */
    private void initPopupWindow(int actionType, String content) {
        switch (actionType) {
            case ACTION_SHOW_OUTLINE:
                showOutLine();
                break;
            case ACTION_SHOW_SETTING:
                showSetting();
                break;
            case ACTION_SHOW_REFERENCE:
                showReferrence(content);
                break;
            default:
                break;
        }
    }

    /**
     * 显示阅读模式设置
     */
    private void showSetting() {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_setting, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 设置字体大小
        RadioGroup rg_set_font = (RadioGroup) contentView.findViewById(R.id.rg_set_font);
        // Maps the saved size to a child index: large is 0, middle is 1 and small is 2. A stored
        // value that matches none of these leaves no button checked.
        int mFontSize = (int) SPUtil.get(getActivity(), WEBVIEW_FONT_SIZE, ArticleHtmlFragmentForAA.FONT_SIZE_MIDDLE);
        switch (mFontSize) {
            case ArticleHtmlFragmentForAA.FONT_SIZE_SMALL:
                // 小字体
                RadioButton rb_font_small = (RadioButton) rg_set_font.getChildAt(2);
                rb_font_small.setChecked(true);
                break;
            case ArticleHtmlFragmentForAA.FONT_SIZE_MIDDLE:
                // 中字体
                RadioButton rb_font_middle = (RadioButton) rg_set_font.getChildAt(1);
                rb_font_middle.setChecked(true);
                break;
            case ArticleHtmlFragmentForAA.FONT_SIZE_LARGE:
                // 大字体
                RadioButton rb_font_large = (RadioButton) rg_set_font.getChildAt(0);
                rb_font_large.setChecked(true);
                break;
            default:
                break;
        }

        // Attached after the initial setChecked, so restoring the saved choice does not resend JS
        // or save again. For example, picking rb_font_large sends "javascript:setAllFont('22')"
        // and stores 22.
        rg_set_font.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int fontSize = ArticleHtmlFragmentForAA.FONT_SIZE_DEFAULT;
                switch (checkedId) {
                    case R.id.rb_font_small:
                        // 小字体
                        fontSize = ArticleHtmlFragmentForAA.FONT_SIZE_SMALL;
                        break;
                    case R.id.rb_font_middle:
                        // 中字体
                        fontSize = ArticleHtmlFragmentForAA.FONT_SIZE_MIDDLE;
                        break;
                    case R.id.rb_font_large:
                        // 大字体
                        fontSize = ArticleHtmlFragmentForAA.FONT_SIZE_LARGE;
                        break;
                    default:
                        break;
                }
                String jsChangeFont = String.format("javascript:setAllFont('%d')", fontSize);
                wb_content.loadUrl(jsChangeFont);
                SPUtil.put(getActivity(), WEBVIEW_FONT_SIZE, fontSize);
            }
        });

        // 阅读模式设置
        RadioGroup rg_set_mode = (RadioGroup) contentView.findViewById(R.id.rg_set_mode);
        LinearLayout ll_bg_container = (LinearLayout) contentView.findViewById(R.id.ll_bg_container);

        // The background chooser applies only in day mode, so it is hidden while night mode is
        // saved.
        if ((int) SPUtil.get(getActivity(), WEBVIEW_MODE, 0) == 1) {
            ll_bg_container.setVisibility(View.GONE);
        }
        // 按保存的模式选中对应按钮（0白天，1夜间）
        RadioButton rb_mode = (RadioButton) rg_set_mode.getChildAt((int) SPUtil.get(getActivity(), WEBVIEW_MODE, 0));
        // Checked before the listener below is attached, so restoring the saved mode causes no JS
        // call or title-bar change.
        rb_mode.setChecked(true);
        rg_set_mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Night mode saves 1, calls the page's nightChange, hides the background chooser
                // and tells the activity to recolor its title bar.
                if (checkedId == R.id.rb_mode_night) {
                    // 夜间阅读模式
                    SPUtil.put(getActivity(), WEBVIEW_MODE, 1);
                    ArticleHtmlFragmentForAA.this.wb_content.loadUrl("javascript:nightChange()");
                    ll_bg_container.setVisibility(View.GONE);
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(1); // 1是夜间模式
                    }
                } else {
                    // 默认白天模式
                    ArticleHtmlFragmentForAA.this.wb_content.loadUrl("javascript:brightChange()");
                    SPUtil.put(getActivity(), WEBVIEW_MODE, 0);
                    ll_bg_container.setVisibility(View.VISIBLE);
                    // After brightChange, the saved background is applied again, so day mode
                    // returns to the chosen color rather than the page default.
                    setWebViewBgColor((String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2"));
                    if (getActivity() instanceof INightModeChange) {
                        ((INightModeChange) getActivity()).changeTitleBarColor(0); // 0是白天模式
                    }
                }
            }
        });

        Button btn_close = (Button) contentView.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Values "1" to "3" map to children 0 to 2. Any other stored value leaves every button
        // unchecked.
        RadioGroup rg_beijing = (RadioGroup) contentView.findViewById(R.id.rg_beijing);
        String webviewBgColor = (String) SPUtil.get(getActivity(), ArticleHtmlFragmentForAA.WEBVIEW_BG_COLOR, "2");
        switch (webviewBgColor) {
            case "1": {
                RadioButton rb = (RadioButton) rg_beijing.getChildAt(0);
                rb.setChecked(true);
                break;
            }
            case "2": {
                RadioButton rb = (RadioButton) rg_beijing.getChildAt(1);
                rb.setChecked(true);
                break;
            }
            case "3": {
                RadioButton rb = (RadioButton) rg_beijing.getChildAt(2);
                rb.setChecked(true);
                break;
            }
        }
        // An unrecognised id falls back to background "1".
        rg_beijing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
                        changeBg("1");
                        break;
                }
            }
        });
    }

    /**
     * Applies the background to the page first and then saves it, so the choice carries over to
     * later articles and to initSettings.
     */
    private void changeBg(String bgName) {
        setWebViewBgColor(bgName);
        SPUtil.put(getActivity(), ArticleHtmlFragmentForAA.WEBVIEW_BG_COLOR, bgName);
    }

    /**
     * Changes only the page and does not save anything. For example, "3" sends
     * "javascript:setBodyColor('3')".
     */
    private void setWebViewBgColor(String bgName) {
        String jsChangeFont = String.format("javascript:setBodyColor('%s')", bgName);
        wb_content.loadUrl(jsChangeFont);
    }

    /**
     * datas holds the latest category.xml parse, with both chapters and medias. itemDatas is a
     * stable copy of the chapters that the outline adapter displays.
     */
    private Categories datas = new Categories();
    private List<Category> itemDatas = new ArrayList<Category>();
    /**
     * Marks that the first page has finished. It blocks further loadData calls and makes
     * initSettings run only once.
     */
    private boolean isSetted = false;
    private String packagePath = "";
    private String folderPath = "";
    private String fileName = "";

    /**
     * 显示文章目录
     */
    private void showOutLine() {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_outline, null);
        // The popup width is four fifths of the screen: a 1080 px wide screen gives 864 px. The
        // minimum height below is half the screen height.
        popupWindow = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT, false);

        LinearLayout ll_bg = (LinearLayout) contentView.findViewById(R.id.ll_bg);
        ll_bg.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2); // 最小高度为屏幕高度的一半
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.lv_chapter);
        outlineRvAdapter = new OutlineRvAdapter(itemDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        outlineRvAdapter.setOnItemClickListener(new OutlineRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
                // Indexes datas.getChapters(). loadData copies those chapters into itemDatas in
                // the same order, so adapter positions match. The chapter's secId is passed to the
                // page's posMain to scroll to that section.
                String jsChangeToSec = String.format("javascript:posMain('%s')", datas.getChapters().get(position).getSecId());
                wb_content.loadUrl(jsChangeToSec);
            }
        });
        recyclerView.setAdapter(outlineRvAdapter);

        // A one-shot check after the first layout. The listener removes itself first, so update
        // and setHeight cannot trigger it again. Content taller than the fragment view is capped
        // at that height plus popup_span_negative.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (v.getHeight() < getView().getHeight() / 2) {
                    popupWindow.update();
                } else if (v.getHeight() > getView().getHeight()) {
                    popupWindow.setHeight(getView().getHeight() + (int)getResources().getDimension(R.dimen.popup_span_negative));
                    popupWindow.update();
                }
            }
        });

        popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
    }

    /**
     * Methods callable from page JavaScript under the name "AJsInterface". They read datas, so
     * they assume category.xml has already been parsed.
     */
    public class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context c) {
            mContxt = c;
        }
        @JavascriptInterface
        public void showBigPics(String imgUrl) {
            // Opens the viewer with the whole media list, starting at the first media whose path
            // contains imgUrl.
            Intent intent = new Intent(getActivity(), ShowBigPicActivity_.class);
            intent.putExtra("medias", (Serializable) datas.getMedias());
            intent.putExtra("selectedPosition", getSelectedPosition(imgUrl));
            startActivity(intent);
        }

        @JavascriptInterface
        public void showReference(final String content) {
            // The popup work is posted to the UI thread before it touches any views, because
            // bridge calls are not made on it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopupWindow(null, ACTION_SHOW_REFERENCE, content);
                }
            });
        }
    }

    /**
 * 显示推荐参考文献
 */
    private void showReferrence(String dataStr) {
        // Builds a full-width popup holding its own WebView. The popup is shown from
        // onPageFinished, so it appears only once the reference HTML has rendered, and style -1
        // gives it no animation.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popup_reference, null);
        popupWindow = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        final WebView wv_refer_content = contentView.findViewById(R.id.wv_refer_content);
        wv_refer_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                popupWindow.setAnimationStyle(-1);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        String format = "{0}r{0}cms{0}css{0}ssmobilee_contnt.css";
        String reloadPath = MessageFormat.format(format, File.separator);

        // Wraps the reference text in a justified div and links a stylesheet two folders up, which
        // resolves relative to the base URL below.
        String format1 = "<div style=\"text-align:justify; text-justify:inter-ideograph;\">" + dataStr + "</div>"
                + "<link rel=\"stylesheet\" type=\"text/css\"  href=\"" + "../../mobile_content.css" + "\" />";
        // Without packagePath, no page has loaded yet, so the content loads with no base and the
        // relative stylesheet link has nothing to resolve against.
        if (!TextUtils.isEmpty(packagePath)) {
            wv_refer_content.loadDataWithBaseURL(packagePath + File.separator, format1, "text/html", "utf-8", null);
        } else {
            wv_refer_content.loadData(format1, "text/html", "utf-8");
        }

    }

    /**
     * 初始化阅读模式显示
     */
    private void initSettings() {
        // 初始化阅读模式
        int readMode = (int) SPUtil.get(getActivity(), WEBVIEW_MODE, 0);
        // Night mode runs nightChange and updates the title bar. Day mode applies the saved
        // background, defaulting to "2". Either way, the font size defaulting to 18 is applied
        // afterwards.
        if (readMode == 1) {
            // 夜间阅读模式
            wb_content.loadUrl("javascript:nightChange()");
            if (getActivity() instanceof INightModeChange) {
                ((INightModeChange) getActivity()).changeTitleBarColor(1); // 1是夜间模式
            }
        } else {
            setWebViewBgColor((String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2"));
        }

        // 初始化字体大小
        int fontSize = (int) SPUtil.get(getActivity(), WEBVIEW_FONT_SIZE, FONT_SIZE_MIDDLE);
        String jsChangeFont = String.format("javascript:setAllFont('%d')", fontSize);
        wb_content.loadUrl(jsChangeFont);
    }

    /**
     * Keeps all navigation under its own control: every branch returns true, so the WebView never
     * follows a link by itself.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This one fixed path is handed to an outside app through a fixed address, instead of
            // being loaded in the WebView.
            if (url.contains("kouqiang/articleFiles/2020/55/07/1002-0098-55-07-011-S001.pdf")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://rs.example/contentdoc.jspx?r=r/cms/kouqiang/articleFiles/2020/55/07/1002-0098-55-07-011-S001.pdf")); // 交由三方app处理
                startActivity(intent);
                return true;
            } else if ("file".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                view.loadUrl(url);
                return true;
            } else {
                // 非本地页面交由三方app处理
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e("无法打开链接" + url);
                }
                return true;
            }
        }

        public void onPageFinished(WebView view, String url) {
            // A page whose title is exactly "错误页" is treated as a load failure and shows the empty
            // state.
            if (view.getTitle().equals("错误页")) {
                gotoErrorActivity();
            } else {
                super.onPageFinished(view, url);
                if (!isSetted) {
                    // 页面首次加载完成后初始化阅读设置
                    isSetted = true;
                    // A zero-delay post runs after this callback returns. The isVisible check
                    // skips the settings if the fragment is hidden, and any exception inside is
                    // ignored.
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
        }

        /**
         * 兼容6.0以上，网页异常时处理
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.e("网页打开异常" + error);
            // Only host-lookup, connect and timeout errors show the empty state. Other errors are
            // only logged.
            if (error.getErrorCode() == android.webkit.WebViewClient.ERROR_HOST_LOOKUP || error.getErrorCode() == WebViewClient.ERROR_CONNECT || error.getErrorCode() == WebViewClient.ERROR_TIMEOUT) {//如果是错误类型是有关与连接时出现的问题时...
                gotoErrorActivity();
            }
        }

        /**
         * 兼容6.0以下，网页异常时处理
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.e("网页打开异常" + errorCode);
            if (errorCode == android.webkit.WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {//如果是错误类型是有关与连接时出现的问题时...
                gotoErrorActivity();
            }
        }
    }

    /**
     * Reads chapters/item and medias/item from the XML into a new Categories. If reading fails,
     * the exception is printed and an empty or partly filled result is returned, never null.
     */
    private Categories parseXML(String path) {
        Categories datasTemp = new Categories();
        SAXReader sax = new SAXReader(); // 创建一个SAXReader对象
        // 禁止解析外部实体
        try {
            sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            sax.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        File xmlFile = new File(path); // 根据指定的路径创建file对象
        Document document=null;
        Element root;
        try {
            document = sax.read(xmlFile); // 获取document对象,如果文档无节点，则会抛出Exception提前结束
            root = document.getRootElement(); // 获取根节点
            for (Iterator itor = root.elementIterator("chapters"); itor.hasNext(); ) {
                final Element node = (Element) itor.next();
                for (Iterator it = node.elementIterator("item"); it.hasNext(); ) {
                    Category category = new Category();
                    final Element elm = (Element) it.next();
                    category.setTitle(elm.elementTextTrim("title"));
                    category.setSecId(elm.elementTextTrim("secId"));
                    category.setLevel(elm.elementTextTrim("level"));
                    category.setType(elm.elementTextTrim("type"));
                    datasTemp.getChapters().add(category);
                }
            }

            for (Iterator itor = root.elementIterator("medias"); itor.hasNext(); ) {
                final Element node = (Element) itor.next();
                for (Iterator it = node.elementIterator("item"); it.hasNext(); ) {
                    ImageInfo imageInfo = new ImageInfo();
                    final Element elm = (Element) it.next();
                    imageInfo.setTitle(elm.elementTextTrim("title"));
                    // Image paths are resolved against the XML file's folder. For
                    // "/d/art/category.xml" and imgurl "img/1.png", the result is
                    // "/d/art/img/1.png".
                    imageInfo.setImgurl(path.substring(0, path.lastIndexOf(File.separator)) + File.separator + elm.elementTextTrim("imgurl"));
                    imageInfo.setNotes(elm.elementTextTrim("notes"));
                    datasTemp.getMedias().add(imageInfo);
                }
            }

        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return datasTemp;
    }

    /**
     * Returns the index of the first media whose full path contains url. If nothing matches or the
     * list is empty, it returns 0, so the viewer starts on the first image.
     */
    private int getSelectedPosition(String url) {
        List<ImageInfo> medias = datas.getMedias();
        int selectedPosition = 0;
        if (medias != null && datas.getMedias().size() > 0) {
            for (int i = 0; i < datas.getMedias().size(); i++) {
                if (datas.getMedias().get(i).getImgurl().contains(url)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        return selectedPosition;
    }

    /**
     * Sets the identifiers directly. If initView later finds fragment arguments, it overwrites
     * both values.
     */
    public void setArticleInfo(ArticleDetailData articleDetailData, String articalId) {
        this.articalId = articalId;
        this.articleDetailData = articleDetailData;
    }
}
