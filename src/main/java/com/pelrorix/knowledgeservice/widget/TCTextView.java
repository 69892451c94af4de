/*
 * Keeps the layout's text as a fixed label. Through a data-binding adapter, it rebuilds the whole
 * text on each binding as the label followed by the coloured second text.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

/**
 * Two-colour text: the text given in the layout stays as the label, and the bound secondText is
 * shown after it in the highlight colour.
 */
public class TCTextView extends AppCompatTextView {
    private static final int SECOND_COLOR = Color.parseColor("#9B3C36");
    private CharSequence firstText;

    public TCTextView(Context context) {
        super(context);
        // Read after the superclass constructor has applied the layout's text, so the label is
        // whatever android:text set. Text set later does not change it.
        firstText = getText();
    }

    public TCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstText = getText();
    }

    @BindingAdapter("secondText")
    public static void secondText(TCTextView view, String secondText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(view.firstText)) {
            builder.append(view.firstText);
        }
        if (!TextUtils.isEmpty(secondText)) {
            // For a label "Price: " and value "12", the span covers positions 7 to 9, colouring
            // only the value. A null or empty value leaves just the label.
            int start = builder.length();
            builder.append(secondText);
            builder.setSpan(new ForegroundColorSpan(SECOND_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }
}
