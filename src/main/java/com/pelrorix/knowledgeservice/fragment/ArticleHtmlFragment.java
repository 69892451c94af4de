/*
 * Shows an article stored as a local HTML file inside a custom WebView. It also offers note and
 * copy actions on selected text, and popups for the outline, the reading settings and references.
 * The activity passes the article folder and base file name to onDataLoadCompleted. loadData then
 * reads the "_a" or "_s" HTML file into the WebView, with the folder as its base URL, and parses
 * category.xml in the same folder into chapters and media. When the first page finishes loading,
 * isSetted is set and the saved mode, background and font preferences are pushed to the page
 * through JavaScript calls. Each popup is built fresh into the shared popupWindow field by
 * initPopupWindow and only then configured and shown by showPopupWindow.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.app.AlertDialog;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * The generated subclass inflates fragment_article_html and injects the ViewById fields; the
 * OnDataChanged interface is how the activity hands over the downloaded article folder.
 */
@EFragment(R.layout.fragment_article_html)
public class ArticleHtmlFragment extends Fragment implements ArticleActivity.OnDataChanged {

    /**
     * Preference keys read and written through SPUtil; the mode is stored as 0 or 1, the
     * background as the strings "1" to "3".
     */
    public static final String         WEBVIEW_MODE      = "webview_mode";
    public static final String         WEBVIEW_FONT_SIZE = "webview_font_size";
    public static final String         WEBVIEW_BG_COLOR = "webviewBgColor";
    public static final int            FONT_SIZE_SMALL   = 14;
    public static final int            FONT_SIZE_MIDDLE  = 18;
    public static final int            FONT_SIZE_LARGE   = 22;
    /**
     * The default equals FONT_SIZE_SMALL, so the font listener's fallback case yields the small
     * size of 14.
     */
    public static final int            FONT_SIZE_DEFAULT = 14;
    /**
     * Action codes dispatched by initPopupWindow; the reference action is shown by its own
     * page-finished callback rather than by showPopupWindow.
     */
    public static final int            ACTION_SHOW_OUTLINE = 0;
    public static final int            ACTION_SHOW_SETTING = 1;
    public static final int            ACTION_SHOW_REFERENCE = 2;
    /**
     * Replaced by a new instance each time a popup is built; the dismiss, close and item-click
     * listeners all act on whatever instance the field holds at that moment.
     */
    private PopupWindow popupWindow;
    String htmlFileName    = "";
    private ArticleDetailData articleDetailData;
    private String articalId;

    @ViewById(R.id.wb_content)
    CustomActionWebView wb_content;
    private OutlineRvAdapter outlineRvAdapter;
    private OutlineLvAdapter outlineLvAdapter;
    /**
     * Replaced wholesale by parseXML; its chapters drive the outline and its media drive the
     * big-picture viewer.
     */
    private Categories       datas                  = new Categories();
    /**
     * The list handed to the outline adapter, refilled in place from datas in loadData so its
     * order matches datas.getChapters().
     */
    private List<Category>   itemDatas              = new ArrayList<>();
    @ViewById(R.id.ll_empty_list)
    LinearLayout ll_empty_list;
    @ViewById(R.id.iv_empty_list)
    ImageView    iv_empty_list;
    @ViewById(R.id.tv_empty_list)
    TextView     tv_empty_list;
    @ViewById(R.id.tv_more)
    TextView     tv_more;
    /**
     * Set on the first finished page; after that loadData returns at once, so the article is
     * loaded and the settings applied only once per fragment.
     */
    private boolean  isSetted       = false;
    private String packagePath     = "";
    /**
     * Kept so initView can load the article when onDataLoadCompleted arrived before the views were
     * injected.
     */
    private String  folderPath = "";
    private String fileName = "";

