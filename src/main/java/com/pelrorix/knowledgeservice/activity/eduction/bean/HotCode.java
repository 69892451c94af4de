/*
 * Carries one string, hotWordType, through a plain getter and setter.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

public class HotCode {

    private String hotWordType;

    public String getHotWordType() {
        return hotWordType;
    }

    public void setHotWordType(String hotWordType) {
        this.hotWordType = hotWordType;
    }
}
