/*
 * Models a user profile record as a chain of plain beans. MineFieldInfo holds one MapBeanX, which
 * carries the profile's identity, contact, school, workplace, title and membership values, plus an
 * EduListBean whose list entries each wrap a MapBean of education values. Apart from toString,
 * only three methods do more than store and return a field: the outer getMap never returns null,
 * getClubMemberState turns null into an empty string, and getUserAddFieldState strips ".0" text on
 * read. Nothing ties related fields together, and the nested education getters have no null
 * fallback, so readers must check each level.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Outer wrapper whose single field is the profile map; it holds no other state.
 */
public class MineFieldInfo {

    /**
     * Stays null until setMap is called with a value. getMap hides that from readers but does not
     * fill the field in.
     */
    private MapBeanX map;

    /**
     * When map is null, returns a new empty MapBeanX without storing it. Two calls then give two
     * different objects, and values set through the returned bean are lost, so call setMap first
     * when the bean is meant to be written. Once map is set, the same stored instance comes back
     * on every call.
     */
    public MapBeanX getMap() {
        return map == null ? new MapBeanX() : map;
    }

    /**
     * Accepts null, which puts getMap back into handing out a fresh empty object on each call.
     */
    public void setMap(MapBeanX map) {
        this.map = map;
    }

    /**
     * Flat record of profile values. Every field starts as null, or as 0 for the three int fields.
     * Every getter except getClubMemberState and getUserAddFieldState returns the stored value
     * unchanged, null included.
     */
    public static class MapBeanX {

        /**
         * titleLevel, titleLevelName, titleName and titleNameStr are separate values; the class
         * never derives one from another, so each must be set on its own.
         */
        private String titleLevel;
        private String schoolName;
        /**
         * isDestitute, isWest and realNameState are ints, so a value that was never set reads as 0
         * and cannot be told apart from an explicit 0.
         */
        private int isDestitute;
        /**
         * bingPhone and userPhone, like email and userEmail, are independent fields; nothing here
         * copies one into the other.
         */
        private String bingPhone;
        /**
         * score and balance are kept as text and nothing here parses them, so any sum or
         * comparison must parse them first and handle null.
         */
        private String score;
        /**
         * Name and id values come in pairs, such as vocProvince and vocProvinceId, vocCity and
         * vocCityId, schoolName and schoolNameId, and hospitalName and hospitalNameId. Each setter
         * writes only its own field, so both halves of a pair must be set together to stay in
         * step.
         */
        private String vocProvince;
        private String vocCity;
        private String userRealName;
        private String vocPost;
        private String schoolCityId;
        private String balance;
        private String userZipCode;
        private String userInfoId;
        private String userId;
        private String userName;
        private String userPhone;
        private String vocHospitalId;
        private String loginName;
        private String orcid;
        private String cardState;
        /**
         * regTime, clubMemberStartTime and clubMemberEndime are plain strings; no date parsing or
         * format check happens in this class.
         */
        private String regTime;
        /**
         * Unlike the other text fields, this one is read through a getter that maps null to an
         * empty string.
         */
        private String clubMemberState;
        private String vocProvinceId;
        private String schoolNameId;
        private String auditRealName;
        private String email;
        /**
         * company, hospitalName, inputHospitalName and vocHospital are independent text fields.
         * The class does not choose between them, so display code has to pick which one to show.
         */
        private String company;
        private String hospitalName;
        private String vocTitleLevel;
        /**
         * userIdCardType and userIdCard are stored separately, with no check that the card text
         * matches the type.
         */
        private String userIdCardType;
        private String inputHospitalName;
        /**
         * Nested education data. It may be null, and getEduList returns it unchanged.
         */
        private EduListBean eduList;
        private String vocResearch;
        private String vocDepartment;
        private String vocCityId;
        private String userEmail;
        private String userBirthday;
        private int isWest;
        private String title;
        private String vocHospital;
        private String schoolCity;
        private String vocCountrytown;
        private String vocTitleName;
        private String vocTitleLevelId;
        private String hospitalNameId;
        private String userIdCard;
        private String titleName;
        private int realNameState;
        private String clubMemberEndime;
        private String areaCode;
        /**
         * Stored exactly as set. The ".0" removal happens only on read, in getUserAddFieldState,
         * so toString shows the raw value.
         */
        private String userAddFieldState;
        private String userImageUrl;
        /**
         * inputSchoolName and schoolName are both kept as given; nothing here prefers one over the
         * other.
         */
        private String inputSchoolName;
        private String clubMemberStartTime;
        private String vocCountrytownId;
        private String address;
        private String userSex;
        private String titleNameStr;
        private String academicianType;
        private String titleLevelName;
        /**
         * Kept as text; no method in this class reads or interprets it.
         */
        private String success;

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

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getTitleNameStr() {
            return titleNameStr;
        }

