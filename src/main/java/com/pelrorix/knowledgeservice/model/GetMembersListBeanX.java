/*
 * Same status, message and nested data shape as GetMembersListBean, but the inner lists hold
 * UserDownloadMemberInfo records and this type does not implement Serializable.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * The user's memberships as download-member records.
 */
public class GetMembersListBeanX {
    private int status;
    private String message;
    /**
     * Read it the same way as the other list, e.g. data.get(0) is the first group of records.
     */
    private List<List<UserDownloadMemberInfo>> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<List<UserDownloadMemberInfo>> getData() {
        return data;
    }

    public void setData(List<List<UserDownloadMemberInfo>> data) {
        this.data = data;
    }
}
