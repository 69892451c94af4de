/*
 * Two string fields added on top of BaseReqData; imageUrl holds where an uploaded image is, not
 * the image bytes.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Real-name authentication form: the kind of identity card and the uploaded image.
 */
public class AutRealNameReqData extends BaseReqData {
    private String idCardType;
    private String imageUrl;

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
