/*
 * A title bar with a search icon; the icon or openSearch reveals a search row. A text watcher
 * switches the right-hand label between searchStatus[0] (field has text) and searchStatus[1]
 * (empty). Tapping the label reports the query when it shows index 0 and hides the row otherwise.
 * The clear icon empties the field and reports "". openSearch(String) fills the field without
 * reporting anything.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

public class CoomSearchJournalBar extends LinearLayout {
    private TextView tv_title;
    private ImageView iv_search;
    private LinearLayout ll_search_container;
    private EditText et_search_content;
    private ImageView iv_clear;
    private TextView tv_search_or_cancel;
    private OnSearchClickListener onSearchClickListener = null;
    /**
     * Index 0 marks the run-search state and index 1 the hide state; the label click handler
     * compares against index 0, so the two entries must differ.
     */
    private String[] searchStatus = {"搜索", "取消"};

    public CoomSearchJournalBar(Context context) {
        super(context);
        initView(context);
    }

    public CoomSearchJournalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoomSearchJournalBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent and attached by addView at the end with this LinearLayout's
        // default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coom_search_journal_bar, null);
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
                // Emptying the field switches the label to searchStatus[1] through the watcher
                // before the listener receives "".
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

        // Starts with the hide label to match the empty field; the watcher only reacts to later
        // edits.
        tv_search_or_cancel.setText(searchStatus[1]);

        tv_search_or_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String mText = tv_search_or_cancel.getText().toString();
                // Because the watcher keeps the label synced, this test means "the field is
                // non-empty".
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
     * 打开搜索框
     *
     */
    public void openSearch() {
        // Only reveals the row; the field text and the label are left as they are.
        ll_search_container.setVisibility(View.VISIBLE);
    }
    public void openSearch(String Keyword) {
        ll_search_container.setVisibility(View.VISIBLE);
        // The watcher switches the label to searchStatus[0] for non-empty text, but no query is
        // reported. For example, openSearch("x") waits until the label is tapped, then reports
        // "x".
        et_search_content.setText(Keyword);

    }


    public void setTitle(CharSequence title) {
        this.tv_title.setText(title);
    }

    public void setOnSearchClickListener(OnSearchClickListener l) {
        // A null argument is ignored, and the previous listener stays.
        if (l != null) {
            this.onSearchClickListener = l;
        }
    }


    public interface OnSearchClickListener {
        /**
         * Gets the raw field text, untrimmed; from the clear icon it is "".
         */
        void onSearchClick(String pkey);
    }
}
