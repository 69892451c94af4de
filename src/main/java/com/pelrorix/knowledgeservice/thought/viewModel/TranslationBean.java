/*
 * Bindable model of one translated article row, holding its id, title, English title and
 * translator. Each setter stores its value and then calls notifyPropertyChanged with that
 * property's own fixed id, so only views bound to that property refresh. The id is what the list's
 * click handler passes on when opening the article.
 */
package com.pelrorix.knowledgeservice.thought.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TranslationBean extends BaseObservable {

    private String id; //文章id
    private String title;  //文章标题
    private String englishTitle; //文章英文标题
    private String translator;//翻译人

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getTranslator() {
        return translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
        notifyPropertyChanged(107);
    }
}
