package com.pelrorix.knowledgeservice.thought.viewModel;

import android.widget.ImageView;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import com.pelrorix.knowledgeservice.BR;
import org.xutils.x;

/**
 * Journal shown above the translation list.
 */
public class JournalInfoBean extends BaseObservable {
    private String imgUrl;
    private String note;
    private String tel;
    private String email;

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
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

    @BindingAdapter("imgSrc")
    public static void setSrc(ImageView view, String url) {
        x.image().bind(view, url);
    }
}
