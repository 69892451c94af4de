package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

// Stand-in for ConvenientBanner 2.0.x's Holder: makes one page view and fills it with its item.
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
