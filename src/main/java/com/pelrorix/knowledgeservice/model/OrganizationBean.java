/*
 * Holds one institution match as plain values. id and groupflowType are ints, so they read 0 when
 * never set, while name, email and phone stay null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Institution found by name.
 */
public class OrganizationBean {
    private int id;
    private String name;
    private String email;
    private String phone;
    /**
     * This class gives the values no meaning; 0 may mean either unset or an explicit 0.
     */
    private int groupflowType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGroupflowType() {
        return groupflowType;
    }

    public void setGroupflowType(int groupflowType) {
        this.groupflowType = groupflowType;
    }
}
