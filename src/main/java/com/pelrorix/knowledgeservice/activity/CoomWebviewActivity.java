/*
 * Displays a web page, given by the url and title extras, in a ProgressWebView with JavaScript and
 * a bridge named AJsInterface. The title also picks extra behaviour: "继续教育" rewrites the URL
 * through StringUtil.toSplicingJijiaoUrl, and "注销用户" shows the account-cancellation panel. The
 * page can call appLogin, which stores a URL and starts the login screen; when login succeeds,
 * onActivityResult rewrites and loads that URL. File inputs in the page go through take(), and the
 * chosen image is returned in onActivityResult to whichever upload callback is pending.
 */
package com.pelrorix.knowledgeservice.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.widget.ProgressWebView;

import butterknife.BindView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CoomWebviewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pwb_content)
    ProgressWebView pwb_content;
    @BindView(R.id.ll_title)
    View ll_title;
    /**
     * Stays null when the extras lack a url, in which case nothing is loaded.
     */
    private String url = null;
    private String title = "";

    /**
     * Request code for the login screen; it differs from PHOTO_REQUEST (100), which lets
     * onActivityResult branch on it.
     */
    private int REQ_LOGIN = 0;
    /**
     * Kept as a field because onActivityResult reads the URL that the page stored through
     * appLogin.
     */
    JavaScriptObject javaScriptObject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coom_webview);
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = (String) bundle.get("url");
            title = bundle.getString("title", "");
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon walks the web history first and closes the activity only when
                // there is nothing to go back to.
                if (pwb_content.canGoBack()) {
                    pwb_content.goBack();
                } else {
                    finish();
                }
            }
        });
        // An empty title shows the default "示例期刊", and the no_title string resource shows a blank
        // title. title is never null here because of its "" default.
        tv_title.setText(TextUtils.isEmpty(title) ? "示例期刊" : title);
        if (title.equals(getString(R.string.no_title))) {
            tv_title.setText("");
        }

        if (title.equals("继续教育") && !TextUtils.isEmpty(url)) {
            url = StringUtil.toSplicingJijiaoUrl(url);
        }

        if (title.equals("注销用户")) {
            findViewById(R.id.ll_yhzx).setVisibility(View.VISIBLE);
        }
        // Listeners are attached even when the cancellation panel stays hidden. tv_zx1 opens the
        // help page in CoomWebviewActivityx_ and closes this screen; tv_zx2 only closes it.
        findViewById(R.id.tv_zx1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), CoomWebviewActivityx_.class);
                intent.putExtra("url", "http://app.example//app/u/cms/html/zhuxiaoyonghu_xx.html");
                intent.putExtra("title", "帮助中心");

                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.tv_zx2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // With caching off every load hits the network. Zoom works by gesture with the controls
        // hidden, and wide-viewport overview mode fits the page to the screen width.
        pwb_content.getSettings().setAppCacheEnabled(false);
        pwb_content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        pwb_content.getSettings().setSupportZoom(true);
        pwb_content.getSettings().setBuiltInZoomControls(true);
        pwb_content.getSettings().setDisplayZoomControls(false);
        pwb_content.getSettings().setUseWideViewPort(true);
        pwb_content.getSettings().setLoadWithOverviewMode(true);
        pwb_content.getSettings().setDomStorageEnabled(true);
        pwb_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        pwb_content.getSettings().setAllowFileAccess(true);
        //设置字符集为utf-8编码的标准
        pwb_content.getSettings().setDefaultTextEncodingName("UTF-8");
        pwb_content.getSettings().setJavaScriptEnabled(true);
        javaScriptObject = new JavaScriptObject(this);
        // Pages reach the app through window.AJsInterface; appLogin is its only
        // @JavascriptInterface method.
        pwb_content.addJavascriptInterface(javaScriptObject, "AJsInterface");
        pwb_content.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the web view on a load error; in the shown code only handler shows it
                // again.
                view.stopLoading();
                pwb_content.setVisibility(View.GONE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default, so navigation stays inside the web view.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        /**
         *        加入上传图片的功能
         */

        pwb_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true commits the app to calling valueCallback once; take() starts the
                // chooser, and onActivityResultAboveL delivers the value.
                mUploadCallbackAboveL = valueCallback;
                take();
                return true;
            }

            // Overloads for the single-Uri callback used by older web views; they are not declared
            // by the public WebChromeClient, hence no @Override.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                take();
            }
        });


        pwb_content.setVisibility(View.VISIBLE);
        if (url != null) {
            pwb_content.loadUrl(url);
        }
    }

    //返回事件监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key behaves like the back icon and is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pwb_content.canGoBack()) {
                pwb_content.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Returns 200 only when the server answers HTTP OK; any other code, such as 302, or any
     * exception yields the default 404. The connect timeout is 5000 ms.
     */
    private int getRespStatus(String url) {
        int status = 404;
        try {
            URL cesUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) cesUrl.openConnection();
            conn.setConnectTimeout(5000);
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                status = conn.getResponseCode();
            }
        } catch (Exception e) {

        }
        return status;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message whose what is 404 hides the page; any other value shows the web view and
            // reloads url.
            if (msg.what == 404) {
                pwb_content.setVisibility(View.GONE);
            } else {
                pwb_content.setVisibility(View.VISIBLE);
                pwb_content.loadUrl(url);
            }
        }
    };


    /**
     * Inner class, so it can use the activity's mContext and startActivityForResult and keep the
     * URL the page passed in.
     */
    public class JavaScriptObject {
        Context mContxt;
        String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public JavaScriptObject(Context c) {
            mContxt = c;
        }

        /**
         * Stores the URL before starting the login screen so onActivityResult can load it after a
         * successful login.
         */
        @JavascriptInterface
        public void appLogin(String url) {
            setUrl(url);
            Intent intent = new Intent(mContext, NewLoginActivity.class);
            startActivityForResult(intent, REQ_LOGIN);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_LOGIN) {
            // Reloads only on RESULT_OK with a non-empty stored URL and LoginUtil reporting a
            // login; the URL is rewritten the same way as the "继续教育" case.
            if (resultCode == RESULT_OK) {
                String url = javaScriptObject.getUrl();
                if (!TextUtils.isEmpty(url) && LoginUtil.isLogin()) {
                    String toSplicingJijiaoUrl = StringUtil.toSplicingJijiaoUrl(url);
                    pwb_content.loadUrl(toSplicingJijiaoUrl);
                }
            }
        } else {
            if (requestCode == PHOTO_REQUEST) {
                // Nothing to answer when no upload callback is waiting.
                if (mUploadCallbackAboveL == null && mUploadMessage == null)
                {
                    return;
                }
                // 获取返回数据
                Uri uri = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                // The array callback takes priority and handles its own parsing.
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    Log.e("result", "" + uri);
                    // A null uri, whether from a camera capture that wrote to imageUri or from a
                    // cancel, delivers imageUri.
                    if (uri == null) {
                        mUploadMessage.onReceiveValue(imageUri);
                        mUploadMessage = null;
                        Log.e("imageUri", "" + imageUri);
                    } else {
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    }
                }
            }
        }

    }


    //上传照片
    private static final int PHOTO_REQUEST = 100;
    /**
     * Single-Uri callback from the openFileChooser overloads; cleared once answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Target file for a camera capture, set by each take() call and used as the fallback result.
     */
    private Uri imageUri;
    /**
     * Array callback from onShowFileChooser; cleared once answered so the next chooser can be
     * served.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Creates Pictures/MyApp on shared storage if needed and points imageUri at a new file there.
     * It builds one capture intent per installed camera app, each told to write to imageUri. It
     * then shows a chooser that opens the gallery picker for images, with those cameras offered as
     * extra choices.
     */
    private void take() {
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // Names the file from the clock, for example IMG_1700000000000.jpg.
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis())
                + ".jpg");
        imageUri = Uri.fromFile(file);


        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(galleryIntent, " ");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, PHOTO_REQUEST);
    }

    /**
     * On RESULT_OK a missing intent means a camera capture, so imageUri is returned. Otherwise
     * clip items are collected, a single data string replaces them, and imageUri is the last
     * fallback. Any other result code answers an empty array. The callback is always invoked and
     * cleared.
     */
    @SuppressLint("NewApi")
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // The data string overrides the clip list, so three clip items plus a data string
                // yield a one-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                if (results == null)
                    results = new Uri[]{imageUri};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            results = new Uri[0];
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
        return;
    }
}
