/*
 * Builds one text view for each search scope and leaves what a tap does to subclasses, which must
 * implement selectType.
 */
package com.pelrorix.knowledgeservice.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down of the literature search scopes: 0 all, 1 guides, 2 cases. A tap reports the index and
 * its label through selectType.
 */
public abstract class SearchTypePopup extends BasePopupWindow {
    private static final String[] TYPES = {"全部", "指南", "病例"};
    /**
     * Paired by index with TYPES, so both arrays must keep the same length and order; the loop
     * walks IDS and would fail if TYPES were shorter.
     */
    private static final int[] IDS = {R.id.tv_all, R.id.tv_guide, R.id.tv_case};

    public SearchTypePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_search_type);
        for (int i = 0; i < IDS.length; i++) {
            // Copied into a final local so each listener reports its own index; for example, the
            // third view passes 2 and 病例.
            final int select = i;
            TextView textView = findViewById(IDS[i]);
            textView.setText(TYPES[i]);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectType(select, TYPES[select]);
                }
            });
        }
    }

    public abstract void selectType(int select, String text);
}
