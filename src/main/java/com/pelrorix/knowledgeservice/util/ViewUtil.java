/*
 * Adds a tap-to-clear icon to an EditText and draws text tags as red bubble images inside a
 * TextView. editTextHaveCross stores the EditText and the icon in fields, then installs three
 * listeners that read those fields. The text watcher and the focus listener show or hide the icon,
 * and the touch listener clears the text. Because the fields are shared, each instance serves only
 * the last EditText it was given. The tag methods build an offscreen bubble view, snapshot it into
 * a bitmap, and put that bitmap over the tag characters with an ImageSpan after an HTML-parsed
 * prefix.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import java.util.List;

public class ViewUtil {
    /**
     * Read by all three listeners, so editTextHaveCross must set it before any of them fires.
     */
    private EditText editText;
    private Drawable mIconSearchClear, mIconSearchDefault;

    private View.OnTouchListener txtSearch_OnTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Reacts only to a finger lift in the rightmost 88 pixels of the view while there is
            // text; for a 600 px wide field, that means x greater than 512.
            if (event.getAction() == MotionEvent.ACTION_UP && ((int) event.getX()) > v.getWidth() - 88
                    && !TextUtils.isEmpty(editText.getText())) {

                editText.setText("");
                int inputType = editText.getInputType();
                // The event is passed to the EditText's own handler while the input type is
                // TYPE_NULL, and the saved type is put back right after.
                editText.setInputType(InputType.TYPE_NULL);
                editText.onTouchEvent(event);
                editText.setInputType(inputType);
                return true;
            }
            // Returning false leaves every other touch to the EditText's normal handling.
            return false;
        }
    };

    private TextWatcher tbxSearch_TextChanged = new TextWatcher() {
        // Records whether the icon is thought to be hidden, so drawables change only when the text
        // switches between empty and non-empty, not on every keystroke.
        private boolean isnull = true;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (TextUtils.isEmpty(s)) {
                if (!isnull) {
                    // This clears all four compound drawables, not just the right one.
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    isnull = true;
                }
            } else {
                if (isnull) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconSearchClear, null);
                    isnull = false;
                }
            }
        }
    };

    private View.OnFocusChangeListener tbxSearch_focusChange = new View.OnFocusChangeListener() {


        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On losing focus the icon is hidden whatever the text is; on gaining focus it is
            // shown only if text is present.
            if (v instanceof EditText) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(((EditText) v).getText())) {
                        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, mIconSearchClear, null);
                    }
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    };

    /**
     * 搜索框有/没有输入 叉子出现/消失监听
     *
     * @param editText
     * @param context
     */
    public void editTextHaveCross(EditText editText, Context context) {
        // Stored before the listeners are attached, because they dereference this field.
        this.editText = editText;
        mIconSearchClear = context.getResources().getDrawable(R.mipmap.icon_ks_close);
        this.editText.addTextChangedListener(tbxSearch_TextChanged);
        this.editText.setOnTouchListener(txtSearch_OnTouch);
        this.editText.setOnFocusChangeListener(tbxSearch_focusChange);

    }

    /**
     * Only hides the icon; the listeners stay attached, so later typing can show it again.
     */
    public void editTextHaveCrossRemove(EditText editText, Context context) {
        this.editText = editText;
        mIconSearchClear = context.getResources().getDrawable(R.mipmap.icon_ks_close);
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void addTagToTextView(TextView textView, String time0, String tag, Activity activity) {
        // Null or empty input becomes "", so Html.fromHtml always gets a non-null string.
        time0 = TextUtils.isEmpty(time0) ? "" : time0;
        LinearLayout layout = new LinearLayout(activity);
        TextView view = new TextView(activity);
        view.setText(tag);
        view.setBackground(activity.getResources().getDrawable(R.mipmap.ico_bubble_red));
        view.setTextSize(10);//单位sp
        view.setTextColor(Color.parseColor("#FFFFFF"));
        view.setIncludeFontPadding(false);
        view.setPadding(ScreenUtils.dip2px(activity, 6), 0, ScreenUtils.dip2px(activity, 6), 0);//注意单位：px
        view.setHeight(ScreenUtils.dip2px(activity, 17));//注意单位：px
        view.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ScreenUtils.dip2px(activity, 6);
        params.bottomMargin = ScreenUtils.dip2px(activity, 3);
        layout.addView(view, params);
        layout.setDrawingCacheEnabled(true);
        // The bubble is never attached to a window, so it is measured with UNSPECIFIED specs to
        // get its natural size. It is then laid out 9 dp wider than the bubble and exactly as tall
        // as it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, view.getMeasuredWidth() + ScreenUtils.dip2px(activity, 9),
                view.getMeasuredHeight());
        // The cache is copied into a new bitmap before destroyDrawingCache releases it.
        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
        layout.destroyDrawingCache();
        ImageSpan imageSpan = new ImageSpan(activity, bitmap);
        // The cast depends on Html.fromHtml returning a SpannableStringBuilder, which is what
        // makes append possible.
        SpannableStringBuilder spanBuilder = (SpannableStringBuilder) Html.fromHtml(time0);
        SpannableStringBuilder spanBuilder1 = new SpannableStringBuilder(tag);
        // The span covers every character of the tag, so the bubble image is drawn in place of the
        // tag text while the underlying string still holds the tag.
        spanBuilder1.setSpan(imageSpan, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spanBuilder.append(spanBuilder1));
    }

    /**
     * Same rendering as addTagToTextView, but each tag gets its own bubble and is appended in list
     * order; an empty list leaves only the HTML prefix.
     */
    public void addTagToTextViewContinue(TextView textView, String time0, List<String> tags, Activity activity) {
        time0 = TextUtils.isEmpty(time0) ? "" : time0;
        SpannableStringBuilder spanBuilder = (SpannableStringBuilder) Html.fromHtml(time0);

        for (String tag : tags) {
            // A new layout and bitmap are made for each tag, so no tag's cache is reused for
            // another.
            LinearLayout layout = new LinearLayout(activity);
            TextView view = new TextView(activity);
            view.setText(tag);
            view.setBackground(activity.getResources().getDrawable(R.mipmap.ico_bubble_red));
            view.setTextSize(10);//单位sp
            view.setTextColor(Color.parseColor("#FFFFFF"));
            view.setIncludeFontPadding(false);
            view.setPadding(ScreenUtils.dip2px(activity, 6), 0, ScreenUtils.dip2px(activity, 6), 0);//注意单位：px
            view.setHeight(ScreenUtils.dip2px(activity, 17));//注意单位：px
            view.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ScreenUtils.dip2px(activity, 6);
            params.bottomMargin = ScreenUtils.dip2px(activity, 3);
            layout.addView(view, params);
            layout.setDrawingCacheEnabled(true);
            layout.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            layout.layout(0, 0, view.getMeasuredWidth() + ScreenUtils.dip2px(activity, 9),
                    view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
            layout.destroyDrawingCache();
            ImageSpan imageSpan = new ImageSpan(activity, bitmap);

            SpannableStringBuilder spanBuilder1 = new SpannableStringBuilder(tag);
            spanBuilder1.setSpan(imageSpan, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanBuilder.append(spanBuilder1);
        }
        textView.setText(spanBuilder);
    }
}
