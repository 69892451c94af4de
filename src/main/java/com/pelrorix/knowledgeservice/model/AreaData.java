/*
 * Serializable holder for one dictionary entry, so an instance can be written with Java
 * serialization, for example into an Intent extra. code and name identify the entry and level
 * gives its depth in the tree, while areaName and areaNum are extra string fields.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Dictionary entry (subject, area, title): code and name, with its level in the area tree; the
 * meeting area picker fills areaName and areaNum.
 */
public class AreaData implements Serializable {
    private String code;
    private String name;
    /**
     * An int, so it is 0 when the source gives no level.
     */
    private int level;
    private String areaName;
    private String areaNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }
}