    /**
     * Delegates to the superclass; the layout comes from the EFragment annotation through the
     * generated subclass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs once the views are injected. It wires the WebView's selection actions, settings,
     * JavaScript bridge, key, chrome and touch handling, then loads any article path that already
     * arrived.
     */
    @AfterViews
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            articleDetailData = (ArticleDetailData) arguments.getSerializable("articleDetailData");
            articalId = arguments.getString("articalId", "");
        }
        // The listener compares the chosen title with these entries by index, so index 0 must stay
        // the note action and index 1 the copy action.
        final List<String> list = new ArrayList<>();
        list.add("笔记");
        list.add("复制");
        wb_content.setActionList(list);
        wb_content.linkJSInterface();
        wb_content.setActionSelectListener(new ActionSelectListener() {
            @Override
            public void onClick(String title, String selectText) {
                // A note needs both an article id and detail data, and the selection must be
                // between 1 and 500 characters; anything outside that range shows a toast and
                // stops.
                if (title.equals(list.get(0))) {
                    if (!TextUtils.isEmpty(articalId) && articleDetailData != null) {
                        if (selectText.length() > 500) {
                            ToastUtil.showToastLong(getActivity(), "您的笔记摘要最多只能选择500字");
                            return;
                        }
                        if (selectText.length() < 1) {
                            ToastUtil.showToastLong(getActivity(), "您的笔记摘要最少选择1字");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("articalId", articalId);
                        bundle.putString("cite", selectText);
                        bundle.putString("articleTitle", articleDetailData.getTitle());
                        bundle.putString("articleUrl", articleDetailData.getResourceUrl());
                        Intent intent = new Intent(getActivity(), NoteWriteActivity_.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToastLong(getActivity(), "文章信息不全");
                    }
                } else if (title.equals(list.get(1))) {
                    // The copy action puts the selection on the system clipboard as plain text
                    // labelled "Article".
                    ClipboardManager cm = (ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = null;
                    myClip = ClipData.newPlainText("Article", selectText);
                    cm.setPrimaryClip(myClip);
                    ToastUtil.showToastLong(getActivity(), "已复制到粘贴板");
                }
            }

        });
        wb_content.setWebViewClient(new MyWebViewClient());
        wb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb_content.getSettings().setUseWideViewPort(true);
        wb_content.getSettings().setLoadWithOverviewMode(true);
        wb_content.getSettings().setAllowFileAccess(true);
        wb_content.getSettings().setAllowContentAccess(true);
        wb_content.getSettings().setJavaScriptEnabled(true);
        // The page calls showBigPics and showReference through the name "AJsInterface", so that
        // name must match the page script.
        wb_content.addJavascriptInterface(new JavaScriptObject(getActivity()), "AJsInterface");
        // Back walks the WebView's own history first; returning false when there is no history
        // lets the activity handle back normally.
        wb_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                        && wb_content.canGoBack()) {
                    wb_content.goBack();
                    return true;
                }
                return false;
            }
        });

        // 支持js弹出框
        wb_content.setWebChromeClient(new WebChromeClient() {
            // Holds the custom view shown in place of the WebView, and its callback, for as long
            // as that view is on screen.
            private View                                   myView     = null;
            private IX5WebChromeClient.CustomViewCallback  myCallback = null;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // If a custom view is already up, a new request only hides the current one and
                // returns without showing the new view.
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                    return;
                }
                long                                 threadId     = Thread.currentThread().getId();
                // Swaps the WebView out of its parent and puts the page's custom view in the same
                // parent.
                android.view.ViewGroup parent     = (android.view.ViewGroup) wb_content.getParent();
                String                               currentName  = parent.getClass().getName();
                parent.removeView(wb_content);
                parent.addView(view);
                myView = view;
                myCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                long threadId = Thread.currentThread().getId();
                // Restores the WebView into the parent that held the custom view, and tells the
                // page the view was hidden if that has not happened yet.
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

            // Returning true means the page's alert is handled here; OK confirms, while the cancel
            // button and dismissing the dialog both cancel, so the JsResult is always resolved.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                    final JsResult result) {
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
        // All callbacks of the base listener do nothing; the detector exists for the double-tap
        // listener set below.
        final GestureDetector gestureDetector = new GestureDetector(wb_content.getContext(),
                new GestureDetector.OnGestureListener() {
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
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            // A double tap toggles the floating title bar when the host is ArticleActivity_;
            // returning false leaves the event unconsumed.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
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
        // Returning false after feeding the detector keeps scrolling, links and text selection
        // working in the WebView.
        wb_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // Covers the case where the paths arrived before the views existed.
        if (!TextUtils.isEmpty(folderPath) && !TextUtils.isEmpty(fileName)) {
            loadData(folderPath, fileName);
        }
    }

    /**
     * Always stores the paths, but loads now only if the WebView is injected; otherwise initView
     * does the load.
     */
    @Override
    public void onDataLoadCompleted(String folderPath, String filename) {
        this.folderPath = folderPath;
        this.fileName = filename;
        if (wb_content != null) {
            loadData(folderPath, filename);
        }
    }

    /**
     * Loads the article once: it checks the "_a" file first and falls back to the "_s" file, then
     * loads the content and parses the outline.
     */
    private void loadData(String folderPath, String filename) {
        if (isSetted) {
            return ;
        }
        boolean isFileRight = false;
        // Example: folder "/d/art" and name "12" try "/d/art/12_a.html", then "/d/art/12_s.html";
        // if neither exists, nothing is loaded and no error is shown.
        String checkFilePath = folderPath + File.separator + filename + "_a.html";
        File checkFile = new File(checkFilePath);
        if (!checkFile.exists()) {
            checkFilePath = folderPath + File.separator + filename + "_s.html";
            checkFile = new File(checkFilePath);
            if (checkFile.exists()) {
                isFileRight = true;
            }
        } else {
            isFileRight = true;
        }
        if (isFileRight) {
            htmlFileName = filename;
            packagePath = "file://" + folderPath;
            // 开始解密
            Log.i("articlx", "getArtical: 文章开始解密");
            String decryptData = "";
            decryptData += FileUtil.getString(checkFilePath);
            Log.i("articlx", "getArtical: 文章解密成功");
            // Empty content is not loaded, so the WebView stays blank while the outline is still
            // parsed below.
            if (!TextUtils.isEmpty(decryptData)) {
                wb_content.loadDataWithBaseURL(packagePath + File.separator, decryptData, "text/html",
                        "utf-8", null);
            }
            // 转换xml
            String xmlPath = folderPath + "/category.xml";
            datas = parseXML(xmlPath);
            itemDatas.clear();
            itemDatas.addAll(datas.getChapters());
        }
    }

    /**
     * Shows the empty-state panel unless the host is an ArticleActivity whose isDownloaded is
     * true; the null check skips it when the views are not injected yet.
     */
    public void gotoErrorActivity() {
        if ((getActivity() instanceof ArticleActivity)
                && ((ArticleActivity) getActivity()).isDownloaded) {
            return;
        }
        if (ll_empty_list != null) {
            iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_car));
            tv_empty_list.setText("系统出了点意外，您想要的文章不见了~~");
            tv_more.setVisibility(View.VISIBLE);
            ll_empty_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the empty-state panel; it does nothing if the views are not injected.
     */
    public void hintErrorActivity() {
        if (ll_empty_list != null) {
            ll_empty_list.setVisibility(View.GONE);
        }
    }

    /**
     * Passing a view selects drop-down placement under the floating title bar.
     */
    public void showPopupWindowOutline(View view) {
        showPopupWindow(view, ACTION_SHOW_OUTLINE);
    }

    /**
     * A null view places the settings popup at the bottom of the window.
     */
    public void showPopupWindowSetting() {
        showPopupWindow(null, ACTION_SHOW_SETTING);
    }

    public void showPopupWindow(View view, int action) {
        showPopupWindow(view, action, null);
    }

    /**
     * Dims the window to alpha 0.6, builds the popup for the action, then makes it focusable and
     * closable by touching outside; the background drawable lets those outside touches dismiss it.
     * The dismiss listener sets alpha back to 1.
     */
    public void showPopupWindow(View view, int action, String appendInfo) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // Must run first, because it creates the new PopupWindow that the following lines
        // configure.
        initPopupWindow(action, appendInfo);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        }
    });
    // A reference popup is not shown here; showReferrence shows it once its own WebView finishes
    // loading.
    if (view == null) {
        if (action != ACTION_SHOW_REFERENCE) {
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    } else {
        // The anchor is always the activity's ll_float_titlebar, not the passed view, lifted by
        // the popup_span_negative dimension.
        View view2 = getActivity().findViewById(R.id.ll_float_titlebar);
        popupWindow.showAsDropDown(view2, 0, -(int) getResources().getDimension(R.dimen.popup_span_negative));
    }
}

    /**
     * An unknown action builds nothing, so showPopupWindow then works on whatever popup was built
     * before.
     */
    private void initPopupWindow(int action, String appendInfo) {
        switch (action) {
            case ACTION_SHOW_OUTLINE:
                showOutLine();
                break;
            case ACTION_SHOW_SETTING:
                showSetting();
                break;
            case ACTION_SHOW_REFERENCE:
                showReferrence(appendInfo);
                break;
            default:
                break;
        }


    }

    private void showSetting() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_setting, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup is full width and as tall as its
        // content.
        popupWindow = new PopupWindow(view, -1, -2, false);
        // 设置字体
        RadioGroup rgSetFont = (RadioGroup) view.findViewById(R.id.rg_set_font);
        // The stored size picks the radio child: 22 is child 0, 18 is child 1, 14 is child 2; the
        // default of 18 selects the middle one.
        int fontSize = (int) SPUtil.get(getActivity(), WEBVIEW_FONT_SIZE, FONT_SIZE_MIDDLE);
        switch (fontSize) {
            case FONT_SIZE_LARGE:
                RadioButton rbLarge = (RadioButton) rgSetFont.getChildAt(0);
                // Checking before the listener is attached keeps this initial state from
                // re-sending JavaScript or re-saving the preference.
                rbLarge.setChecked(true);
                break;
            case FONT_SIZE_MIDDLE:
                RadioButton rbMiddle = (RadioButton) rgSetFont.getChildAt(1);
                rbMiddle.setChecked(true);
                break;
            case FONT_SIZE_SMALL:
                RadioButton rbSmall = (RadioButton) rgSetFont.getChildAt(2);
                rbSmall.setChecked(true);
                break;
            default:
                break;
        }
        // Large maps to 22 and middle to 18; any other id, including small, falls to 14. The size
        // is sent to the page's setAllFont and then saved.
        rgSetFont.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int curFontSize = FONT_SIZE_DEFAULT;
                switch (checkedId) {
                    case R.id.rb_font_large:
                        curFontSize = FONT_SIZE_LARGE;
                        break;
                    case R.id.rb_font_middle:
                        curFontSize = FONT_SIZE_MIDDLE;
                        break;
                    default:
                        break;
                }
                String func = String.format("javascript:setAllFont('%d')", curFontSize);
                wb_content.loadUrl(func);
                SPUtil.put(getActivity(), WEBVIEW_FONT_SIZE, curFontSize);
            }
        });
        // 设置背景
        final LinearLayout ll_bg_container = (LinearLayout) view.findViewById(R.id.ll_bg_container);
        // The background choices are hidden in night mode, mode value 1.
        if ((Integer) SPUtil.get(getActivity(), WEBVIEW_MODE, 0) == 1) {
            ll_bg_container.setVisibility(View.GONE);
        }
        // 设置模式
        RadioGroup rgSetMode = (RadioGroup) view.findViewById(R.id.rg_set_mode);
        // The stored mode, 0 or 1, is used directly as the child index, so the radio order in the
        // layout must follow those values.
        final RadioButton rb = (RadioButton) rgSetMode
                .getChildAt((Integer) SPUtil.get(getActivity(), WEBVIEW_MODE, 0));
        rb.setChecked(true);
        rgSetMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Night saves 1, calls nightChange and hides the background choices. Any other id
                // saves 0, calls brightChange, shows the choices and reapplies the saved
                // background. Both paths recolour the title bar when the host implements
                // INightModeChange.
                switch (checkedId) {
                    case R.id.rb_mode_night:
                        SPUtil.put(getActivity(), WEBVIEW_MODE, 1);
                        wb_content.loadUrl("javascript:nightChange()");
                        ll_bg_container.setVisibility(View.GONE);
                        if (getActivity() instanceof INightModeChange) {
                            ((INightModeChange) getActivity()).changeTitleBarColor(1);
                        }
                        break;
                    default:
                        wb_content.loadUrl("javascript:brightChange()");
                        SPUtil.put(getActivity(), WEBVIEW_MODE, 0);
                        ll_bg_container.setVisibility(View.VISIBLE);
                        setWebViewBgColor((String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2"));
                        if (getActivity() instanceof INightModeChange) {
                            ((INightModeChange) getActivity()).changeTitleBarColor(0);
                        }
                        break;
                }
            }
        });

        Button btnClose = (Button) view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 更改webview背景色
        RadioGroup rgBeijing = (RadioGroup) view.findViewById(R.id.rg_beijing);
        // Values "1" to "3" select children 0 to 2; the default "2" selects the middle one, and an
        // unknown value checks nothing.
        String bgColor = (String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2");
        switch (bgColor) {
            case "1":
                RadioButton rb1 = (RadioButton) rgBeijing.getChildAt(0);
                rb1.setChecked(true);
                break;
            case "2":
                RadioButton rb2 = (RadioButton) rgBeijing.getChildAt(1);
                rb2.setChecked(true);
                break;
            case "3":
                RadioButton rb3 = (RadioButton) rgBeijing.getChildAt(2);
                rb3.setChecked(true);
                break;
            default:
                break;
        }
        // Each background id maps to its string type, and any unknown id falls back to "1".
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
                        changeBg("1");
                        break;
                }

            }
        });
    }

    /**
     * Applies the colour to the page first, then saves it so initSettings and the mode switch
     * reuse it.
     */
    private void changeBg(String typeId) {
        setWebViewBgColor(typeId);
        SPUtil.put(getActivity(), WEBVIEW_BG_COLOR, typeId);
    }

    /**
     * Example: typeId "3" produces "javascript:setBodyColor('3')".
     */
    private void setWebViewBgColor(String typeId) {
        String func = String.format("javascript:setBodyColor('%s')", typeId);
        wb_content.loadUrl(func);
    }

    /**
     * Builds the outline popup at four-fifths of the screen width, e.g. 1080 px gives 864, with a
     * minimum height of half the screen.
     */
    private void showOutLine() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_outline, null);
        popupWindow = new PopupWindow(view, (getResources().getDisplayMetrics().widthPixels * 4) / 5,
                -2, false);
        LinearLayout llBg = (LinearLayout) view.findViewById(R.id.ll_bg);
        llBg.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2);
        RecyclerView chapter = (RecyclerView) view.findViewById(R.id.lv_chapter);
        outlineRvAdapter = new OutlineRvAdapter(itemDatas);
        chapter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        outlineRvAdapter.setOnItemClickListener(new OutlineRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismisses the popup, then asks the page to scroll to the chapter's secId;
                // position indexes datas.getChapters(), which has the same order as itemDatas.
                popupWindow.dismiss();
                String method = String.format("javascript:posMain('%s')", datas.getChapters().get(position).getSecId());
                wb_content.loadUrl(method);
            }

        });
        chapter.setAdapter(outlineRvAdapter);
        // Runs once, after the first layout. A popup shorter than half the fragment only gets an
        // update; one taller than the fragment is capped at the fragment height plus the
        // popup_span_negative dimension.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (v.getHeight() < getView().getHeight() / 2) {
                    popupWindow.update();
                } else if (v.getHeight() > getView().getHeight()) {
                    popupWindow.setHeight(getView().getHeight()
                            + (int) getResources().getDimension(R.dimen.popup_span_negative));
                    popupWindow.update();
                }
            }
        });
        popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
    }

    /**
     * Builds a full-width popup whose WebView shows the reference text; the popup appears only
     * after that page finishes loading, with animation style -1, the default animation.
     */
    private void showReferrence(String content) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_reference, null);
        popupWindow = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels, -2, false);
        WebView wv = (WebView) view.findViewById(R.id.wv_refer_content);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                popupWindow.setAnimationStyle(-1);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        // The content is wrapped in a justified div with a relative stylesheet link, which
        // resolves against the article folder only when packagePath is set.
        String html = "<div style=\"text-align:justify; text-justify:inter-ideograph;\">" + content
                + "</div><link rel=\"stylesheet\" type=\"text/css\"  href=\"../../mobile_content.css\" />";
        String cssPath = MessageFormat.format("{0}r{0}cms{0}css{0}ssmobilee_contnt.css", File.separator);
        if (!TextUtils.isEmpty(packagePath)) {
            wv.loadDataWithBaseURL(packagePath + File.separator, html, "text/html", "utf-8", null);
        } else {
            wv.loadData(html, "text/html", "utf-8");
        }

    }

    /**
     * Pushes the saved preferences to the loaded page. Night mode calls nightChange and skips the
     * background colour; day mode applies the saved colour, default "2"; the font size, default
     * 18, is applied in both cases.
     */
    private void initSettings() {
        // 白天黑夜模式
        if ((Integer) SPUtil.get(getActivity(), WEBVIEW_MODE, 0) == 1) {
            wb_content.loadUrl("javascript:nightChange()");
            if (getActivity() instanceof INightModeChange) {
                ((INightModeChange) getActivity()).changeTitleBarColor(1);
            }
        } else {
            setWebViewBgColor((String) SPUtil.get(getActivity(), WEBVIEW_BG_COLOR, "2"));
        }
        // 调整字号
        int fontSize = (int) SPUtil.get(getActivity(), WEBVIEW_FONT_SIZE, FONT_SIZE_MIDDLE);
        String func = String.format("javascript:setAllFont('%d')", fontSize);
        wb_content.loadUrl(func);
    }

    /**
     * Parses category.xml into chapters and media with external entities turned off; a failure to
     * set those features is only logged. A read failure returns an empty Categories.
     */
    private Categories parseXML(String xmlPath) {
        SAXReader  saxReader  = new SAXReader();
        Categories categories = new Categories();
        Document   document   = null;
        // 禁止解析外部实体
        try {
            saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        try {
            document = saxReader.read(new File(xmlPath));

        } catch (DocumentException e) {
            e.printStackTrace();
            return categories;
        }
        Element rootEle = document.getRootElement();
        // Expected layout: root, then chapters, then item with title, secId, level and type; media
        // entries follow as root, then medias, then item with title, imgurl and notes.
        Iterator iterator = rootEle.elementIterator("chapters");
        while (iterator.hasNext()) {
            Iterator iter = ((Element) iterator.next()).elementIterator("item");
            while (iter.hasNext()) {
                Category item = new Category();
                Element  ele  = (Element) iter.next();
                item.setTitle(ele.elementTextTrim("title"));
                item.setSecId(ele.elementTextTrim("secId"));
                item.setLevel(ele.elementTextTrim("level"));
                item.setType(ele.elementTextTrim("type"));
                categories.getChapters().add(item);
            }
        }
        Iterator iterator2 = rootEle.elementIterator("medias");
        while (iterator2.hasNext()) {
            Iterator iter = ((Element) iterator2.next()).elementIterator("item");
            while (iter.hasNext()) {
                ImageInfo item = new ImageInfo();
                Element   ele  = (Element) iter.next();
                item.setTitle(ele.elementTextTrim("title"));
                // Image paths are resolved against the XML's folder: "/d/art/category.xml" with
                // imgurl "img/1.jpg" gives "/d/art/img/1.jpg".
                String localPath = xmlPath.substring(0, xmlPath.lastIndexOf(File.separator))
                        + File.separator + ele.elementTextTrim("imgurl");
                item.setImgurl(localPath);
                item.setNotes(ele.elementTextTrim("notes"));
                categories.getMedias().add(item);
            }

        }
        return categories;
    }

    /**
     * Methods called from page script through the "AJsInterface" bridge; showReference posts its
     * popup work to the UI thread.
     */
    public class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * 查看图片原图
         */
        @JavascriptInterface
        public void showBigPics(String url) {
            // Passes the whole media list and the index of the tapped image to the picture viewer.
            Intent i = new Intent(getActivity(), ShowBigPicActivity_.class);
            i.putExtra("medias", (Serializable) datas.getMedias());
            i.putExtra("selectedPosition", getSelectedPosition(url));
            startActivity(i);
        }

        /**
         * 查看引文
         */
        @JavascriptInterface
        public void showReference(final String content) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopupWindow(null, ACTION_SHOW_REFERENCE, content);
                }
            });
        }
    }

    /**
     * Returns the index of the first media item whose image path contains the given url, or 0 when
     * nothing matches or the list is empty. Example: url "img/2.jpg" against paths ending
     * "img/1.jpg" and "img/2.jpg" gives 1.
     */
    private int getSelectedPosition(String url) {
        if (datas.getMedias() == null || datas.getMedias().size() <= 0) {
            return 0;
        }
        for (int i = 0; i < datas.getMedias().size(); i++) {
            if (datas.getMedias().get(i).getImgurl().contains(url)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Keeps navigation inside the WebView, turns error pages and network failures into the
     * empty-state panel, and applies the saved settings after the first page loads.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // One specific PDF link is sent to an outside viewer through ACTION_VIEW with a fixed
            // remote address; every other link loads in this WebView, and returning true marks the
            // navigation as handled here.
            if (url.contains("kouqiang/articleFiles/2020/55/07/1002-0098-55-07-011-S001.pdf")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri
                        .parse("http://resources.example/contentdoc.jspx?r=r/cms/kouqiang/articleFiles/2020/55/07/1002-0098-55-07-011-S001.pdf");
                intent.setData(uri);
                startActivity(intent);
            } else {
                view.loadUrl(url);

            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A page titled "错误页" (error page) shows the empty state and skips applying the
            // settings.
            if (view.getTitle().equals("错误页")){
                gotoErrorActivity();
                return;
            }
            super.onPageFinished(view, url);
            // Only the first finished page applies the settings. The zero-delay post runs them
            // after this callback, skips them while the fragment is not visible, and ignores any
            // exception they throw.
            if (!isSetted) {
                isSetted = true;
                // 调整字号
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isVisible()){
                                initSettings();
                            }
                        } catch (Exception e){
                        }
                    }
                }, 0l);
            }
        }

        /**
         * Only host lookup, connection and timeout failures show the empty state; other errors are
         * just logged.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.e("网页打开异常" + error);
            if (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_CONNECT
                    || error.getErrorCode() == ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.e("网页打开异常" + errorCode);
            if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT
                    || errorCode == ERROR_TIMEOUT) {
                gotoErrorActivity();
            }
        }

    }

    /**
     * Lets the activity supply the article data and id after creation; the note action relies on
     * both being set.
     */
    public void setArticleInfo(ArticleDetailData data, String id) {
        articalId = id;
        articleDetailData = data;
    }

}
