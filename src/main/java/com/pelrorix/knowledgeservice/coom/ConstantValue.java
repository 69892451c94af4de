/*
 * The static fields are the app's shared memory: sign-in sets userId and userName, other screens
 * set and clear the flags, and no method in this class changes any of them. The URL builders only
 * concatenate strings. Each adds its query to one of the two gateway bases, passes most values
 * through enc and returns the finished URL. Values the caller has already encrypted and encoded go
 * in as they are, since encoding them again would change them. The overloads build on their
 * shorter forms and add their extra parameters at the end.
 */
package com.pelrorix.knowledgeservice.coom;

import android.text.TextUtils;

import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.model.AreaDsData;
import com.pelrorix.knowledgeservice.model.BasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.WxAuthInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * App-wide state (the signed-in user, cached profile and basic data, flags handed between screens)
 * and the URL builders of the member gateway and the product gateway.
 */
public class ConstantValue {

    /**
     * Member gateway: accounts, verification codes, profile, messages, behaviour lists, dictionaries.
     */
    private static final String MEMBER_URL = "http://gateway.example/member/spc/v1/";
    /**
     * Product gateway: products, pay types, orders, memberships, exchange codes, resource rights.
     */
    private static final String PRODUCT_URL = "http://gateway.example/neweb-product/";

    public static final String WX_SECRET = "YOUR_WX_APP_SECRET";
    public static final String clientType = "android";

    public static final String PAYTYPE_BALANCE = "balance";
    public static final String PAYTYPE_CODE = "code";

    /**
     * Downloaded article packages are unpacked here before reading (set by BaseApplication).
     */
    public static String LOCAL_ARTICAL_CATCHE_DIR = "";
    /**
     * Articles kept for offline reading, one folder per user, plus the shared reading style (set
     * by BaseApplication).
     */
    public static String LOCAL_ARTICAL_LOAD_DIR = "";

    /**
     * Empty when nobody is signed in; isLogin tests exactly this.
     */
    public static String userId = "";
    public static String userName = "";
    public static GetUserBasicInfoData userInfos;
    public static GetUserBasicInfoRspData getUserBasicInfoRspData;
    public static BasicInfoData basicInfoData;
    /**
     * Both are created empty when the class loads, so they are not null unless something assigns
     * null to them.
     */
    public static AreaDsData areaDsData = new AreaDsData();
    public static AreaDsData areaSchoolDsData = new AreaDsData();
    public static String codex;
    public static String MySubject = "";
    public static String ipString = "";
    /**
     * BaseActivity keeps this current on resume and on connectivity changes while a screen is
     * shown.
     */
    public static boolean isOpenNet = true;

    public static boolean isWxPayBack = false;
    public static boolean isWxShareSucess = false;
    public static boolean isWxAuthSucess = false;
    public static String wxAuthCode = "";
    public static WxAuthInfo wxAuthInfo;

    public static ArticleVM jjModel;
    public static boolean qkBuyFlag = false;
    public static boolean qknkBuyPage = false;
    public static boolean saveInfoFlag = false;
    public static boolean firstPage = false;

    public static boolean isLogin() {
        // Any non-empty user id counts as signed in, whatever the state of the token.
        return !TextUtils.isEmpty(userId);
    }

