/*
 * Shows a drop-down popup holding a radio group inflated from m_popup_wind. Checking a button
 * reports its text and index to a single listener and then closes the popup. Registering that
 * listener immediately clicks the second child, so the caller receives an initial selection as
 * soon as it registers, before the popup is ever shown.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelrorix.knowledgeservice.R;

public class MPopupWind extends PopupWindow {

    private int popupHeight;
    private OnCheckedChanged onCheckedChanged;
    private RadioGroup radioGroup;
    private Context mContext;


    public MPopupWind(Context context) {
        super(context);
        mContext = context;
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.m_popup_wind, null, false);

        setContentView(view);
        radioGroup = view.findViewById(R.id.radioGroup);
        // The index passed on is the child's position among all the group's children, found by
        // matching checkedId. The child at that index is cast to RadioButton to read its label.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onCheckedChanged != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i).getId() == checkedId) {
                            RadioButton rb = (RadioButton) group.getChildAt(i);
                            onCheckedChanged.onCheckedChanged(rb.getText().toString(), i);
                            dismiss();
                            return;
                        }
                    }
                }
            }
        });
    }

    public void setOnCheckedChanged(OnCheckedChanged onCheckedChanged) {
        // Order matters here: the listener is stored before the click below, so that click reaches
        // it. The layout must have at least two children. If the second child is already checked,
        // the group reports no change and no callback follows.
        this.onCheckedChanged = onCheckedChanged;
        //默认点击第二项
        radioGroup.getChildAt(1).performClick();
    }

    public void show(View view) {
        // Opens below the anchor view with no offset.
        showAsDropDown(view, 0, 0, Gravity.TOP);
    }

    public interface OnCheckedChanged {
        void onCheckedChanged(String name, int position);
    }
}
