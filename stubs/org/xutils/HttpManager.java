package org.xutils;

import android.os.Handler;
import android.os.Looper;

import com.pelrorix.knowledgeservice.http.ServerSetting;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Stand-in for xUtils3's HttpManager (x.http()): requests through OkHttp, every URL passes
// ServerSetting.apply, callbacks run on the main thread. Results are delivered as String.
public final class HttpManager {

    static final HttpManager INSTANCE = new HttpManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private HttpManager() {
    }

    /**
     * Returns nothing, unlike the library's get and post, which return a Cancelable; a request
     * here can't be cancelled and onCancelled is never called.
     */
    public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
        request("GET", params, callback);
    }

    public <T> void post(RequestParams params, Callback.CommonCallback<T> callback) {
        request("POST", params, callback);
    }

    private <T> void request(String method, RequestParams params, Callback.CommonCallback<T> callback) {
        Request request;
        try {
            checkResultType(callback);
            request = build(method, params);
        } catch (Exception e) {
            main.post(() -> deliverError(callback, e));
            return;
        }
        OkHttpClient call = client.newBuilder()
                .connectTimeout(params.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(params.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        call.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> deliverError(callback, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body;
                try (ResponseBody rb = response.body()) {
                    body = rb != null ? rb.string() : "";
                } catch (IOException e) {
                    main.post(() -> deliverError(callback, e));
                    return;
                }
                if (!response.isSuccessful()) {
                    // A non-2xx status reaches onError as a plain IOException carrying the code,
                    // message and body, where the library raises its HttpException with getCode
                    // and getResult.
                    IOException e = new IOException("HTTP " + response.code() + " " + response.message() + ": " + body);
                    main.post(() -> deliverError(callback, e));
                    return;
                }
                main.post(() -> deliverSuccess(callback, body));
            }
        });
    }

    private static Request build(String method, RequestParams params) throws Exception {
        HttpUrl url = HttpUrl.parse(ServerSetting.apply(params.getUri()));
        if (url == null) throw new IllegalArgumentException("bad url: " + params.getUri());
        HttpUrl.Builder ub = url.newBuilder();
        for (String[] p : params.getQueryStringParams()) ub.addQueryParameter(p[0], p[1]);
        Request.Builder rb = new Request.Builder();
        for (String[] h : params.getHeaders()) rb.addHeader(h[0], h[1]);
        if ("GET".equals(method)) {
            for (String[] p : params.getBodyParams()) ub.addQueryParameter(p[0], p[1]);
            return rb.url(ub.build()).get().build();
        }
        RequestBody body;
        if (params.getBodyContent() != null) {
            body = RequestBody.create(params.getBodyContent(), MediaType.get(params.isAsJsonContent()
                    ? "application/json;charset=utf-8" : "text/plain;charset=utf-8"));
        } else if (params.isAsJsonContent()) {
            JSONObject json = new JSONObject();
            for (String[] p : params.getBodyParams()) json.put(p[0], p[1]);
            body = RequestBody.create(json.toString(), MediaType.get("application/json;charset=utf-8"));
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (String[] p : params.getBodyParams()) fb.add(p[0], p[1] == null ? "" : p[1]);
            body = fb.build();
        }
        return rb.url(ub.build()).post(body).build();
    }

    /** Only String (the type every caller asks for) is delivered. */
    private static void checkResultType(Callback.CommonCallback<?> callback) {
        // The library can parse results into types such as JSONObject or File; here any other
        // declared type argument fails through onError before the request is sent.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == Callback.CommonCallback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg != String.class && arg != Object.class && arg != CharSequence.class) {
                        throw new IllegalArgumentException("result type not supported: " + arg);
                    }
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliverSuccess(Callback.CommonCallback<T> callback, String body) {
        try {
            callback.onSuccess((T) body);
        } catch (Throwable t) {
            callback.onError(t, true);
        } finally {
            callback.onFinished();
        }
    }

    private static void deliverError(Callback.CommonCallback<?> callback, Throwable e) {
        try {
            callback.onError(e, false);
        } finally {
            callback.onFinished();
        }
    }
}
