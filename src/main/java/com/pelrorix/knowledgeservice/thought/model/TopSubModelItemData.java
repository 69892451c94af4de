/*
 * Describes one tile of the thought home grid and supplies the iconRes binding attribute that
 * layouts use. The tile keeps a drawable resource id rather than a URL, and the static binding
 * adapter sets that id on an ImageView.
 */
package com.pelrorix.knowledgeservice.thought.model;

import android.widget.ImageView;
import androidx.databinding.BindingAdapter;

/**
 * Entry of the thought home grid: the screen class it opens and its icon.
 */
public class TopSubModelItemData {
    private String id;
    private String name;
    private String desc;
    private int iconResId;
    /**
     * Kept as a string rather than a Class, so the tile can be built from plain data.
     */
    private String activity;

    public TopSubModelItemData(String id, String name, String desc, int iconResId, String activity) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.iconResId = iconResId;
        this.activity = activity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    /**
     * Lets a layout set iconRes on an ImageView; the value must be a drawable resource id, since
     * it goes straight to setImageResource.
     */
    @BindingAdapter("iconRes")
    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
