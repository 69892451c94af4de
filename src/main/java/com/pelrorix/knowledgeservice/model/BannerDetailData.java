/*
 * Mutable holder of one banner entry whose fields are set one by one; getType returns the int code
 * that tells readers how to interpret id, and a type that is never set stays 0, which falls on the
 * journal case.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Banner or special-topic entry; type says what id points to (0 journal, 1 issue, 2 article,
 * 3 discovery item, 5 news, 6 video topic, 7 video, 8 web page).
 */
public class BannerDetailData {
    private String id;
    private int type;
    private String url;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
