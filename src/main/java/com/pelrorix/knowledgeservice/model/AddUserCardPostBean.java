/*
 * Exposes public fields with no accessors, so callers read and write them directly; the int fields
 * default to 0 and the strings to null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 添加友科会/学会用户名片
 */

public class AddUserCardPostBean {
    public String orgCode;
    public String realName;
    public String userName;
    public int userId;
    public String credentialsCode;
    public String credentialsType;//证件类型
    public String fileIds;
    public int type;
}
