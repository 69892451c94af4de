/*
 * Keeps the name, gender and image link as strings. The snake_case profile_image_url field and its
 * accessors keep that spelling, so any mapping by name must match it exactly.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Weibo user profile.
 */
public class WbUserInfo {
    private String name;
    private String gender;
    private String profile_image_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
