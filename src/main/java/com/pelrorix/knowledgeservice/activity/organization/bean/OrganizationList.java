/*
 * Plain holder with getters and setters only and no checks: organizationList stays null until set,
 * and count is kept apart from the list's size, so a page may hold fewer items than count.
 */
package com.pelrorix.knowledgeservice.activity.organization.bean;

import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;
import java.util.List;

/**
 * A page of institutions and the total count.
 */
public class OrganizationList {
    private int count;
    private List<OrganizationListBean> organizationList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<OrganizationListBean> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationListBean> organizationList) {
        this.organizationList = organizationList;
    }
}
