/*
 * Pairs one province AreaData with the list of its cities, built either empty through the
 * no-argument constructor or from both values at once.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域基础信息
 */

public class AreaItem{
    private AreaData province;
    /**
     * Starts as an empty list, but the two-argument constructor and setCityList replace it with
     * whatever reference they are given, null included.
     */
    private List<AreaData> cityList = new ArrayList<>();

    public AreaItem(){
    }
    public AreaItem(AreaData province, List<AreaData> cityList) {
        this.province = province;
        this.cityList = cityList;
    }

    public AreaData getProvince() {
        return province;
    }

    public void setProvince(AreaData province) {
        this.province = province;
    }

    public List<AreaData> getCityList() {
        return cityList;
    }

    public void setCityList(List<AreaData> cityList) {
        this.cityList = cityList;
    }
}
