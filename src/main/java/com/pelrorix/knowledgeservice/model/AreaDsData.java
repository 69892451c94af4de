/*
 * Serializable record of one region entry: the owning company id, names and codes for province,
 * city and county, and an int area level. The codes are Strings, so they are kept exactly as
 * given, leading zeros included. Apart from toString, each method reads or writes one field.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and forms serialized before the change then fail to load.
 */
public class AreaDsData implements Serializable {
    /**
     * 所属公司Id
     */
    private String compayId;
    /**
     * 省
     */
    private String provinceName;
    /**
     * 省代号
     */
    private String provinceNum;
    /**
     * 市
     */
    private String cityName;
    /**
     * 市代号
     */
    private String cityNum;
    /**
     * 区县
     */
    private String countyName;
    /**
     * 区县代号
     */
    private String countyNum;
    /**
     * 区域等级
     */

    private int areaLevel;

    /**
     * The accessors keep the compayId spelling of the field, so renaming the field means renaming
     * getCompayId and setCompayId as well, along with their callers.
     */
    public String getCompayId() {
        return compayId;
    }

    public void setCompayId(String compayId) {
        this.compayId = compayId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceNum() {
        return provinceNum;
    }

    public void setProvinceNum(String provinceNum) {
        this.provinceNum = provinceNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNum() {
        return cityNum;
    }

    public void setCityNum(String cityNum) {
        this.cityNum = cityNum;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyNum() {
        return countyNum;
    }

    public void setCountyNum(String countyNum) {
        this.countyNum = countyNum;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as "null"; compayId is left
        // out of the output.
        return "AreaDsData{" +
                "provinceName='" + provinceName + '\'' +
                ", provinceNum='" + provinceNum + '\'' +
                ", cityName='" + cityName + '\'' +
                ", cityNum='" + cityNum + '\'' +
                ", countyName='" + countyName + '\'' +
                ", countyNum='" + countyNum + '\'' +
                ", areaLevel=" + areaLevel +
                '}';
    }
}
