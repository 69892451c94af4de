/*
 * A title bar with back and search icons; tapping the search icon reveals a search row, and
 * queries go out through OnSearchClickListener. A text watcher keeps the right-hand label in step
 * with the field: searchStatus[0] when the field has text, searchStatus[1] when it is empty.
 * Tapping the label either reports the query or hides the row, depending on which label is shown.
 * Queries are also reported by the keyboard's search action, by the clear icon (as an empty
 * string) and by setSearchContent.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

public class CoomSearchBar extends LinearLayout {
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_search;
    private LinearLayout ll_search_container;
    private EditText et_search_content;
    private ImageView iv_clear;
    private TextView tv_search_or_cancel;
    private OnSearchClickListener onSearchClickListener = null;
    /**
     * Index 0 is the run-search label and index 1 the hide label. The label click handler compares
     * the displayed text with index 0, so the two entries must differ.
     */
    private String[] searchStatus = {"搜索", "取消"};

    public CoomSearchBar(Context context) {
        super(context);
        initView(context);
    }

    public CoomSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoomSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent, so its root layout attributes are not applied;
        // addView at the end attaches it with this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coom_search_bar, null);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);


        iv_search = view.findViewById(R.id.iv_search);
        ll_search_container = view.findViewById(R.id.ll_search_container);
        et_search_content = view.findViewById(R.id.et_search_content);
        iv_clear = view.findViewById(R.id.iv_clear);
        tv_search_or_cancel = view.findViewById(R.id.tv_search_or_cancel);

        iv_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search_container.setVisibility(View.VISIBLE);
            }
        });

        iv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires afterTextChanged, which switches the label to
                // searchStatus[1]; the listener then receives "" so the caller can reset its
                // results.
                et_search_content.setText("");
                if (onSearchClickListener != null) {
                    onSearchClickListener.onSearchClick(et_search_content.getText().toString());
                }
            }
        });

        //监听EditText输入变化，改变按钮文字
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
                    tv_search_or_cancel.setText(searchStatus[1]);
                } else {
                    tv_search_or_cancel.setText(searchStatus[0]);
                }
            }
        });

        //键盘搜索键搜索
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onSearchClick(et_search_content.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Sets the initial label to match the empty field, because the watcher fires only on later
        // changes.
        tv_search_or_cancel.setText(searchStatus[1]);

        tv_search_or_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String mText = tv_search_or_cancel.getText().toString();
                // The label is kept in sync by the watcher, so comparing it with searchStatus[0]
                // is the same as testing whether the field is non-empty.
                if (tv_search_or_cancel.getText().toString().equals(searchStatus[0])) {
                    //执行搜索
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onSearchClick(et_search_content.getText().toString());
                    }
                } else {
                    //执行隐藏
                    ll_search_container.setVisibility(View.GONE);
                }
            }
        });
        addView(view);
    }

    /**
     * 设置搜索框内容
     *
     * @param content
     */
    public void setSearchContent(String content) {
        // performClick runs iv_search's listener, which shows the row. setText then updates the
        // label through the watcher, and the listener receives content directly. For example,
        // setSearchContent("abc") shows the row, sets the label to searchStatus[0] and reports
        // "abc".
        iv_search.performClick();
        et_search_content.setText(content);

        if (onSearchClickListener != null) {
            onSearchClickListener.onSearchClick(content);
        }
    }


    public void setTitle(CharSequence title) {
        this.tv_title.setText(title);
    }

    public void setOnBackClickListener(OnClickListener l) {
        // A null argument is ignored, and the earlier listener stays.
        if (l != null) {
            iv_back.setOnClickListener(l);
        }
    }

    public void setOnSearchClickListener(OnSearchClickListener l) {
        // A null argument is ignored, so an already set listener cannot be replaced with null
        // here.
        if (l != null) {
            this.onSearchClickListener = l;
        }
    }

    public String getSearchContent() {
        return et_search_content.getText().toString();
    }

    public interface OnClearClickListener {
        void onClearClick();
    }


    /**
     * Receives the field text as typed: untrimmed and possibly empty.
     */
    public interface OnSearchClickListener {
        void onSearchClick(String pkey);
    }
}
