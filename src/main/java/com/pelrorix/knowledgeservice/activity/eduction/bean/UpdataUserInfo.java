/*
 * Collects the values of a user profile update in one mutable bean: region ids with their display
 * names, postal and area codes, id card, phone and email codes, two 0-or-1 flags, workplace
 * region, name, department and post, title values, login type and bound contacts. Each getter
 * returns exactly what was last set, with no checks or conversion, so validation and the choice of
 * which values to send lie with the caller. The three region name fields start as "" rather than
 * null, while every other String field starts as null.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

/**
 * No constructor sets anything beyond the field defaults, so a new instance holds null, "" and 0
 * until the setters run.
 */
public class UpdataUserInfo {
    //省
    private String province;
    //省 name
    private String provinceName = "";
    //市
    private String city;
    //市 name
    private String cityName = "";
    //县/区
    private String countryTown;
    //县/区 name
    private String countryTownName = "";
    //邮编
    private String userZipCode;
    //区号
    private String areaCode;
    //身份证
    private String idCard;
    //手机
    private String phoneCode;
    //邮箱
    private String emailCode;
    //是否是特困地区 0或1
    private int isWest;
    //是否是国家级贫困县  0或1
    private int isDestitute;
    /**
     * Carried as text; no method here fills or checks it.
     */
    private String userId;

    //单位地址省
    private int companyProvince;
    //单位地址市
    private int companyCity;
    //单位地址县/区
    private int companyCountrytown;
    //单位名称
    private String company;
    //输入单位名称
    private String inputCompany;
    //科室
    private String department;
    //职务
    private String post;
    //职称名称(id)
    private String titlelId;
    //职称级别
    private String titleLevel;
    //职称级别名字
    private String titleLevelName;
    //职称名称
    private String titleName;
    //职称名称
    private String titleNameStr;
    //登录类型
    private String loginType;
    //绑定的手机号
    private String boundPhone;
    //绑定的邮箱
    private String boundEmail;

    public String getTitleLevel() {
        return titleLevel;
    }

    public void setTitleLevel(String titleLevel) {
        this.titleLevel = titleLevel;
    }

    public String getTitleLevelName() {
        return titleLevelName;
    }

    public void setTitleLevelName(String titleLevelName) {
        this.titleLevelName = titleLevelName;
    }

    public String getTitleNameStr() {
        return titleNameStr;
    }

    public void setTitleNameStr(String titleNameStr) {
        this.titleNameStr = titleNameStr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Returns "" on a new instance. After setProvinceName(null) it returns null, since the setter
     * stores whatever it is given; cityName and countryTownName behave the same way.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryTown() {
        return countryTown;
    }

    public void setCountryTown(String countryTown) {
        this.countryTown = countryTown;
    }

    public String getCountryTownName() {
        return countryTownName;
    }

    public void setCountryTownName(String countryTownName) {
        this.countryTownName = countryTownName;
    }

    public String getUserZipCode() {
        return userZipCode;
    }

    public void setUserZipCode(String userZipCode) {
        this.userZipCode = userZipCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getEmailCode() {
        return emailCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }

    /**
     * An int field, so an unset flag reads 0. The setter stores any int, not only 0 or 1;
     * getIsDestitute works the same way.
     */
    public int getIsWest() {
        return isWest;
    }

    public void setIsWest(int isWest) {
        this.isWest = isWest;
    }

    public int getIsDestitute() {
        return isDestitute;
    }

    public void setIsDestitute(int isDestitute) {
        this.isDestitute = isDestitute;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The workplace region ids are ints, while the home region ids (province, city, countryTown)
     * are Strings. Here 0 stands for an unset value, and any conversion between the two forms is
     * left to the caller.
     */
    public int getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyProvince(int companyProvince) {
        this.companyProvince = companyProvince;
    }

    public int getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(int companyCity) {
        this.companyCity = companyCity;
    }

    public int getCompanyCountrytown() {
        return companyCountrytown;
    }

    public void setCompanyCountrytown(int companyCountrytown) {
        this.companyCountrytown = companyCountrytown;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getInputCompany() {
        return inputCompany;
    }

    public void setInputCompany(String inputCompany) {
        this.inputCompany = inputCompany;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    /**
     * titlelId, titleName, titleNameStr, titleLevel and titleLevelName are independent, so setting
     * one does not update the others.
     */
    public String getTitlelId() {
        return titlelId;
    }

    public void setTitlelId(String titlelId) {
        this.titlelId = titlelId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * boundPhone and boundEmail are separate from phoneCode and emailCode; nothing here copies one
     * into the other.
     */
    public String getBoundPhone() {
        return boundPhone;
    }

    public void setBoundPhone(String boundPhone) {
        this.boundPhone = boundPhone;
    }

    public String getBoundEmail() {
        return boundEmail;
    }

    public void setBoundEmail(String boundEmail) {
        this.boundEmail = boundEmail;
    }
}
