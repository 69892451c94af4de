/*
 * Holds one organization row for data binding. Each string setter turns a null or empty value into
 * "-" and notifies bound views through its BR field. Id and state are plain fields with no
 * notification. String fields start as "" until their setter runs, so "-" appears only after a
 * setter was called with an empty value.
 */
package com.pelrorix.knowledgeservice.activity.organization.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelrorix.knowledgeservice.BR;

public class OrganizationListBean extends BaseObservable {
    private int organizationId;
    /**
     * Row state; the IP lookup fills it from the organization's groupflowType.
     */
    private int state;
    private String organizationName = "";
    private String organizationTelephone = "";
    private String organizationEmail = "";
    private String organizationPerson = "";

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    @Bindable
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        if(TextUtils.isEmpty(organizationName)){
            this.organizationName = "-";
        }else {
            this.organizationName = organizationName;
        }
        // Notifies even when the value is unchanged, so bound views re-read the name on every
        // call.
        notifyPropertyChanged(BR.organizationName);
    }
    @Bindable
    public String getOrganizationTelephone() {
        return organizationTelephone;
    }

    public void setOrganizationTelephone(String organizationTelephone) {
        if(TextUtils.isEmpty(organizationTelephone)){
            this.organizationTelephone = "-";
        }else {
            this.organizationTelephone = organizationTelephone;
        }
        // Same empty-to-"-" rule as the name; an empty phone shows as "-" rather than a blank
        // field.
        notifyPropertyChanged(BR.organizationTelephone);

    }
    @Bindable
    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public void setOrganizationEmail(String organizationEmail) {
        if(TextUtils.isEmpty(organizationEmail)){
            this.organizationEmail = "-";
        }else {
            this.organizationEmail = organizationEmail;
        }
        notifyPropertyChanged(BR.organizationEmail);
    }
    @Bindable
    public String getOrganizationPerson() {
        return organizationPerson;
    }

    public void setOrganizationPerson(String organizationPerson) {
        if(TextUtils.isEmpty(organizationPerson)){
            this.organizationPerson = "-";
        }else {
            this.organizationPerson = organizationPerson;
        }
        notifyPropertyChanged(BR.organizationPerson);
    }
}
