/*
 * Each screen's lifecycle runs through this class. onCreate records the current user id, joins the
 * back stack and registers with EventBus. onResume compares that id with the current one to set
 * the login flags and registers a connectivity receiver, which onPause removes again after saving
 * the user id; onDestroy undoes the rest. Every setContentView override rebinds the views, and
 * RefreshEvents arrive on a background thread and go to postRefreshTool with the screen's class. A
 * permission request keeps one pending listener until its result arrives.
 */
package com.pelrorix.knowledgeservice.coom;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelrorix.knowledgeservice.coom.coominterface.IIntentToAction;
import com.pelrorix.knowledgeservice.event.NotifiedToRefresh;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.StatusBarUtil;
import com.pelrorix.knowledgeservice.widget.MyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: binds the ButterKnife fields when the layout is set, keeps the screen
 * on the back stack, takes RefreshEvents meant for it (postRefreshTool), tells it of network and
 * login changes, and gives the shared helpers (loading dialog, screen starts, permissions).
 */
public class BaseActivity extends AppCompatActivity implements IIntentToAction, NotifiedToRefresh {

    /**
     * onRequestPermissionsResult uses this code to tell its own results from those of other
     * requests.
     */
    private static final int REQUEST_PERMISSIONS = 0x7F01;

    public Context mContext;
    public PostRefreshTool postRefreshTool = new PostRefreshTool();
    protected InputMethodManager inputMethodManager;
    /**
     * Set when the signed-in user changed while this screen was in the background; the screen
     * resets it after reloading.
     */
    public boolean isChangeToLogin = false;

    private Dialog loadingDialog;
    private Unbinder unbinder;
    /**
     * Holds the user id seen when the screen was created or last paused; onResume compares the
     * current id against it.
     */
    private String userIdWhenLeft;
    private boolean loginStateChanged = false;
    private OnPermissionListener permissionListener;
    private BroadcastReceiver netReceiver;
    /**
     * The last connectivity state seen, so the receiver passes on only real changes and not every
     * broadcast.
     */
    private boolean lastNetState = true;

    public interface OnPermissionListener {
        void onSucess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        userIdWhenLeft = ConstantValue.userId;
        BackStackManager.getInstance().addActivity(this);
        // EventBus refuses to register the same subscriber twice, so this check lets a subclass
        // register earlier without failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null and empty ids count as the same signed-out state, so a change is seen only when a
        // user signs in, signs out or switches; loginStateChanged is recomputed on every resume,
        // while isChangeToLogin stays set.
        loginStateChanged = !TextUtils.equals(emptyIfNull(userIdWhenLeft), emptyIfNull(ConstantValue.userId));
        if (loginStateChanged) {
            isChangeToLogin = true;
        }
        // The state is read fresh because the receiver is off while the screen is paused and
        // misses any change in between; the global flag is updated here without calling
        // setNetState.
        lastNetState = NetUtils.isNetworkConnected(this);
        ConstantValue.isOpenNet = lastNetState;
        // A new receiver is made on each resume and unregistered on pause, so network changes
        // reach setNetState only while the screen is in the foreground.
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = NetUtils.isNetworkConnected(context);
                if (connected != lastNetState) {
                    lastNetState = connected;
                    setNetState(connected);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From Android 13 the registration takes an export flag; a non-exported receiver still
        // gets system broadcasts such as this connectivity change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(netReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(netReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving the id here makes the next onResume report only the login changes that happened
        // while this screen was away.
        userIdWhenLeft = ConstantValue.userId;
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
            netReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps an open loading dialog from outliving the screen's window.
        dismissDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        BackStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * True from onResume on when the signed-in user changed since the screen was last shown.
     */
    protected boolean loginStateChanged() {
        return loginStateChanged;
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    // ---- layout and view binding ----

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    /**
     * Binds the @BindView/@OnClick members (ButterKnife) and the fields marked with the older
     * butterknife @Bind.
     */
    private void bindViews() {
        // Setting a layout again first releases the earlier binding, so the fields point at the
        // views of the newest layout.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this);
        // The walk stops at BaseActivity, so only fields declared in subclasses are scanned; the
        // annotation is matched by its class name and read by reflection, so this class never
        // refers to that type directly.
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    if (!"butterknife.Bind".equals(annotation.annotationType().getName())) {
                        continue;
                    }
                    try {
                        // Only the first id in value is bound; an empty array leaves the field as
                        // it was, and a view missing from the layout sets the field to null.
                        Method value = annotation.annotationType().getMethod("value");
                        int[] ids = (int[]) value.invoke(annotation);
                        if (ids != null && ids.length > 0) {
                            field.setAccessible(true);
                            field.set(this, findViewById(ids[0]));
                        }
                    } catch (ReflectiveOperationException e) {
                        // Any reflection failure stops the screen at once and names the field,
                        // rather than leaving the field unbound.
                        throw new IllegalStateException("cannot bind " + field, e);
                    }
                }
            }
        }
    }

