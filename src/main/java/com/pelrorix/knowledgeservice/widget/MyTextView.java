/*
 * TextView that inserts its own line breaks, so text wraps at any character rather than at word
 * boundaries. setAdaptiveText sets the text, then rebuilds it by measuring each character against
 * the width between the paddings. Wrapping only happens once the view has been laid out.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description:自适应文本
 */

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置自适应文本
     */
    public void setAdaptiveText(String text) {
        setText(text);
        // Text is set first, then re-wrapped; before layout (width 0) it is left as it is.
        setText(adaptiveText(this));
    }

    /**
     * 设置自适应文本
     */
    private String adaptiveText(final TextView tv) {
        String aStr = tv.getText().toString();
        Paint textPaint = tv.getPaint();
        float wrap = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        if (wrap <= 0) {
            return aStr;
        }
        String newStr = "";
        // Carriage returns are dropped, and the text is handled one existing line at a time.
        String[] strArr = aStr.replaceAll("\r", "").split("\n");
        for (String a_strArr : strArr) {
            // Each line of the text keeps its own line break.
            if (!newStr.isEmpty()) {
                newStr += "\n";
            }
            // A line that fits whole is copied unchanged.
            if (textPaint.measureText(a_strArr) <= wrap) {
                newStr += a_strArr;
            } else {
                float rightSize = 0;
                // Example with wrap 100 and every character 30 wide: a, b and c sum to 90 and are
                // kept. d brings the sum to 120, so a break is added, i is stepped back, and d
                // starts the next line at 30, giving abc, then d on a new line.
                for (int i = 0; i != a_strArr.length(); i++) {
                    char b = a_strArr.charAt(i);
                    float charWidth = textPaint.measureText(String.valueOf(b));
                    rightSize += charWidth;
                    // 行首字符即使超宽也要放入，避免无限换行
                    if (rightSize <= wrap || rightSize == charWidth) {
                        newStr += b;
                    } else {
                        newStr += "\n";
                        i--;
                        rightSize = 0;
                    }
                }
            }
        }
        return newStr;
    }
}
