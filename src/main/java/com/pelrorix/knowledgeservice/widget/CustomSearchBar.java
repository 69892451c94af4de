/*
 * A search box that starts as a hint view and expands into an edit row when tapped, if enabled;
 * when disabled, taps go to OnDisableClickListener instead. Expanding focuses the field and asks
 * for the soft keyboard. Queries reach OnSearchClickListener from the search button (non-empty
 * text only, with the keyboard hidden), from the Enter key, and from the clear icon, which
 * collapses back to the hint and reports "". The hint text and the enable flag come from XML
 * attributes, read before initView so it can copy the hint into both the hint view and the field.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.util.ToastUtil;

public class CustomSearchBar extends RelativeLayout {
    private TextView tv_search_hint;
    private TextView btSearch;
    private LinearLayout ll_search_container;
    private EditText et_search_content;
    private ImageView iv_clear;
    /**
     * Starts as "" but is replaced by ta.getString(0), which is null when the attribute is absent.
     * Only the two- and three-argument constructors read attributes.
     */
    private String hintStr = "";
    /**
     * When false, tapping the bar or the hint does not expand it; the disable listener is called
     * instead.
     */
    private boolean isEnable =true;
    private String hintStrclose = "";
    private   OnSearchClickListener onSearchClickListener;
    private OnDisableClickListener onDisableClickListener;


    public String getKeyWord() {
        // Returns trimmed text, unlike the untrimmed text passed to onSearchClick.
        return et_search_content.getText().toString().trim();
    }
    public void setKeyWord(String keyWord) {
        et_search_content.setText(keyWord);
        // A non-empty keyword also expands the row and raises the keyboard. An empty one only
        // clears the text and leaves visibility unchanged.
        if( !TextUtils.isEmpty(keyWord)){
            tv_search_hint.setVisibility(GONE);
            ll_search_container.setVisibility(VISIBLE);
            et_search_content.requestFocus();
            InputMethodManager imm = (InputMethodManager) et_search_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_search_content, 0);
        }

    }


    /**
     * Expands the row whatever isEnable is.
     */
    public void setClick() {
        tv_search_hint.setVisibility(GONE);
        ll_search_container.setVisibility(VISIBLE);
        et_search_content.requestFocus();
        InputMethodManager imm = (InputMethodManager) et_search_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search_content, 0);
    }


    public CustomSearchBar(Context context) {
        super(context);
        initView(context);
    }
    public CustomSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.CustomSearchBar);
        // Reads by raw index into the styleable array: 0 is the hint text, 1 the enable flag,
        // which defaults to true.
        hintStr = ta.getString(0);
        isEnable = ta.getBoolean(1,true);
        initView(context);
    }
    public CustomSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.CustomSearchBar);
        hintStr = ta.getString(0);
        isEnable = ta.getBoolean(1,true);
        initView(context);
    }
    public CustomSearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads no attributes, so hintStr stays "" and isEnable stays true.
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_bar, null);
        tv_search_hint = view.findViewById(R.id.tv_search_hint);
        btSearch = view.findViewById(R.id.btSearch);
        // hintStr is already set here because the attribute-reading constructors assign it before
        // calling initView.
        tv_search_hint.setText(hintStr);
        ll_search_container = view.findViewById(R.id.ll_search_container);
        et_search_content = view.findViewById(R.id.et_search_content);
        iv_clear = view.findViewById(R.id.iv_clear);
       // The outer container and the hint view run the same expand-or-notify logic, so a tap
       // anywhere on the bar behaves alike.
       view.findViewById(R.id.rl_ssss).setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               if (isEnable){
                   tv_search_hint.setVisibility(GONE);
                   ll_search_container.setVisibility(VISIBLE);
                   et_search_content.requestFocus();
                   InputMethodManager imm = (InputMethodManager) et_search_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                   imm.showSoftInput(et_search_content, 0);
               }else{
            if (onDisableClickListener != null) {
                onDisableClickListener.onDisableClick();
            }
         }

           }
       });

        tv_search_hint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               if (isEnable){
                   tv_search_hint.setVisibility(GONE);
                   ll_search_container.setVisibility(VISIBLE);
                   et_search_content.requestFocus();
                   InputMethodManager imm = (InputMethodManager) et_search_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                   imm.showSoftInput(et_search_content, 0);
               }else{
            if (onDisableClickListener != null) {
                onDisableClickListener.onDisableClick();
            }
         }

            }
        });
        // The field's hint also holds the text that keyWordClear copies back into the hint view.
        et_search_content.setHint(hintStr);
        et_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    // INVISIBLE keeps the clear icon's space, so the field does not shift as the
                    // icon appears and disappears.
                    iv_clear.setVisibility(INVISIBLE);
                } else {
                    if (iv_clear.getVisibility() == INVISIBLE) {
                        iv_clear.setVisibility(VISIBLE);
                    }
                }
            }
        });

        btSearch.setOnClickListener(v -> {
           // With no listener set, the button does nothing, not even the empty check. Text is not
           // trimmed, so "  " passes and is reported as "  "; only truly empty text gets the toast
           // and is not reported.
           if (onSearchClickListener != null){
            String s = et_search_content.getText().toString();
            if (TextUtils.isEmpty(s)){
                ToastUtil.showToastLong(context,"请输入搜索内容");
             return;
            }else{
            InputMethodManager imm = (InputMethodManager) et_search_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search_content.getWindowToken(), 0);
            onSearchClickListener.onSearchClick(et_search_content.getText().toString());
            }
            }
        });

        et_search_content.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one Enter press reports once. Returning false lets
                // the EditText handle the key as well. Unlike the button, this path also reports
                // empty text.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //回车事件发生后的执行内容
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onSearchClick(et_search_content.getText().toString());
                    }
                }
                return false;
            }
        });

        iv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                keyWordClear();
            }
        });
        addView(view);
    }
    public void keyWordClear(){
        // Emptying the field makes the watcher hide the clear icon; the listener then receives "".
        et_search_content.setText("");
        tv_search_hint.setVisibility(VISIBLE);
        // The edit hint is null when the hint attribute is missing, which leaves the hint view empty.
        tv_search_hint.setText(et_search_content.getHint());
        ll_search_container.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) et_search_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search_content.getWindowToken(), 0);
        if (onSearchClickListener != null) {
            onSearchClickListener.onSearchClick(et_search_content.getText().toString());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

   public void setHintStr(String hintStr){
        // Changes the hint view's text; the field's hint, which keyWordClear copies back, keeps
        // the value set in initView.
        this.hintStr = hintStr;
        this.hintStrclose = hintStr;
        if (tv_search_hint != null){
        tv_search_hint.setText(hintStr);
        }
    }

    public interface OnSearchClickListener {
        /**
         * Receives untrimmed field text, possibly empty from the Enter key or the clear icon.
         */
        void onSearchClick(String pkey);
    }
    public void setOnDisableClickListener(OnDisableClickListener onDisableClickListener){
     this.onDisableClickListener = onDisableClickListener;
    }
    public interface OnDisableClickListener{
        /**
         * Called when the bar is tapped while isEnable is false.
         */
        void onDisableClick();
    }
}
