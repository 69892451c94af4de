/*
 * Exposes the views of the item_recommend_artical layout as public final fields and holds the
 * RecommendItemData item that a concrete subclass displays. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, so callers get whatever
 * binding the library builds for it. The overloads without a component pass DataBindingUtil's
 * default component. The item lives in mItemData and is read back with getItemData, while
 * setItemData is left for subclasses to implement.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;

public abstract class ItemRecommendArticalBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvUninterestHint;
    @NonNull
    public final android.widget.ImageView ivArrow;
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
    @NonNull
    public final android.view.View vSpace;
    @NonNull
    public final android.widget.Space vTopSpace;

    /**
     * Marked Bindable so the item counts as a property of this binding; it stays null until
     * setItemData is called.
     */
    @Bindable
    protected RecommendItemData mItemData;

    /**
     * The subclass passes in the views it found in the layout, and this constructor only stores
     * them; _localFieldCount tells the base class how many observed fields to track.
     */
    protected ItemRecommendArticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvUninterestHint
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivUninterest
        , android.widget.ImageView ivUninterestClose
        , android.view.View llDivider
        , android.widget.TextView tvSource
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUninterest
        , android.view.View vSpace
        , android.widget.Space vTopSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUninterestHint = cvUninterestHint;
        this.ivArrow = ivArrow;
        this.ivUninterest = ivUninterest;
        this.ivUninterestClose = ivUninterestClose;
        this.llDivider = llDivider;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
        this.tvUninterest = tvUninterest;
        this.vSpace = vSpace;
        this.vTopSpace = vTopSpace;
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
    public static ItemRecommendArticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendArticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRecommendArticalBinding)androidx.databinding.ViewDataBinding.<ItemRecommendArticalBinding>inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.item_recommend_artical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendArticalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendArticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRecommendArticalBinding)androidx.databinding.ViewDataBinding.<ItemRecommendArticalBinding>inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.item_recommend_artical, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemRecommendArticalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecommendArticalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemRecommendArticalBinding)bind(bindingComponent, view, com.pelrorix.knowledgeservice.R.layout.item_recommend_artical);
    }
}
