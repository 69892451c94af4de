/*
 * Builds a compound search bar by inflating a layout into itself. A tappable label opens a popup
 * menu that picks the field to search, and the text box toggles a clear icon as its content
 * changes. The search button, the Enter key and the clear icon all lead into search(). search()
 * hides the keyboard, then hands the current field label and text to the one registered listener;
 * with no listener set, searching only hides the keyboard.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

/**
 * Search bar of the guide and case libraries: a field picker (title, author, author's
 * institution, keyword) in front of the input box. Searching, Enter and clearing all report the
 * chosen field with the text (empty after clearing).
 */
public class CustomSearchGuideBar extends LinearLayout {
    /**
     * Menu item ids are indexes into this array, so item.getItemId() in showTypeMenu maps straight
     * back to a label; reordering the array changes which label each menu row yields.
     */
    private static final String[] KEY_TYPES = {"标题", "作者", "作者单位", "关键词"};
    private TextView tv_search_type;
    private EditText et_search_content;
    private ImageView iv_clear;
    /**
     * Listeners receive the label itself, not an index; it starts on the first entry.
     */
    private String keyTypeStr = KEY_TYPES[0];
    private OnSClickListener onSClickListener;

    public CustomSearchGuideBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomSearchGuideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSearchGuideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and added only at the end of initView, so every child
        // is wired before the bar holds it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_guide_bar, this, false);
        tv_search_type = view.findViewById(R.id.tv_search_type);
        et_search_content = view.findViewById(R.id.et_search_content);
        iv_clear = view.findViewById(R.id.iv_clear);
        tv_search_type.setText(keyTypeStr);
        tv_search_type.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeMenu(v);
            }
        });
        et_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown only while there is text; INVISIBLE rather than GONE keeps the icon's
                // space reserved, so the box does not change width.
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? INVISIBLE : VISIBLE);
            }
        });
        et_search_content.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release triggers a search, so one Enter press searches once rather
                // than on both down and up. Returning false still lets the EditText handle the key
                // itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                return false;
            }
        });
        view.findViewById(R.id.btSearch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        iv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also runs a search, so the listener gets the current field with an
                // empty string.
                et_search_content.setText("");
                search();
            }
        });
        // Hidden at start because the box begins empty and no text change has fired yet.
        iv_clear.setVisibility(INVISIBLE);
        addView(view);
    }

    private void showTypeMenu(View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        for (int i = 0; i < KEY_TYPES.length; i++) {
            menu.getMenu().add(0, i, i, KEY_TYPES[i]);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The id given when adding the item is its index, so tapping the third row gives
                // id 2 and KEY_TYPES[2].
                keyTypeStr = KEY_TYPES[item.getItemId()];
                tv_search_type.setText(keyTypeStr);
                return true;
            }
        });
        menu.show();
    }

    private void search() {
        // The keyboard is hidden before reporting, whichever of the three triggers called in.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search_content.getWindowToken(), 0);
        if (onSClickListener != null) {
            onSClickListener.onSClick(keyTypeStr, et_search_content.getText().toString());
        }
    }

    public void setHintStr(String hintStr) {
        et_search_content.setHint(hintStr);
    }

    /**
     * Setting the text fires afterTextChanged, so the clear icon updates, but no search is run.
     */
    public void setKeyWord(String keyWord) {
        et_search_content.setText(keyWord);
    }

    public void setOnSClickListener(OnSClickListener onSClickListener) {
        this.onSClickListener = onSClickListener;
    }

    public interface OnSClickListener {
        void onSClick(String keyTypeStr, String searchKey);
    }
}
