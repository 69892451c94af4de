/*
 * Exposes the views of the item_recommend_news layout as public final fields, including ivIcon,
 * and holds the RecommendItemData item that a concrete subclass displays. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil's default component. getItemData returns the stored
 * item, and setItemData is left for subclasses to implement.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;

public abstract class ItemRecommendNewsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvUninterestHint;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivUninterest;
    @NonNull
    public final android.widget.ImageView ivUninterestClose;
    @NonNull
    public final android.view.View llDivider;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUninterest;

    /**
     * Marked Bindable so the item counts as a property of this binding; it stays null until
     * setItemData is called.
     */
    @Bindable
    protected RecommendItemData mItemData;

    /**
     * The subclass passes in the views it found in the layout, and this constructor only stores
     * them; _localFieldCount sets how many observed fields the base class tracks.
     */
    protected ItemRecommendNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvUninterestHint
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivUninterest
        , android.widget.ImageView ivUninterestClose
        , android.view.View llDivider
        , android.widget.TextView tvSource
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUninterest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUninterestHint = cvUninterestHint;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivUninterest = ivUninterest;
        this.ivUninterestClose = ivUninterestClose;
        this.llDivider = llDivider;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
        this.tvUninterest = tvUninterest;
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setItemData(@Nullable RecommendItemData ItemData);
    @Nullable
    public RecommendItemData getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemRecommendNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRecommendNewsBinding)androidx.databinding.ViewDataBinding.<ItemRecommendNewsBinding>inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.item_recommend_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRecommendNewsBinding)androidx.databinding.ViewDataBinding.<ItemRecommendNewsBinding>inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.item_recommend_news, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemRecommendNewsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecommendNewsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemRecommendNewsBinding)bind(bindingComponent, view, com.pelrorix.knowledgeservice.R.layout.item_recommend_news);
    }
}
