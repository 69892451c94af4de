/*
 * Sends form-encoded POST requests to the ad and collection servers and returns the reply text.
 * One OkHttpClient, built with the SDK's timeout constants, is shared by every instance, so a new
 * NetworkConnector per request costs nothing and connections are pooled once. The call blocks
 * until the answer arrives, so it is made from BackgroundRequest's worker thread.
 */
package com.veldavan.sdk.connector;

import com.pelrorix.knowledgeservice.http.ServerSetting;
import com.veldavan.sdk.constant.FiadSDKConstant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Title: NetworkConnector
 * @Description: TODO(广告服务器和采集服务器的HTTP请求)
 */
public class NetworkConnector {

    /**
     * Static so that every instance shares one connection pool. The three timeouts are in seconds,
     * and an expired timeout reaches the caller from execute() as an IOException such as
     * SocketTimeoutException.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(FiadSDKConstant.CONNECTTIMEOUT, TimeUnit.SECONDS)
            .readTimeout(FiadSDKConstant.READTIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(FiadSDKConstant.WRITETIMEOUT, TimeUnit.SECONDS)
            .build();

    /**
     * requestPostBySyn:(同步POST表单请求, 在工作线程调用)
     *
     * @param url    请求地址(经ServerSetting指向配置的服务器)
     * @param params 表单参数
     * @return String 返回内容, 服务器返回错误码时为null
     * @throws IOException 连接失败或超时(SocketTimeoutException)
     */
    public String requestPostBySyn(String url, HashMap<String, String> params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value is sent as an empty string, so the key still appears in the form. An
            // empty map gives an empty body that is still POSTed.
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request request = new Request.Builder()
                .url(ServerSetting.apply(url))
                .post(form.build())
                .build();
        // try-with-resources closes the response on every path, including the early null return,
        // so its connection goes back to the pool.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // Any status outside 200–299, or a missing body, is logged with its code and returns
            // null instead of throwing. pushData checks for null before parsing.
            if (!response.isSuccessful() || body == null) {
                FiadSDKConstant.logw("requestPostBySyn: " + url + " -> " + response.code());
                return null;
            }
            return body.string();
        }
    }
}
