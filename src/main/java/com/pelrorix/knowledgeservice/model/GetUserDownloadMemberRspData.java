/*
 * Holds a list of UserDownloadMemberInfo that starts empty rather than null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class GetUserDownloadMemberRspData {
    private List<UserDownloadMemberInfo> info;

    /**
     * Creating the empty ArrayList here lets getInfo be iterated without a null check, until
     * setInfo(null) replaces it.
     */
    public GetUserDownloadMemberRspData() {
        this.info = new ArrayList<>();
    }

    public List<UserDownloadMemberInfo> getInfo() {
        return this.info;
    }

    public void setInfo(List<UserDownloadMemberInfo> info) {
        this.info = info;
    }
}
