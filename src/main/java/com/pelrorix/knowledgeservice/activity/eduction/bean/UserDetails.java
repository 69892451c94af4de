/*
 * Holds one user's profile for editing screens as an observable data-binding object: account
 * identity, phone and email with their verification codes, company location and job, professional
 * title and level, and a parallel set of voc-prefixed hospital, post and title fields. Getters
 * marked @Bindable pair with setters that store the value and then call notifyPropertyChanged with
 * a fixed property id, so bound views refresh. The other accessors only store and return. The
 * three voc region id getters strip ".0" text from the stored value before returning it.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Extends BaseObservable so that notifyPropertyChanged reaches any callbacks registered on this
 * instance.
 */
public class UserDetails extends BaseObservable{
    private String userId;
    private String userName;
    private String phone;
    private String email;
    private String state;
    /**
     * Plain int flags with no bindable notification. Both read as 0 until setIsWest or
     * setIsDestitute is called.
     */
    private int isWest;
    private int isDestitute;
    private String phoneCode;//验证码
    private String emailCode;//验证码
    private String companyProvince;
    private String companyCity;
    private String companyCountrytown;
    private String company;
    private String department;
    private String post;
    private String titlelId;
    private String titleName;
    /**
     * The three voc region ids are stored exactly as given, possibly with a ".0" suffix, and are
     * cleaned only when read through their getters.
     */
    private String vocProvinceId;
    private String vocCityId;
    private String vocCountrytownId;
    private String vocHospital;
    private String vocHospitalId;
    private String vocPost;
    private String vocTitleName;
    private String vocTitleLevelId;
    private String areaCode;
    private String userIdCard;
    private String titleNameId;
    private String titleNameStr;
    private String titleLevel;
    private String titleLevelName;
    private String inputHospitalName;
    private String zipCode;
    /**
     * Public fields with no accessors. Writes go straight to the field and never call
     * notifyPropertyChanged, so bound views are not told of changes.
     */
    public String kezhi1;
    public String kezhi12;
    public String kezhi2;
    public String kezhi22;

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

    /**
     * Bindable pair. The setter stores the value first and then notifies, so a view that reads the
     * getter on notification sees the new value.
     */
    @Bindable
    public String getTitleNameStr() {
        return titleNameStr;
    }

    public void setTitleNameStr(String titleNameStr) {
        this.titleNameStr = titleNameStr;
        // The id is a literal rather than a named constant, so it must stay equal to the id the
        // binding library assigns to this property. The same holds for every notifyPropertyChanged
        // call below.
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getVocHospital() {
        return vocHospital;
    }

    public void setVocHospital(String vocHospital) {
        this.vocHospital = vocHospital;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getInputHospitalName() {
        return inputHospitalName;
    }

    public void setInputHospitalName(String inputHospitalName) {
        this.inputHospitalName = inputHospitalName;
        notifyPropertyChanged(46);
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    /**
     * titleNameId, titlelId and titleNameStr are separate fields. Only titlelId and titleNameStr
     * notify bindings when set.
     */
    public String getTitleNameId() {
        return titleNameId;
    }

    public void setTitleNameId(String titleNameId) {
        this.titleNameId = titleNameId;
    }

    public String getVocTitleLevelId() {
        return vocTitleLevelId;
    }

    public void setVocTitleLevelId(String vocTitleLevelId) {
        this.vocTitleLevelId = vocTitleLevelId;
    }

    public String getVocHospitalId() {
        return vocHospitalId;
    }

    public void setVocHospitalId(String vocHospitalId) {
        this.vocHospitalId = vocHospitalId;
    }

    /**
     * Removes each ".0" in the stored text, so for example "12.0" becomes "12". If the field was
     * never set, replace is called on null and throws NullPointerException, unlike
     * getVocCountrytownId.
     */
    public String getVocProvinceId() {
        return vocProvinceId.replace(".0","");
    }

    public void setVocProvinceId(String vocProvinceId) {
        this.vocProvinceId = vocProvinceId;
    }

    /**
     * Uses the same ".0" stripping as the province id, so "35.0" returns "35", and it has the same
     * lack of a null guard.
     */
    public String getVocCityId() {
        return vocCityId.replace(".0","");
    }

    public void setVocCityId(String vocCityId) {
        this.vocCityId = vocCityId;
    }

    public String getVocCountrytownId() {
        // Null is mapped to an empty string before stripping, so callers of this getter never
        // receive null.
        if (vocCountrytownId ==null){
            return "";
        }
        return vocCountrytownId.replace(".0","");
    }

    public void setVocCountrytownId(String vocCountrytownId) {
        this.vocCountrytownId = vocCountrytownId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getAreaCode(){
        return areaCode;
    }

    public void setAreaCode(String areaCode){
        this.areaCode = areaCode;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getVocPost() {
        return vocPost;
    }

    public void setVocPost(String vocPost) {
        this.vocPost = vocPost;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getVocTitleName() {
        return vocTitleName;
    }

    public void setVocTitleName(String vocTitleName) {
        this.vocTitleName = vocTitleName;
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(33);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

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

    /**
     * Setting a code here also notifies the binding, so for example setPhoneCode("") refreshes any
     * view bound to this property.
     */
    @Bindable
    public String getPhoneCode(){
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode){
        this.phoneCode = phoneCode;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getEmailCode(){
        return emailCode;
    }

    public void setEmailCode(String emailCode){
        this.emailCode = emailCode;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getCompanyCountrytown() {
        return companyCountrytown;
    }

    public void setCompanyCountrytown(String companyCountrytown) {
        this.companyCountrytown = companyCountrytown;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
        notifyPropertyChanged(84);
    }

    /**
     * The getter name keeps the field's spelling, and data binding derives the property name from
     * the getter. Renaming either one therefore changes the bindable property.
     */
    @Bindable
    public String getTitlelId() {
        return titlelId;
    }

    public void setTitlelId(String titlelId) {
        this.titlelId = titlelId;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
        notifyPropertyChanged(99);
    }
}
