/*
 * Holds the ad server's answer to one ad request: a status, an optional ad with its display
 * content, and the user id the server assigned. Every class in it is Serializable because
 * BackgroundRequest sends the whole object back in a Message and IntentBundleHandler puts it into
 * an Intent for show and click reports. The field names are the JSON keys of the reply, so they
 * keep the server's spelling. Apart from app_id and Content's image address, the fields are only
 * read after parsing.
 */
package com.veldavan.sdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 广告数据实体类
 * @Title: BasicDataEntity
 * @Description: TODO(广告服务器返回的广告数据, 由ADInfoPullTransfer解析)
 */
public class BasicDataEntity implements Serializable {

    /**
     * Fixed so that a serialized copy still reads back after fields change. Changing it makes
     * older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 返回状态: 0成功, 1失败
     */
    private String status;

    /**
     * 广告信息, 没有广告时为空
     */
    private AdInfo ad_info;

    /**
     * 用户信息
     */
    private UserInfo user_info;

    /**
     * 应用id(请求方加入)
     */
    private String app_id;

    /**
     * BackgroundRequest compares this with FiadSDKConstant.STATUS_SUCCEED to choose
     * GET_DATA_SUCCESS. A null status counts as failure, because the comparison calls equals on
     * the constant.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Can be null. pushData checks it before reading ad_id, so a report without an ad still goes
     * out, only without the ad id.
     */
    public AdInfo getAd_info() {
        return ad_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    /**
     * There is no getter for app_id. It is set on the object after the answer is parsed and
     * travels with it when the entity is serialized.
     */
    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * 广告信息
     */
    public static class AdInfo implements Serializable {

        /**
         * Each nested class keeps its own version id because the serialized graph stores each
         * class separately.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 广告id
         */
        private String ad_id;

        /**
         * 广告类型: 0开屏, 1切屏, 2信息流, 3横幅
         */
        private String ad_type;

        /**
         * 广告目标地址
         */
        private String url;

        /**
         * 广告用途
         */
        private String purpose;

        /**
         * 广告放置位置
         */
        private String position;

        /**
         * 倒计时秒数
         */
        private String countdown;

        /**
         * 点击类型: 0打开网页, 1拨打电话, 2下载
         */
        private String touch_type;

        /**
         * 电话号码
         */
        private String phone_no;

        /**
         * 缩放方式
         */
        private String scaling;

        /**
         * 广告内容
         */
        private Content content;

        public String getAd_id() {
            return ad_id;
        }

        public String getAd_type() {
            return ad_type;
        }

        public String getUrl() {
            return url;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getPosition() {
            return position;
        }

        public String getCountdown() {
            return countdown;
        }

        public String getTouch_type() {
            return touch_type;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public String getScaling() {
            return scaling;
        }

        public Content getContent() {
            return content;
        }
    }

    /**
     * 广告内容
     */
    public static class Content implements Serializable {

        private static final long serialVersionUID = 1L;

        private String title;

        private String desc;

        private String img_url;

        /**
         * The list object must itself be Serializable at runtime, or writing the enclosing entity
         * into an Intent or Message fails.
         */
        private List<String> img_urls;

        /**
         * 展示模板
         */
        private String tpl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg_url() {
            return img_url;
        }

        /**
         * This is the only field of Content that can be changed after parsing; the other fields
         * have getters only.
         */
        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public List<String> getImg_urls() {
            return img_urls;
        }

        public String getTpl() {
            return tpl;
        }
    }

    /**
     * 用户信息
     */
    public static class UserInfo implements Serializable {

        /**
         * Needed because ResultEntity also holds a UserInfo, and the class is serialized inside
         * BasicDataEntity.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 广告服务器分配的用户id
         */
        private String user_id;

        /**
         * 是否修改: 0是, 1否
         */
        private String is_modify;

        /**
         * ResultEntity reuses this class for the collection server's reply. That reply is handed
         * to StoreUserData, and the saved id later comes back through UserInfoHandler.getUserID.
         */
        public String getUser_id() {
            return user_id;
        }

        public String getIs_modify() {
            return is_modify;
        }
    }
}
