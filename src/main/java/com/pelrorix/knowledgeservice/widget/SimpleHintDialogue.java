/*
 * Shows a short hint message in a bottom popup while the activity window is faded and dimmed. The
 * popup closes itself after duration milliseconds through a delayed Handler message. setHintText
 * fills the text and styles it according to the message content. On any dismissal, by timeout or
 * outside touch, the window's alpha and dim amount are restored and the optional
 * OnCustomerDismissListener is called.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.pelrorix.knowledgeservice.R;

public class SimpleHintDialogue extends PopupWindow {

    private Context context;
    private View view;
    public static final int LENGTH_SHORT=2000;
    public static final int LENGTH_LONG=2000;
    /**
     * Delay in milliseconds before the automatic dismiss. It is read when show runs, so
     * setDuration affects only later shows.
     */
    private int duration=LENGTH_LONG;

    public SimpleHintDialogue(Context context) {
        super(context);
        initView(context);
    }

    public SimpleHintDialogue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SimpleHintDialogue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SimpleHintDialogue(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    private OnCustomerClickListener onCustomerClickListener;

    public void setOnCustomerDismissListener(OnCustomerDismissListener onCustomerDismissListener) {
        this.onCustomerDismissListener = onCustomerDismissListener;
    }

    private OnCustomerDismissListener onCustomerDismissListener;
    /**
     * Called from every constructor. It keeps the context for the resource lookup in setHintText.
     */
    public void initView(Context context){
        this.context=context;
        view= LayoutInflater.from(context).inflate(R.layout.popup_simple_hint, null);
        setContentView(view);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

    }
    public  void setHintText(String hintMsg){
        if(view!=null){
            // The views are looked up on each call; if the layout has no tv_hint, the method does
            // nothing.
            TextView tv_hint=view.findViewById(R.id.tv_hint);
            TextView tv_tishi=view.findViewById(R.id.tv_tishi);
            if(tv_hint==null){
                return;
            }
            tv_hint.setText(hintMsg);
            // hintMsg must be non-null, since its length is read here. The extra view is shown
            // only for a five-character message containing this phrase, and nothing here hides it
            // again.
            if(hintMsg.length() == 5 &&hintMsg.contains("关注成功")){
                tv_tishi.setVisibility(View.VISIBLE);
            }
            // Any message containing this word gets the red rounded background. Nothing here
            // resets it, so it stays on this instance for later texts.
            if(hintMsg.contains("取消")){
                tv_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_red_cor));
            }
        }
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the popup must be
     * created on a thread that has one, normally the main thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            // The isShowing check makes a late message harmless if an outside touch has already
            // dismissed the popup.
            if(msg.what==HINT_DISMISS&&isShowing()){
                dismiss();
            }
        }
    };

    public View getView() {
        return view;
    }

    public void show(final Activity activity) {
        show(activity,null);
    }
    public void show(final Activity activity, View parent){
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // alpha fades the activity window, while dimAmount together with FLAG_DIM_BEHIND darkens
        // what lies behind it. The dismiss listener resets both values.
        params.alpha = 0.6f;
        params.dimAmount = 0.6f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // With no anchor, the decor view supplies the window token for showAtLocation.
        if (parent==null) {
             parent= activity.getWindow().getDecorView();
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1;
                params.dimAmount = 0;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
                // Optional; it runs after the window attributes have been restored.
                if(onCustomerDismissListener!=null){
                    onCustomerDismissListener.onDismiss();
                }
            }
        });
        // The timeout is posted only after the popup is shown, so duration counts from display.
        Message message=handler.obtainMessage();
        message.what=HINT_DISMISS;
        handler.sendMessageDelayed(message,duration);
    }


    public interface  OnCustomerDismissListener{
      void onDismiss();
    };

    public interface  OnCustomerClickListener{
        void onLoginClick();
    };

    /**
     * Takes a colour value, not a resource id, because it is passed straight to setTextColor.
     */
    public  void setHintTextColor(int id){
        TextView tv_hint=view.findViewById(R.id.tv_hint);
        tv_hint.setTextColor(id);
    }
    /**
     * Message code the handler checks to recognise the timeout.
     */
    private static final int HINT_DISMISS=1;
}
