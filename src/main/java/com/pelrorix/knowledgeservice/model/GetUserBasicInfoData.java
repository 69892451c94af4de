/*
 * Mirrors a nested profile reply as plain mutable beans: content holds entries, and each entry
 * groups one BassMemberDTO, one MemberInfoDTO, a list of MemberVocationInfosDTO and a list of
 * MemberFavouriteDTO. No type here checks, converts or defaults anything, so an object or list the
 * reply leaves out stays null. Every class implements Serializable, which the outer object relies
 * on: Java serialization walks from content into each nested value and throws
 * NotSerializableException at the first one that does not implement it.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's profile from the member gateway.
 */
public class GetUserBasicInfoData implements Serializable {
    /**
     * Null until set, and nothing here guards against a null or empty list, so code that reads
     * content.get(0) must check both first.
     */
    private List<ContentDTO> content;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<ContentDTO> getContent() {
        return content;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list are seen here too.
     */
    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    /**
     * One profile entry; each of its four parts is set on its own, and any of them may be null
     * when the reply omits it.
     */
    public static class ContentDTO implements Serializable {
        private BassMemberDTO bassMember;
        private MemberInfoDTO memberInfo;
        /**
         * A list because one member may carry several vocation entries; their order is whatever
         * the setter was given.
         */
        private List<MemberVocationInfosDTO> memberVocationInfos;
        /**
         * Favourites as typed text entries; the int type code of each is in MemberFavouriteDTO.
         */
        private List<MemberFavouriteDTO> memberFavourite;

        public BassMemberDTO getBassMember() {
            return bassMember;
        }

        public void setBassMember(BassMemberDTO bassMember) {
            this.bassMember = bassMember;
        }

        public MemberInfoDTO getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoDTO memberInfo) {
            this.memberInfo = memberInfo;
        }

        public List<MemberVocationInfosDTO> getMemberVocationInfos() {
            return memberVocationInfos;
        }

        public void setMemberVocationInfos(List<MemberVocationInfosDTO> memberVocationInfos) {
            this.memberVocationInfos = memberVocationInfos;
        }

        public List<MemberFavouriteDTO> getMemberFavourite() {
            return memberFavourite;
        }

        public void setMemberFavourite(List<MemberFavouriteDTO> memberFavourite) {
            this.memberFavourite = memberFavourite;
        }

        /**
         * All three fields are Strings, so no value here is checked or parsed when it is set.
         */
        public static class BassMemberDTO implements Serializable {
            private String loginName;
            private String nickName;
            /**
             * Held as text, so summing or comparing coin values needs a parse first, and a null or
             * non-numeric value makes Integer.parseInt or new BigDecimal throw.
             */
            private String virtualCoin;

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getVirtualCoin() {
                return virtualCoin;
            }

            public void setVirtualCoin(String virtualCoin) {
                this.virtualCoin = virtualCoin;
            }
        }

        /**
         * Eight independent String fields; none is derived from another, so setting photoLarge
         * fills neither photoMedium nor photoSmall.
         */
        public static class MemberInfoDTO implements Serializable {
            private String realName;
            /**
             * idCardType and identifyCard are set separately, and nothing here checks that a card
             * number is present or fits its type.
             */
            private String idCardType;
            private String identifyCard;
            /**
             * middlePictureUrl and smallPictureUrl sit beside the three photo fields as separate
             * values; a reader picks which to show, since nothing maps one set onto the other.
             */
            private String middlePictureUrl;
            private String smallPictureUrl;
            private String photoLarge;
            private String photoMedium;
            private String photoSmall;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getIdCardType() {
                return idCardType;
            }

            public void setIdCardType(String idCardType) {
                this.idCardType = idCardType;
            }

            public String getIdentifyCard() {
                return identifyCard;
            }

            public void setIdentifyCard(String identifyCard) {
                this.identifyCard = identifyCard;
            }

            public String getMiddlePictureUrl() {
                return middlePictureUrl;
            }

            public void setMiddlePictureUrl(String middlePictureUrl) {
                this.middlePictureUrl = middlePictureUrl;
            }

            public String getSmallPictureUrl() {
                return smallPictureUrl;
            }

            public void setSmallPictureUrl(String smallPictureUrl) {
                this.smallPictureUrl = smallPictureUrl;
            }

            public String getPhotoLarge() {
                return photoLarge;
            }

            public void setPhotoLarge(String photoLarge) {
                this.photoLarge = photoLarge;
            }

            public String getPhotoMedium() {
                return photoMedium;
            }

            public void setPhotoMedium(String photoMedium) {
                this.photoMedium = photoMedium;
            }

            public String getPhotoSmall() {
                return photoSmall;
            }

            public void setPhotoSmall(String photoSmall) {
                this.photoSmall = photoSmall;
            }
        }

        /**
         * One vocation entry; most places come as a numeric code plus a name String (province with
         * provinceName, city with cityName and so on), each pair set separately and never
         * cross-checked here.
         */
        public static class MemberVocationInfosDTO implements Serializable {
            /**
             * The only boxed number in this class, so userId alone can be null when the reply
             * leaves it out.
             */
            private Integer userId;
            /**
             * A primitive int: if the reply omits province it reads back as 0, the same as a sent
             * 0, so 0 cannot be taken to mean absent.
             */
            private int province;
            private String provinceName;
            private int city;
            private String cityName;
            private int countryTown;
            private String countryTownName;
            /**
             * company is the numeric code; companyName, companyAddress and inputCompany are
             * separate text fields, so a reader choosing what to display must pick among them.
             */
            private int company;
            private String companyName;
            private String companyAddress;
            private String inputCompany;
            /**
             * A String, not an int like the code fields, so its values are compared as text with
             * equals.
             */
            private String inputType;
            private int schoolProvince;
            private String schoolProvinceName;
            /**
             * Named schoolName yet holds an int code; the readable text is in schoolNameStr, which
             * is the one to display.
             */
            private int schoolName;
            private String schoolNameStr;
            private String inputSchool;
            private String department;
            private String title;
            /**
             * titleLevel and titleName are int codes paired with titleLevelName and titleNameStr,
             * while title and department are plain Strings with no code.
             */
            private int titleLevel;
            private String titleLevelName;
            private int titleName;
            private String titleNameStr;

            /**
             * Returns null, not 0, when no userId was set, so unboxing it straight into an int
             * throws NullPointerException.
             */
            public Integer getUserId() {
                return userId;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getCountryTown() {
                return countryTown;
            }

            public void setCountryTown(int countryTown) {
                this.countryTown = countryTown;
            }

            public String getCountryTownName() {
                return countryTownName;
            }

            public void setCountryTownName(String countryTownName) {
                this.countryTownName = countryTownName;
            }

            public int getCompany() {
                return company;
            }

            public void setCompany(int company) {
                this.company = company;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getInputCompany() {
                return inputCompany;
            }

            public void setInputCompany(String inputCompany) {
                this.inputCompany = inputCompany;
            }

            public String getInputType() {
                return inputType;
            }

            public void setInputType(String inputType) {
                this.inputType = inputType;
            }

            public int getSchoolProvince() {
                return schoolProvince;
            }

            public void setSchoolProvince(int schoolProvince) {
                this.schoolProvince = schoolProvince;
            }

            public String getSchoolProvinceName() {
                return schoolProvinceName;
            }

            public void setSchoolProvinceName(String schoolProvinceName) {
                this.schoolProvinceName = schoolProvinceName;
            }

            public int getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(int schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolNameStr() {
                return schoolNameStr;
            }

            public void setSchoolNameStr(String schoolNameStr) {
                this.schoolNameStr = schoolNameStr;
            }

            public String getInputSchool() {
                return inputSchool;
            }

            public void setInputSchool(String inputSchool) {
                this.inputSchool = inputSchool;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTitleLevel() {
                return titleLevel;
            }

            public void setTitleLevel(int titleLevel) {
                this.titleLevel = titleLevel;
            }

            public String getTitleLevelName() {
                return titleLevelName;
            }

            public void setTitleLevelName(String titleLevelName) {
                this.titleLevelName = titleLevelName;
            }

            public int getTitleName() {
                return titleName;
            }

            public void setTitleName(int titleName) {
                this.titleName = titleName;
            }

            public String getTitleNameStr() {
                return titleNameStr;
            }

            public void setTitleNameStr(String titleNameStr) {
                this.titleNameStr = titleNameStr;
            }
        }

        /**
         * Favourite entry: an int type code with its text; a missing type reads as 0.
         */
        public static class MemberFavouriteDTO implements Serializable {
            private int type;
            private String userFavourite;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUserFavourite() {
                return userFavourite;
            }

            public void setUserFavourite(String userFavourite) {
                this.userFavourite = userFavourite;
            }
        }
    }
}
