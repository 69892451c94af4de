package com.pelrorix.knowledgeservice.thought.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.pelrorix.knowledgeservice.BR;
import java.io.Serializable;

/**
 * Call for translations.
 */
public class SolicitingBean extends BaseObservable implements Serializable {
    private String id;
    private String title;
    private String source;
    private String deadLine;
    private String tel;
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        notifyPropertyChanged(BR.source);
    }

    @Bindable
    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
        notifyPropertyChanged(BR.deadLine);
    }

    @Bindable
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        notifyPropertyChanged(BR.tel);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }
}
