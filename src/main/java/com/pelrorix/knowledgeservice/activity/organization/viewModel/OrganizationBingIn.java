/*
 * Backs the institution binding form: the five shown fields have @Bindable getters, and their
 * setters call notifyPropertyChanged with the generated BR id. A set from code therefore refreshes
 * the bound views, and two-way binding writes user input back through the same setters. userId and
 * organizationId are plain fields, so changing them never updates the layout.
 */
package com.pelrorix.knowledgeservice.activity.organization.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.pelrorix.knowledgeservice.BR;

/**
 * Institution binding form, bound two-way to its fields.
 */
public class OrganizationBingIn extends BaseObservable {
    /**
     * Carried with the form but not bound; setting it notifies no view.
     */
    private String userId;
    private String organizationId;
    private String organizationName;
    private String name;
    private String departments;
    private String phone;
    private String email;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @Bindable
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
        // Notifies after storing, so a bound view reading the getter sees the new value.
        notifyPropertyChanged(BR.organizationName);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Same order as every setter here: store first, then notify.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getDepartments() {
        return departments;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
        notifyPropertyChanged(BR.departments);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }
}