    /**
     * Turns a value into a query-string part: null becomes empty, and anything else goes through
     * String.valueOf and form URL encoding, so a space becomes + and & becomes %26. Java always
     * supports UTF-8, so the fallback to the raw text does not run in practice.
     */
    private static String enc(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    // ---- member gateway: account ----

    public static String getUserInfo(String userId) {
        return MEMBER_URL + "allMemberInfo/search?userId=" + enc(userId);
    }

    public static String getAuthenticationStatus(String userId, String orgCode) {
        return MEMBER_URL + "authentication/search?userId=" + enc(userId) + "&orgCode=" + enc(orgCode);
    }

    public static String getSmsCodeUrl(String mobile, String type) {
        // The code's expiry is fixed at 10 here, while the e-mail builder below sends 5.
        return MEMBER_URL + "sendMobileVerifyCode?mobile=" + enc(mobile) + "&type=" + enc(type) + "&expiredTime=10";
    }

    public static String getEmailCodeUrl(String email, String type) {
        return MEMBER_URL + "sendEmailVerifyCode?email=" + enc(email) + "&type=" + enc(type) + "&expiredTime=5";
    }

    /**
     * type 1 binds a phone, 2 an e-mail.
     */
    public static String bindAccount(String userId, String account, String verifyCode, int type) {
        return MEMBER_URL + "bindAccount?userId=" + enc(userId) + "&account=" + enc(account)
                + "&verifyCode=" + enc(verifyCode) + "&type=" + type;
    }

    public static String upAccountByVerification(String userId, String oldVerifyCode, String account, String verifyCode, int type) {
        return MEMBER_URL + "upAccountByVerification?userId=" + enc(userId) + "&oldVerifyCode=" + enc(oldVerifyCode)
                + "&account=" + enc(account) + "&verifyCode=" + enc(verifyCode) + "&type=" + type;
    }

    /**
     * The password comes RSA-encrypted and URL-encoded from the caller.
     */
    public static String upAccountByPassword(String userId, String password, String account, String verifyCode, int type) {
        // Only the password is added raw; the other values go through enc.
        return MEMBER_URL + "upAccountByPassword?userId=" + enc(userId) + "&password=" + password
                + "&account=" + enc(account) + "&verifyCode=" + enc(verifyCode) + "&type=" + type;
    }

    public static String changePassword(String userId, String oldPassword, String newPassword) {
        // The user id is part of the path here, while both passwords travel as query values.
        return MEMBER_URL + "password/" + enc(userId) + "?oldPassword=" + enc(oldPassword) + "&newPassword=" + enc(newPassword);
    }

    public static String getBindPhoneAndEmail(String userId) {
        return MEMBER_URL + "bindPhoneAndEmail?userId=" + enc(userId);
    }

    public static String getUserThirdLoginInfo(String userId) {
        return MEMBER_URL + "memberThird/search?userId=" + enc(userId);
    }

    public static String bindThirdUsername(String userId, String providerId) {
        // The URL is identical to unbindThirdUsername's, so what the request does depends on how
        // the caller sends it.
        return MEMBER_URL + "memberThird/" + enc(userId) + "?providerId=" + enc(providerId);
    }

    public static String unbindThirdUsername(String userId, String providerId) {
        return MEMBER_URL + "memberThird/" + enc(userId) + "?providerId=" + enc(providerId);
    }

    /**
     * Name and password come RSA-encrypted and URL-encoded from the caller; the third-party
     * profile travels in the JSON body.
     */
    public static String thirdLoginBindREGISTER(String providerId, String loginName, String password, String verifyCode, String smsToken) {
        return MEMBER_URL + "thirdLogin/register?providerId=" + enc(providerId) + "&loginName=" + loginName
                + "&password=" + password + "&verifyCode=" + enc(verifyCode) + "&smsToken=" + enc(smsToken);
    }

    public static String getUserOut(String token) {
        return MEMBER_URL + "logout?token=" + enc(token);
    }

    /**
     * Account (phone, e-mail or login name) and password come RSA-encrypted and URL-encoded from
     * the caller.
     */
    public static String userLogin(String loginName, String password) {
        // Both values go in as given, so a + left unencoded in an encrypted value would reach the
        // server as a space.
        return MEMBER_URL + "login?loginName=" + loginName + "&password=" + password;
    }

    public static String userLoginBySms(String mobile, String verifyCode, String smsToken) {
        // Unlike userLogin, every value here goes through enc.
        return MEMBER_URL + "loginBySms?mobile=" + enc(mobile) + "&verifyCode=" + enc(verifyCode) + "&smsToken=" + enc(smsToken);
    }

    /**
     * Sign-in with a third-party account already bound to a member.
     */
    public static String thirdLogin(String providerId, String openid) {
        return MEMBER_URL + "thirdLogin/login?providerId=" + enc(providerId) + "&openid=" + enc(openid);
    }

    /**
     * A forgotten password reset with the SMS code sent to the phone; the new password comes
     * RSA-encrypted and URL-encoded from the caller.
     */
    public static String findPassword(String mobile, String verifyCode, String smsToken, String newPassword) {
        return MEMBER_URL + "forgetPassword?mobile=" + enc(mobile) + "&verifyCode=" + enc(verifyCode)
                + "&smsToken=" + enc(smsToken) + "&newPassword=" + newPassword;
    }

    // ---- member gateway: preferences, notes, favourites ----

    /**
     * type 1 subject channels, 2 interest keywords.
     */
    public static String getUserFavouriteKeywordList(String userId, int type) {
        return MEMBER_URL + "userFavourite/search?userId=" + enc(userId) + "&type=" + type;
    }

    /**
     * The keyword list comes URL-encoded from the caller.
     */
    public static String saveUserGavouriteKeyword(String userId, int type, String userFavourite) {
        return MEMBER_URL + "userFavourite/save?userId=" + enc(userId) + "&type=" + type + "&userFavourite=" + userFavourite;
    }

    public static String getNoteList(String userId, String keyword, int page, int rows, String order) {
        // Notes and collections share one list endpoint and differ in the fixed operateType; the
        // rows argument is sent under the name size.
        return MEMBER_URL + "memberBehavior/list?operateType=10&userId=" + enc(userId) + "&keyword=" + enc(keyword)
                + "&page=" + page + "&size=" + rows + "&order=" + enc(order);
    }

    public static String getCollectList(String userId, String keyword, int productType, int page, int rows) {
        // page and rows are written as plain numbers; with page 2 and rows 20 the query ends
        // &page=2&size=20.
        return MEMBER_URL + "memberBehavior/list?operateType=1&userId=" + enc(userId) + "&keyword=" + enc(keyword)
                + "&productType=" + productType + "&page=" + page + "&size=" + rows;
    }

    // ---- member gateway: messages and feedback ----

    public static String getMessageList(String userId, String messageFormName, int page, String readStatus) {
        return MEMBER_URL + "notifyMessage/list?userId=" + enc(userId) + "&messageFormName=" + enc(messageFormName)
                + "&page=" + page + "&readStatus=" + enc(readStatus);
    }

    /**
     * Feedback messages (the replies to what the user sent).
     */
    public static String getMessageListFK(String userId, String messageFormName, int page, String readStatus) {
        return MEMBER_URL + "notifyMessage/feedbackList?userId=" + enc(userId) + "&messageFormName=" + enc(messageFormName)
                + "&page=" + page + "&readStatus=" + enc(readStatus);
    }

    public static String getMessageDetail(Object messageId, String userId) {
        // messageId is an Object so callers can pass a number or a string; enc turns it into text
        // first, so 42 becomes 42.
        return MEMBER_URL + "notifyMessage/detail?messageId=" + enc(messageId) + "&userId=" + enc(userId);
    }

    public static String readMessage(Object messageId, String userId, String userName) {
        return MEMBER_URL + "notifyMessage/read?messageId=" + enc(messageId) + "&userId=" + enc(userId) + "&userName=" + enc(userName);
    }

    public static String clearUnreadeMessage(String userId, String messageFormName, String userName) {
        return MEMBER_URL + "notifyMessage/readAll?userId=" + enc(userId) + "&messageFormName=" + enc(messageFormName)
                + "&userName=" + enc(userName);
    }

    /**
     * The last value is the feedback type, or the id of the message answered.
     */
    public static String saveFeedback(String userId, String content, Object typeOrMessageId) {
        // The value goes under the name messageId, whichever of the two it is.
        return MEMBER_URL + "notifyMessage/saveFeedback?userId=" + enc(userId) + "&content=" + enc(content)
                + "&messageId=" + enc(typeOrMessageId);
    }

    // ---- member gateway: dictionaries ----

    public static String getSubjectListUrl(String code) {
        return MEMBER_URL + "dictionary/subject?code=" + enc(code);
    }

    public static String getAreaListUrl(String code) {
        return MEMBER_URL + "dictionary/area?code=" + enc(code);
    }

    public static String getTitleListUrl(String code) {
        return MEMBER_URL + "dictionary/title?code=" + enc(code);
    }

    public static String getMechanismListUrl(String areaCode, String keyword) {
        // A null keyword is sent as keyword= with nothing after it, not left out.
        return MEMBER_URL + "dictionary/mechanism?areaCode=" + enc(areaCode) + "&keyword=" + enc(keyword);
    }

    public static String getSchoolListUrl(String areaCode, String keyword) {
        return MEMBER_URL + "dictionary/school?areaCode=" + enc(areaCode) + "&keyword=" + enc(keyword);
    }

    // ---- product gateway ----

    /**
     * type 2 journal card, 3 journal product; the spec ids narrow the product to its specs.
     */
    public static String getProduct(String type, Object productId) {
        // A null productId gives productId= with an empty value instead of dropping the parameter.
        return PRODUCT_URL + "v1/product/search?type=" + enc(type) + "&productId=" + enc(productId);
    }

    public static String getProduct(String type, Object productId, Object specIds) {
        // Adds specIds after the base query, so type 3, product 7 and specs 12 give a query ending
        // ?type=3&productId=7&specIds=12.
        return getProduct(type, productId) + "&specIds=" + enc(specIds);
    }

    public static String getProductEntity(String key, String value) {
        // Both the parameter name and its value are encoded, so the caller chooses which field the
        // lookup uses.
        return PRODUCT_URL + "v1/productEntity?" + enc(key) + "=" + enc(value);
    }

    public static String activePrice(Object productId, String userId, Object specIds) {
        return PRODUCT_URL + "v1/activePrice?productId=" + enc(productId) + "&userId=" + enc(userId) + "&specIds=" + enc(specIds);
    }

    public static String getPayType(String key, Object value) {
        return PRODUCT_URL + "neweb/pay/v1/payType?" + enc(key) + "=" + enc(value);
    }

    /**
     * payType 1 Alipay, 2 WeChat, 4 balance; payChannelId is the id of the pay channel picked.
     */
    public static String generteOrder(String userId, int productId, String skuCode, int payType) {
        // productId and payType are ints written as digits; the overloads below only add
        // payChannelId, selectGoods or both after this query.
        return PRODUCT_URL + "neweb/order/v1/generateOrder?userId=" + enc(userId) + "&productId=" + productId
                + "&skuCode=" + enc(skuCode) + "&payType=" + payType;
    }

    public static String generteOrder(String userId, int productId, String skuCode, int payChannelId, int payType) {
        // payChannelId comes before payType in the argument list but after it in the query; with
        // payChannelId 3 the query gains &payChannelId=3.
        return generteOrder(userId, productId, skuCode, payType) + "&payChannelId=" + payChannelId;
    }

    public static String generteOrder(String userId, int productId, String skuCode, int payType, String selectGoods) {
        return generteOrder(userId, productId, skuCode, payType) + "&selectGoods=" + enc(selectGoods);
    }

    public static String generteOrder(String userId, int productId, String skuCode, int payChannelId, int payType, String selectGoods) {
        // Builds the full query in the order payType, payChannelId, selectGoods.
        return generteOrder(userId, productId, skuCode, payChannelId, payType) + "&selectGoods=" + enc(selectGoods);
    }

    public static String selectOrderStatus(String orderNum, int payType) {
        return PRODUCT_URL + "neweb/order/v1/selectOrderStatus?orderNum=" + enc(orderNum) + "&payType=" + payType;
    }

    public static String getRechargeList(String userId, int rows, int page) {
        // rows is sent as size, ahead of page.
        return PRODUCT_URL + "neweb/order/v1/rechargeList?userId=" + enc(userId) + "&size=" + rows + "&page=" + page;
    }

    public static String getMyBuyed(String userId, String productType, String keyword, int rows, int page) {
        // productType is a String here but an int in getCollectList; both reach the query as text.
        return PRODUCT_URL + "neweb/order/v1/myBuyed?userId=" + enc(userId) + "&productType=" + enc(productType)
                + "&keyword=" + enc(keyword) + "&size=" + rows + "&page=" + page;
    }

    /**
     * Which of the given products (comma-separated ids) the user has bought.
     */
    public static String resouceBuyed(String userId, String productType, String productIds) {
        // The comma-joined id list is encoded, so each comma goes out as %2C.
        return PRODUCT_URL + "neweb/order/v1/resourceBuyed?userId=" + enc(userId) + "&productType=" + enc(productType)
                + "&productIds=" + enc(productIds);
    }

    public static String checkExchangeCode(String exchangeCode) {
        return PRODUCT_URL + "neweb/exchangeCode/v1/checkExchangeCode?exchangeCode=" + enc(exchangeCode);
    }

    /**
     * The memberships the user holds for one product.
     */
    public static String getUserMembers(String userId, Object productId) {
        // This overload filters by product id; the one below filters by status and product code
        // instead.
        return PRODUCT_URL + "neweb/member/v1/userMembers?userId=" + enc(userId) + "&productId=" + enc(productId);
    }

    /**
     * status 1 ongoing, 2 expired; the product code is written as given, so a caller may end it
     * with further "&name=value" pairs.
     */
    public static String getUserMembers(String userId, int status, String productCode) {
        // With status 1 and a productCode of abc&x=1, the query ends
        // &status=1&productCode=abc&x=1, so x arrives as a parameter of its own.
        return PRODUCT_URL + "neweb/member/v1/userMembers?userId=" + enc(userId) + "&status=" + status
                + "&productCode=" + productCode;
    }

    /**
     * Whether the user may use a resource; the operation is written as given, so a caller may end
     * it with further "&name=value" pairs (ip, reduceTimes).
     */
    public static String getRESOURCE_AUTH(String userId, String resourceId, String resourceType, String operType) {
        // Nothing from operType onward passes through enc, so any values the caller adds there
        // must already be encoded.
        return PRODUCT_URL + "neweb/auth/v1/resourceAuth?userId=" + enc(userId) + "&resourceId=" + enc(resourceId)
                + "&resourceType=" + enc(resourceType) + "&operType=" + operType;
    }

    /**
     * Renews the session token of a signed-in user (BaseFragmentActivity.getToken).
     */
    static String refreshToken(String userId, String token) {
        // Package-private, so only classes in this package, such as BaseFragmentActivity, can
        // build this URL.
        return MEMBER_URL + "token/refresh?userId=" + enc(userId) + "&token=" + enc(token);
    }
}
