/*
 * Note request built from public fields with no accessors. Callers set the fields directly, and
 * the int fields start at 0.
 */
package com.pelrorix.knowledgeservice.model;

public class WriteNoteReqBean {
    public String note;
    public int operateType;
    public String ip;
    public String userId;
    public String productId;
    public String productName;
    public int productType;
    public String productUrl;

    public String content;//视屏共享笔记要加的内容
}