    // ---- refresh events ----

    @Override
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNotifiedToRefresh(RefreshEvent event) {
        // Events come in on an EventBus background thread, possibly more than one at a time, so
        // the calls into postRefreshTool are serialised on it.
        synchronized (postRefreshTool) {
            postRefreshTool.HandleEvnet(event, getClass());
        }
    }

    // ---- network ----

    /**
     * Called when the network comes or goes while the screen is shown.
     */
    protected void setNetState(boolean isNetConnected) {
        // Subclasses that override this must call super to keep the global flag current.
        ConstantValue.isOpenNet = isNetConnected;
    }

    // ---- loading dialog ----

    public void showDialog(String msg) {
        // A finishing screen never gets a dialog.
        if (isFinishing()) {
            return;
        }
        // One dialog is created on first use and reused; it is not cancelable, so only
        // dismissDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new MyDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Repeated calls while it is up do nothing, so nested loads do not stack dialogs, and a
        // single dismiss closes it for all of them.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dialogShowUi(String msg) {
        showDialog(msg);
    }

    public void dialogDismissUi() {
        dismissDialog();
    }

    /**
     * The back arrow of a title bar (onClick in the layouts).
     */
    public void onBack(View view) {
        finish();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (inputMethodManager != null && focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---- status bar ----

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setStatusBarFullTransparent() {
        StatusBarUtil.transparencyBar(this);
    }

    // ---- starting screens ----

    @Override
    public void intentTo(Intent intent) {
        startActivity(intent);
    }

    public void intentTo(Class<?> cls) {
        intentTo(cls, null, false);
    }

    public void intentTo(Class<?> cls, boolean isFinish) {
        intentTo(cls, null, isFinish);
    }

    public void intentTo(Class<?> cls, Bundle bundle) {
        intentTo(cls, bundle, false);
    }

    /**
     * Starts cls with the extras; isFinish closes this screen.
     */
    public void intentTo(Class<?> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    public void intentToForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void intentToForResult(Class<?> cls, int requestCode) {
        intentToForResult(cls, null, requestCode);
    }

    public void intentToForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---- permissions ----

    public void requestWriteStoragePermission(OnPermissionListener listener) {
        // On Android 10 and later the list is empty, so the listener is called at once.
        requestPermissions(listener, storagePermissions());
    }

    public void requestWriteStorageAndCameraPermission(OnPermissionListener listener) {
        List<String> permissions = new ArrayList<>();
        for (String p : storagePermissions()) {
            permissions.add(p);
        }
        permissions.add(Manifest.permission.CAMERA);
        requestPermissions(listener, permissions.toArray(new String[0]));
    }

    /**
     * The app writes only to its own folders from Android 10 on, which needs no permission.
     */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[0];
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private void requestPermissions(OnPermissionListener listener, String[] permissions) {
        List<String> missing = new ArrayList<>();
        // Only the permissions not yet granted are asked for; when none remain, the listener runs
        // right away and no request is made.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onSucess();
            }
            return;
        }
        // Only one listener is kept, so a second request made before the first result arrives
        // replaces it.
        permissionListener = listener;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        OnPermissionListener listener = permissionListener;
        // Clearing the listener before checking means it runs at most once and is simply dropped
        // on any denial.
        permissionListener = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty result array, as when the request is interrupted, counts as not granted.
        if (listener != null && grantResults.length > 0) {
            listener.onSucess();
        }
    }
}
