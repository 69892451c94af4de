/*
 * Holds one claimable article for the claim list. Only checked is observable: setChecked raises a
 * change for BR.checked, so a bound check box and anything else watching the item update. The
 * other setters raise nothing, so their new values show only after a rebind.
 */
package com.pelrorix.knowledgeservice.thought.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.pelrorix.knowledgeservice.BR;

/**
 * Article offered for claiming; checked is bound two-way to its check box.
 */
public class BeingArticleItemData extends BaseObservable {
    private String id;
    private String title;
    private String source;
    private String writers;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getWriters() {
        return writers;
    }

    public void setWriters(String writers) {
        this.writers = writers;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
