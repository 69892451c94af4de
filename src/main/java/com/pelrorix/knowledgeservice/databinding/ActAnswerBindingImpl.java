package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActAnswerBindingImpl extends ActAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so there is nothing extra to bind.
    sIncludes = null;
    // Maps each view id to its index in the root's views array. The indices 1–5 start above 0,
    // which is the root view itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title_bar_tv, 3);
    sViewsWithIds.put(R.id.act_answer_rlv, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }
  // views
  @NonNull
  private final LinearLayoutHolder placeholderNeverUsed = null;
}
