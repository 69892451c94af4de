/*
 * Declares the typed binding for the item_select_image layout: it exposes the layout's single
 * ImageView and holds a PhotoModel variable whose setter a subclass supplies. The static inflate
 * overloads create the view tree from that layout and the bind overloads attach to an existing
 * one, all through ViewDataBinding, using the default component unless one is passed.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.imagepicker.PhotoModel;

public abstract class ItemSelectImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSelect;

    /**
     * Written by the subclass setter and read back by getPhotoModel; null until a model is set.
     */
    @Bindable
    protected PhotoModel mPhotoModel;

    /**
     * Protected, so only a subclass that has already located the ImageView can build the binding.
     */
    protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelect = imageSelect;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setPhotoModel(@Nullable PhotoModel photoModel);

    @Nullable
    public PhotoModel getPhotoModel() {
        return mPhotoModel;
    }

    /**
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static ItemSelectImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is returned detached.
     */
    @NonNull
    public static ItemSelectImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectImageBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, null, false, component);
    }
    /**
     * Expects a view inflated from item_select_image.
     */
    public static ItemSelectImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ItemSelectImageBinding)bind(component, view, R.layout.item_select_image));
    }
}
