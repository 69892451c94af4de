/*
 * Sends blocking GET and POST calls with OkHttp and reduces each outcome to a
 * PolyvNetRequestResult code. Code 1 is status 200 with the body attached, 4 is any other status
 * or a refused plain-http call, and 3 is any exception. Both methods pick a client from the two
 * builder factories: hosts in PolyvDnsHostList.SYSTEM_DNS_HOSTS get the plain client, and all
 * others resolve through PolyvDnsResolver. The optional errList and otherList collect diagnostic
 * text, and each call builds a new client.
 */
package com.easefun.polyvsdk.net.http;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.net.PolyvNetRequestResult;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.url.PolyvDnsHostList;
import com.easefun.polyvsdk.util.PolyvDnsUtil;
import com.easefun.polyvsdk.util.PolyvUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PolyvNetWorkManager {
    private static final String TAG = "PLVNetWorkManager";

    /**
     * Runs synchronously on the calling thread. Either list may be null, and then that logging is
     * skipped.
     */
    public PolyvNetRequestResult request(Context context, PolyvNetUrlVO requestUrl, String userAgent, List<String> errList, List<String> otherList) {
        PolyvNetRequestResult requestResult = new PolyvNetRequestResult();
        String originUrl = requestUrl.getOriginUrl();

        if (otherList != null) {
            otherList.add(requestUrl.toString());
            otherList.add(originUrl);
        }

        int resultType;
        String content = "";
        try {
            // 针对特定的host不使用DNS缓存
            OkHttpClient.Builder builder = PolyvDnsHostList.SYSTEM_DNS_HOSTS.contains(PolyvDnsUtil.getUrlHost(originUrl)) ?
                    createPlainClientBuilder(context) : createDnsClientBuilder(context);
            Request.Builder requestBuilder = new Request.Builder().url(originUrl);
            if (!TextUtils.isEmpty(userAgent))
                requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", userAgent);
            // When the SDK strategy is 2 or 3, plain http URLs are refused with code 4 before any
            // network traffic, and https is unaffected. A malformed URL throws here and ends as
            // code 3.
            if (("http".equals((new URL(originUrl)).getProtocol())) && (PolyvSDKClient.getInstance().getSDKStrategy() == 3 || PolyvSDKClient.getInstance().getSDKStrategy() == 2)) {
                if (otherList != null)
                    otherList.add(String.valueOf(PolyvSDKClient.getInstance().getSDKStrategy()));
                requestResult.setResultType(4);
                return requestResult;
            }

            Response response = builder
                    .build()
                    .newCall(requestBuilder.build())
                    .execute();
            int statusCode = response.code();
            // ResponseBody.string() reads the whole body into memory and closes it.
            content = response.body().string();
            // Only exactly 200 counts as success. A 404, for example, gives code 4 and adds
            // "response code error 404" to otherList.
            switch (statusCode) {
                case 200:
                    resultType = 1;
                    if (otherList != null)
                        otherList.add("length=" + content.length());
                    break;
                default:
                    resultType = 4;
                    String msg = "response code error " + statusCode;
                    PolyvCommonLog.e(TAG, msg);
                    if (otherList != null)
                        otherList.add(msg);
                    break;
            }
        } catch (Exception e) {
            // Covers connection, timeout and URL errors; the full exception message goes to
            // errList.
            resultType = 3;
            String msg = PolyvSDKUtil.getExceptionFullMessage(e, -1);
            PolyvCommonLog.exception(e);
            if (errList != null)
                errList.add(msg);
        }

        requestResult.setResultType(resultType);
        // 只有请求成功时才设置body
        if (resultType == 1)
            requestResult.setBody(content);
        return requestResult;
    }

    //发送带参post请求
    public PolyvNetRequestResult postRequest(Context context, PolyvNetUrlVO requestUrl, String jsonParams,
                                             ArrayList<String> errList, ArrayList<String> otherList) {
        PolyvNetRequestResult requestResult = new PolyvNetRequestResult();
        String originUrl = requestUrl.getOriginUrl();

        if (otherList != null) {
            otherList.add(requestUrl.toString());
            otherList.add(originUrl);
        }


        int resultType;
        String content = "";
        try {
            OkHttpClient.Builder builder = PolyvDnsHostList.SYSTEM_DNS_HOSTS.contains(PolyvDnsUtil.getUrlHost(originUrl)) ?
                    createPlainClientBuilder(context) : createDnsClientBuilder(context);
            // jsonParams is sent unchanged, labelled as application/x-www-form-urlencoded.
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), jsonParams);
            // Unlike request, addHeader here adds the SDK's own agent rather than replacing one.
            Request.Builder requestBuilder = new Request.Builder().url(originUrl).addHeader("User-Agent", PolyvUtils.getUserAgent()).post(body);
            // Same plain-http refusal as in request: strategy 2 or 3 gives code 4 with no network
            // call.
            if (("http".equals((new URL(originUrl)).getProtocol())) && (PolyvSDKClient.getInstance().getSDKStrategy() == 3 || PolyvSDKClient.getInstance().getSDKStrategy() == 2)) {
                if (otherList != null)
                    otherList.add(String.valueOf(PolyvSDKClient.getInstance().getSDKStrategy()));
                requestResult.setResultType(4);
                return requestResult;
            }
            Response response = builder
                    .build()
                    .newCall(requestBuilder.build())
                    .execute();
            int statusCode = response.code();
            content = response.body().string();
            switch (statusCode) {
                case 200:
                    resultType = 1;
                    if (otherList != null)
                        otherList.add("length=" + content.length());
                    break;
                default:
                    resultType = 4;
                    String msg = "response code error " + statusCode;
                    PolyvCommonLog.e(TAG, msg);
                    if (otherList != null)
                        otherList.add(msg);
                    break;
            }
        } catch (Exception e) {
            resultType = 3;
            String msg = PolyvSDKUtil.getExceptionFullMessage(e, -1);
            PolyvCommonLog.exception(e);
            if (errList != null) {
                errList.add(msg);
            }
        }

        requestResult.setResultType(resultType);
        // 只有请求成功时才设置body
        if (resultType == 1)
            requestResult.setBody(content);
        return requestResult;
    }

    /**
     * Uses 10-second connect, read and write timeouts, retries on connection failure, and routes
     * lookups through PolyvDnsResolver.
     */
    public static OkHttpClient.Builder createDnsClientBuilder(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .dns(PolyvDnsResolver.getInstance(context));
    }

    /**
     * Same timeouts and retry as the DNS builder, but keeps OkHttp's default system DNS.
     */
    public static OkHttpClient.Builder createPlainClientBuilder(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);
    }
}
