/*
 * Holds writer information as one String, stored and returned as given.
 */
package com.pelrorix.knowledgeservice.model;

/**
 *获取作者信息响应数据对象类
 */

public class GetWriterRspData {
    private String writerInfo;

    public String getWriterInfo() {
        return writerInfo;
    }

    public void setWriterInfo(String writerInfo) {
        this.writerInfo = writerInfo;
    }
}
