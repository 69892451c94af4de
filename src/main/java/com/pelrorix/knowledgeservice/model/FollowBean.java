/*
 * Holds the fields of one operation record as public fields with no accessors, so callers read and
 * write them directly. operateType is an int that defaults to 0, and every other field is a String
 * that defaults to null.
 */
package com.pelrorix.knowledgeservice.model;

public class FollowBean {

    public String userId;
    public String userName;
    public String productId;
    public String productName;
    public String content;
    public int operateType;
    public String parentId;
    /**
     * parentOperateType is a String while operateType is an int, so matching the two needs a
     * conversion.
     */
    public String parentOperateType;
    public String extendAttribute;
    public String ip;
    public String device;
    public String browser;
    public String platform;
    public String note;
    public String sign;
    public String productCategory;
    public String productCover;
    public String nickName;
    public String productType;
    public String productSource;
    public String productUrl;

}