        public void setTitleNameStr(String titleNameStr) {
            this.titleNameStr = titleNameStr;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getBingPhone() {
            return bingPhone;
        }

        public void setBingPhone(String bingPhone) {
            this.bingPhone = bingPhone;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getVocProvince() {
            return vocProvince;
        }

        public void setVocProvince(String vocProvince) {
            this.vocProvince = vocProvince;
        }

        public String getVocCity() {
            return vocCity;
        }

        public void setVocCity(String vocCity) {
            this.vocCity = vocCity;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getVocPost() {
            return vocPost;
        }

        public void setVocPost(String vocPost) {
            this.vocPost = vocPost;
        }

        public String getSchoolCityId() {
            return schoolCityId;
        }

        public void setSchoolCityId(String schoolCityId) {
            this.schoolCityId = schoolCityId;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUserZipCode() {
            return userZipCode;
        }

        public void setUserZipCode(String userZipCode) {
            this.userZipCode = userZipCode;
        }

        public String getUserInfoId() {
            return userInfoId;
        }

        public void setUserInfoId(String userInfoId) {
            this.userInfoId = userInfoId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getVocHospitalId() {
            return vocHospitalId;
        }

        public void setVocHospitalId(String vocHospitalId) {
            this.vocHospitalId = vocHospitalId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getOrcid() {
            return orcid;
        }

        public void setOrcid(String orcid) {
            this.orcid = orcid;
        }

        public String getCardState() {
            return cardState;
        }

        public void setCardState(String cardState) {
            this.cardState = cardState;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        /**
         * Returns "" instead of null, so callers can call equals or length on the result directly.
         * toString still prints the raw field, which appears as null when the field is unset.
         */
        public String getClubMemberState() {
            return clubMemberState == null ? "" : clubMemberState;
        }

        /**
         * Storing null is allowed; the getter turns it into "" on the next read.
         */
        public void setClubMemberState(String clubMemberState) {
            this.clubMemberState = clubMemberState;
        }

        public String getVocProvinceId() {
            return vocProvinceId;
        }

        public void setVocProvinceId(String vocProvinceId) {
            this.vocProvinceId = vocProvinceId;
        }

        public String getSchoolNameId() {
            return schoolNameId;
        }

        public void setSchoolNameId(String schoolNameId) {
            this.schoolNameId = schoolNameId;
        }

        public String getAuditRealName() {
            return auditRealName;
        }

        public void setAuditRealName(String auditRealName) {
            this.auditRealName = auditRealName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getVocTitleLevel() {
            return vocTitleLevel;
        }

        public void setVocTitleLevel(String vocTitleLevel) {
            this.vocTitleLevel = vocTitleLevel;
        }

        public String getUserIdCardType() {
            return userIdCardType;
        }

        public void setUserIdCardType(String userIdCardType) {
            this.userIdCardType = userIdCardType;
        }

        public String getInputHospitalName() {
            return inputHospitalName;
        }

        public void setInputHospitalName(String inputHospitalName) {
            this.inputHospitalName = inputHospitalName;
        }

        /**
         * Has no null fallback, unlike the outer getMap, so check the result before calling
         * getMyArrayList.
         */
        public EduListBean getEduList() {
            return eduList;
        }

        public void setEduList(EduListBean eduList) {
            this.eduList = eduList;
        }

        public String getVocResearch() {
            return vocResearch;
        }

        public void setVocResearch(String vocResearch) {
            this.vocResearch = vocResearch;
        }

        public String getVocDepartment() {
            return vocDepartment;
        }

        public void setVocDepartment(String vocDepartment) {
            this.vocDepartment = vocDepartment;
        }

        public String getVocCityId() {
            return vocCityId;
        }

        public void setVocCityId(String vocCityId) {
            this.vocCityId = vocCityId;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(String userBirthday) {
            this.userBirthday = userBirthday;
        }

        public int getIsDestitute() {
            return isDestitute;
        }

        public void setIsDestitute(int isDestitute) {
            this.isDestitute = isDestitute;
        }

        public int getIsWest() {
            return isWest;
        }

        public void setIsWest(int isWest) {
            this.isWest = isWest;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVocHospital() {
            return vocHospital;
        }

        public void setVocHospital(String vocHospital) {
            this.vocHospital = vocHospital;
        }

        public String getSchoolCity() {
            return schoolCity;
        }

        public void setSchoolCity(String schoolCity) {
            this.schoolCity = schoolCity;
        }

        public String getVocCountrytown() {
            return vocCountrytown;
        }

        public void setVocCountrytown(String vocCountrytown) {
            this.vocCountrytown = vocCountrytown;
        }

        public String getVocTitleName() {
            return vocTitleName;
        }

        public void setVocTitleName(String vocTitleName) {
            this.vocTitleName = vocTitleName;
        }

        public String getVocTitleLevelId() {
            return vocTitleLevelId;
        }

        public void setVocTitleLevelId(String vocTitleLevelId) {
            this.vocTitleLevelId = vocTitleLevelId;
        }

        public String getHospitalNameId() {
            return hospitalNameId;
        }

        public void setHospitalNameId(String hospitalNameId) {
            this.hospitalNameId = hospitalNameId;
        }

        public String getUserIdCard() {
            return userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        /**
         * Reads 0 both when the value was never set and when it was set to 0.
         */
        public int getRealNameState() {
            return realNameState;
        }

        public void setRealNameState(int realNameState) {
            this.realNameState = realNameState;
        }

        public String getClubMemberEndime() {
            return clubMemberEndime;
        }

        public void setClubMemberEndime(String clubMemberEndime) {
            this.clubMemberEndime = clubMemberEndime;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either one is returned as it is, and
         * this getter can therefore return null.
         */
        public String getUserAddFieldState() {
            if (TextUtils.isEmpty(userAddFieldState))
                return userAddFieldState;
            // String.replace removes every literal ".0", not just a trailing one: "1.0" becomes
            // "1", while "2" has no match and is returned unchanged. The replacement runs on each
            // call, and the field keeps its original text.
            return userAddFieldState.replace(".0", "");
        }

        /**
         * The raw value is stored; no stripping happens on write.
         */
        public void setUserAddFieldState(String userAddFieldState) {
            this.userAddFieldState = userAddFieldState;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public String getInputSchoolName() {
            return inputSchoolName;
        }

        public void setInputSchoolName(String inputSchoolName) {
            this.inputSchoolName = inputSchoolName;
        }

        public String getClubMemberStartTime() {
            return clubMemberStartTime;
        }

        public void setClubMemberStartTime(String clubMemberStartTime) {
            this.clubMemberStartTime = clubMemberStartTime;
        }

        public String getVocCountrytownId() {
            return vocCountrytownId;
        }

        public void setVocCountrytownId(String vocCountrytownId) {
            this.vocCountrytownId = vocCountrytownId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getAcademicianType() {
            return academicianType;
        }

        public void setAcademicianType(String academicianType) {
            this.academicianType = academicianType;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        /**
         * Builds the text by hand from the fields rather than the getters. As a result,
         * clubMemberState prints as null rather than "", userAddFieldState keeps any ".0", and the
         * int fields appear in quotes like the strings. titleLevel, titleLevelName, titleName and
         * titleNameStr are not part of the output, and a field added to MapBeanX appears here only
         * if it is also added to this chain.
         */
        @Override
        public String toString() {
            // eduList is appended through its own toString. EduListBean does not override
            // toString, so the output shows only its class name and hash, or null when eduList is
            // unset.
            return "MapBeanX{" +
                    "schoolName='" + schoolName + '\'' +
                    ", isDestitute='" + isDestitute + '\'' +
                    ", bingPhone='" + bingPhone + '\'' +
                    ", vocTitleNameId=''" +
                    ", score='" + score + '\'' +
                    ", vocProvince='" + vocProvince + '\'' +
                    ", vocCity='" + vocCity + '\'' +
                    ", userRealName='" + userRealName + '\'' +
                    ", vocPost='" + vocPost + '\'' +
                    ", schoolCityId='" + schoolCityId + '\'' +
                    ", balance='" + balance + '\'' +
                    ", userZipCode='" + userZipCode + '\'' +
                    ", userInfoId='" + userInfoId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", vocHospitalId='" + vocHospitalId + '\'' +
                    ", loginName='" + loginName + '\'' +
                    ", orcid='" + orcid + '\'' +
                    ", cardState='" + cardState + '\'' +
                    ", regTime='" + regTime + '\'' +
                    ", clubMemberState='" + clubMemberState + '\'' +
                    ", vocProvinceId='" + vocProvinceId + '\'' +
                    ", schoolNameId='" + schoolNameId + '\'' +
                    ", auditRealName='" + auditRealName + '\'' +
                    ", email='" + email + '\'' +
                    ", company='" + company + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", vocTitleLevel='" + vocTitleLevel + '\'' +
                    ", userIdCardType='" + userIdCardType + '\'' +
                    ", inputHospitalName='" + inputHospitalName + '\'' +
                    ", eduList=" + eduList +
                    ", vocResearch='" + vocResearch + '\'' +
                    ", vocDepartment='" + vocDepartment + '\'' +
                    ", vocCityId='" + vocCityId + '\'' +
                    ", userEmail='" + userEmail + '\'' +
                    ", userBirthday='" + userBirthday + '\'' +
                    ", isWest='" + isWest + '\'' +
                    ", title='" + title + '\'' +
                    ", vocHospital='" + vocHospital + '\'' +
                    ", schoolCity='" + schoolCity + '\'' +
                    ", vocCountrytown='" + vocCountrytown + '\'' +
                    ", vocTitleName='" + vocTitleName + '\'' +
                    ", vocTitleLevelId='" + vocTitleLevelId + '\'' +
                    ", hospitalNameId='" + hospitalNameId + '\'' +
                    ", userIdCard='" + userIdCard + '\'' +
                    ", realNameState='" + realNameState + '\'' +
                    ", clubMemberEndime='" + clubMemberEndime + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", userAddFieldState='" + userAddFieldState + '\'' +
                    ", userImageUrl='" + userImageUrl + '\'' +
                    ", inputSchoolName='" + inputSchoolName + '\'' +
                    ", clubMemberStartTime='" + clubMemberStartTime + '\'' +
                    ", vocCountrytownId='" + vocCountrytownId + '\'' +
                    ", address='" + address + '\'' +
                    ", userSex='" + userSex + '\'' +
                    ", academicianType='" + academicianType + '\'' +
                    ", success='" + success + '\'' +
                    '}';
        }

        /**
         * Holds the education entries under myArrayList. The list is neither defaulted nor
         * checked, so readers must handle both null and an empty list.
         */
        public static class EduListBean {
            private List<MyArrayListBean> myArrayList;

            /**
             * Returns the stored list reference itself, so changes a caller makes to that list are
             * visible through this bean.
             */
            public List<MyArrayListBean> getMyArrayList() {
                return myArrayList;
            }

            /**
             * Stores the given list reference as is; later changes the caller makes to that list
             * show up here too.
             */
            public void setMyArrayList(List<MyArrayListBean> myArrayList) {
                this.myArrayList = myArrayList;
            }

            /**
             * One education entry whose values sit one level deeper, under map; map may be null
             * for an entry.
             */
            public static class MyArrayListBean {

                private MapBean map;

                /**
                 * Has no null fallback, so check the result before reading its fields.
                 */
                public MapBean getMap() {
                    return map;
                }

                public void setMap(MapBean map) {
                    this.map = map;
                }

                /**
                 * Education values for one entry. schoolName, schoolNameId, schoolCity,
                 * schoolCityId and inputSchoolName share names with MapBeanX fields but are
                 * separate storage, so setting one copy never updates the other.
                 */
                public static class MapBean {

                    /**
                     * Each professionCodeN has a matching professionCodeNId. As with the other
                     * name and id pairs, both halves must be set together.
                     */
                    private String professionCode1;
                    private String schoolCityId;
                    private String professionCode2;
                    private String professionCode3;
                    /**
                     * degree and eduBackground are separate text values that nothing here checks
                     * against each other.
                     */
                    private String degree;
                    private String schoolName;
                    private String professionCode3Id;
                    private String eduBackground;
                    private String inputSchoolName;
                    private String professionCode2Id;
                    private String schoolCity;
                    private String professionCode1Id;
                    private String schoolNameId;

                    public String getProfessionCode1() {
                        return professionCode1;
                    }

                    public void setProfessionCode1(String professionCode1) {
                        this.professionCode1 = professionCode1;
                    }

                    public String getSchoolCityId() {
                        return schoolCityId;
                    }

                    public void setSchoolCityId(String schoolCityId) {
                        this.schoolCityId = schoolCityId;
                    }

                    public String getProfessionCode2() {
                        return professionCode2;
                    }

                    public void setProfessionCode2(String professionCode2) {
                        this.professionCode2 = professionCode2;
                    }

                    public String getProfessionCode3() {
                        return professionCode3;
                    }

                    public void setProfessionCode3(String professionCode3) {
                        this.professionCode3 = professionCode3;
                    }

                    public String getDegree() {
                        return degree;
                    }

                    public void setDegree(String degree) {
                        this.degree = degree;
                    }

                    public String getSchoolName() {
                        return schoolName;
                    }

                    public void setSchoolName(String schoolName) {
                        this.schoolName = schoolName;
                    }

                    public String getProfessionCode3Id() {
                        return professionCode3Id;
                    }

                    public void setProfessionCode3Id(String professionCode3Id) {
                        this.professionCode3Id = professionCode3Id;
                    }

                    public String getEduBackground() {
                        return eduBackground;
                    }

                    public void setEduBackground(String eduBackground) {
                        this.eduBackground = eduBackground;
                    }

                    public String getInputSchoolName() {
                        return inputSchoolName;
                    }

                    public void setInputSchoolName(String inputSchoolName) {
                        this.inputSchoolName = inputSchoolName;
                    }

                    public String getProfessionCode2Id() {
                        return professionCode2Id;
                    }

                    public void setProfessionCode2Id(String professionCode2Id) {
                        this.professionCode2Id = professionCode2Id;
                    }

                    public String getSchoolCity() {
                        return schoolCity;
                    }

                    public void setSchoolCity(String schoolCity) {
                        this.schoolCity = schoolCity;
                    }

                    public String getProfessionCode1Id() {
                        return professionCode1Id;
                    }

                    public void setProfessionCode1Id(String professionCode1Id) {
                        this.professionCode1Id = professionCode1Id;
                    }

                    public String getSchoolNameId() {
                        return schoolNameId;
                    }

                    public void setSchoolNameId(String schoolNameId) {
                        this.schoolNameId = schoolNameId;
                    }
                }
            }
        }
    }
}
