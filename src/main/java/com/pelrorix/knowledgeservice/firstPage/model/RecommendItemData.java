/*
 * Holds one home-page recommendation, which a multi-type list adapter reads through getItemType.
 * The raw type value doubles as the row kind, so each type value selects the row layout in that
 * adapter. The title is stored as raw HTML and parsed again on every getTitle call.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import android.text.Html;
import android.text.Spanned;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelrorix.knowledgeservice.model.AbstractReadableData;

/**
 * Recommended item on the home page; type (0 article, 1 news, 2 video, 3 ad) is also its row
 * kind in the list, flag 1 marks it.
 */
public class RecommendItemData extends AbstractReadableData implements MultiItemEntity {
    private String id;
    private String title;
    private String writers;
    private String source;
    private String imgUrl;
    private String url;
    /**
     * This is the same value that getItemType returns.
     */
    private int type;
    /**
     * Read through getFlag; nothing here interprets the value.
     */
    private int flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWriters() {
        return writers;
    }

    public void setWriters(String writers) {
        this.writers = writers;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The title is HTML; the list rows show it rendered.
     */
    public Spanned getTitle() {
        // A null title stays null. Otherwise each call builds a new Spanned; for example,
        // "<b>A</b>" becomes A in bold.
        return title == null ? null : Html.fromHtml(title);
    }

    @Override
    public int getItemType() {
        return type;
    }
}
