/*
 * Every public helper follows the same path. parse resolves the URL through ServerSetting.apply, a
 * request with the right method and body is built, and send enqueues it on the one shared
 * OkHttpClient. OkHttp's worker thread reads the response, and send and fail post the outcome to
 * mainHandler, so callbacks and toasts run on the main thread. showError decides whether fail
 * shows a toast; most envelope helpers set it by whether a context was passed. An instance holds
 * only its URL, so several calls may use the same one.
 */
package com.pelrorix.knowledgeservice.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to one URL (given to the constructor). Every helper sends through OkHttp and calls
 * back on the main thread: callback(body) then onFinished() for a 2xx answer, onError() then
 * onFinished() otherwise (or when callback throws). Every URL passes ServerSetting.apply first.
 *
 * Request envelopes (DetailReqData and its kin) are posted as their parseContent(): the JSON
 * {"reqData":..., "queryType":"..."} unless an encoder was set on the request. The String after
 * the request in the helpers (an encoder key slot) is "" at every call and not used.
 */
public class HttpRequest {

    private static final String TAG = "HttpRequest";
    /**
     * JSON bodies go as application/json in UTF-8, while the empty bodies of httpPostUrl and
     * httpPut use the form type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * The application context (set by BaseApplication), for toasts of code that has no context.
     */
    public static Context mContext;

    /**
     * One client shared by every instance, so OkHttp reuses its connections and threads; a request
     * fails through onFailure if connecting takes over 15 s, or reading or writing over 30 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread, whichever thread
     * posted it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept raw; ServerSetting.apply is applied again in parse for every call rather than once
     * here.
     */
    private final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    // ---- envelope posts (app API: appApi.do, touShenGaoApi.do, ...) ----

    public void httpPost(ReqData reqData, Context context, HttpCallbackInterface callback) {
        // A toast on failure appears only when a context is passed; the context itself is not
        // used, since toasts go through mContext.
        postEnvelope(reqData, null, context != null, callback);
    }

    /**
     * Same as httpPost (used for the profile query).
     */
    public void httpPostID(ReqData reqData, Context context, HttpCallbackInterface callback) {
        postEnvelope(reqData, null, context != null, callback);
    }

    public void httpPostMethod(Context context, ReqData reqData, String key, HttpCallbackInterface callback) {
        postEnvelope(reqData, null, context != null, callback);
    }

    public void httpPostMethod(ReqData reqData, String key, HttpCallbackInterface callback) {
        // Never shows a toast on failure.
        postEnvelope(reqData, null, false, callback);
    }

    /**
     * isShowMsg: say so in a toast when the request fails.
     */
    public void httpPostMethod(Context context, ReqData reqData, String key, boolean isShowMsg, HttpCallbackInterface callback) {
        // Here isShowMsg alone decides the toast, and context is ignored.
        postEnvelope(reqData, null, isShowMsg, callback);
    }

    public void httpPostMethod(ReqData reqData, String key, boolean isShowMsg, HttpCallbackInterface callback) {
        postEnvelope(reqData, null, isShowMsg, callback);
    }

    /**
     * The envelope, with the extra values of the map as query parameters.
     */
    public void httpPostMethodAD(Context context, ReqData reqData, String key, Map<String, Object> params, HttpCallbackInterface callback) {
        // The params go into the URL, not the body, and a null value is sent as an empty
        // parameter.
        postEnvelope(reqData, params, context != null, callback);
    }

    /**
     * GET with the fields of the envelope's reqData (a ParaForList) as query parameters.
     */
    public void httpGetMethod(Context context, DetailReqData reqData, String key, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        // A null result means parse has already scheduled onError and onFinished, so the method
        // just stops.
        if (httpUrl == null) {
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // With no envelope, or no reqData inside it, the GET goes out with only the URL's own
        // query.
        Object fields = reqData == null ? null : reqData.getReqData();
        if (fields != null) {
            // The fields are flattened through Gson's tree, so their JSON names become the
            // parameter names; a value that is not an object, such as a bare string, adds nothing.
            JsonElement tree = new Gson().toJsonTree(fields);
            if (tree.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) tree).entrySet()) {
                    JsonElement value = entry.getValue();
                    // Null fields are left out rather than sent as the text "null".
                    if (value.isJsonNull()) {
                        continue;
                    }
                    // Primitives go as their text, so the number 20 becomes "20"; nested objects
                    // or arrays go as compact JSON text.
                    builder.addQueryParameter(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        send(new Request.Builder().url(builder.build()).get().build(), context != null, callback);
    }

    private void postEnvelope(ReqData reqData, Map<String, Object> params, boolean showError, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl == null) {
            return;
        }
        // Parameters are added after any the URL already carries; a null value becomes an empty
        // one, and other values go through String.valueOf, so 5 becomes "5".
        if (params != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            httpUrl = builder.build();
        }
        // A null envelope still posts, with the empty object {} as the body.
        String body = reqData == null ? "{}" : reqData.parseContent();
        send(new Request.Builder().url(httpUrl).post(RequestBody.create(body, JSON)).build(), showError, callback);
    }

    // ---- plain calls (gateways) ----

    public void httpGet(HttpCallbackInterface callback) {
        // Never shows a toast on failure, and the same holds for httpPut, httpPutBody and
        // httpDelete.
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            send(new Request.Builder().url(httpUrl).get().build(), false, callback);
        }
    }

    /**
     * POST with every parameter in the URL and an empty body.
     */
    public void httpPostUrl(Context context, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            // OkHttp requires a body for POST, so an empty form body is sent.
            send(new Request.Builder().url(httpUrl).post(RequestBody.create("", FORM)).build(), context != null, callback);
        }
    }

    /**
     * The logout call: POST with its parameters in the URL.
     */
    public void httpPostOut(Context context, HttpCallbackInterface callback) {
        httpPostUrl(context, callback);
    }

    public void httpPostJson(Context context, String json, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            // A null json is sent as an empty body, not as the text null.
            send(new Request.Builder().url(httpUrl).post(RequestBody.create(json == null ? "" : json, JSON)).build(),
                    context != null, callback);
        }
    }

    /**
     * JSON body, with one named value (the CommonApi queryType) as a query parameter.
     */
    public void httpPostJson(Context context, String name, String value, String json, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            // addQueryParameter encodes both name and value, and adds the pair even if the URL
            // already has that name.
            HttpUrl withValue = httpUrl.newBuilder().addQueryParameter(name, value).build();
            send(new Request.Builder().url(withValue).post(RequestBody.create(json == null ? "" : json, JSON)).build(),
                    context != null, callback);
        }
    }

    /**
     * Multipart upload of one file: the form field is idName's id, the file path its name.
     */
    public void httpPostFile(Context context, IdName idName, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl == null) {
            return;
        }
        // IdName's name is taken as a local file path, and the part's file name is only its last
        // segment; for example "/x/a.PNG" gives "a.PNG".
        File file = new File(idName.getName());
        String lower = file.getName().toLowerCase();
        // The media type comes only from the lower-cased extension: .png, then .jpg or .jpeg, and
        // application/octet-stream for anything else, including a name with no extension.
        MediaType type = MediaType.parse(lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        // The file is read when OkHttp writes the body, so a missing or unreadable file arrives as
        // onFailure, with a toast only when a context was given.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(idName.getId(), file.getName(), RequestBody.create(file, type))
                .build();
        send(new Request.Builder().url(httpUrl).post(body).build(), context != null, callback);
    }

    /**
     * PUT with every parameter in the URL and an empty body.
     */
    public void httpPut(HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            // PUT also needs a body in OkHttp, hence the empty form body.
            send(new Request.Builder().url(httpUrl).put(RequestBody.create("", FORM)).build(), false, callback);
        }
    }

    public void httpPutBody(String json, HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            send(new Request.Builder().url(httpUrl).put(RequestBody.create(json == null ? "" : json, JSON)).build(), false, callback);
        }
    }

    public void httpDelete(HttpCallbackInterface callback) {
        HttpUrl httpUrl = parse(callback);
        if (httpUrl != null) {
            send(new Request.Builder().url(httpUrl).delete().build(), false, callback);
        }
    }

    // ---- sending ----

    private HttpUrl parse(HttpCallbackInterface callback) {
        // A null URL, or one that apply turns into something HttpUrl cannot parse (such as one
        // without an http or https scheme), gives null.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(ServerSetting.apply(url));
        if (httpUrl == null) {
            Log.e(TAG, "bad url: " + url);
            // This failure is reported without a toast, whatever the caller asked for.
            fail(callback, false);
        }
        return httpUrl;
    }

    private void send(final Request request, final boolean showError, final HttpCallbackInterface callback) {
        // enqueue returns at once, and both outcomes arrive on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, request.method() + " " + request.url() + " failed: " + e);
                fail(callback, showError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                // The status is taken before the body is read, so even a non-2xx body is consumed
                // and the response closed.
                final boolean ok = response.isSuccessful();
                try {
                    // string() reads the whole body into memory, and a body cut off partway lands
                    // in the catch.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    Log.e(TAG, request.method() + " " + request.url() + " failed: " + e);
                    fail(callback, showError);
                    return;
                } finally {
                    // close runs on every path, including the early returns, which releases the
                    // connection.
                    response.close();
                }
                // A non-2xx answer never reaches callback, even if its body holds a server
                // message; it ends in onError just like a network failure.
                if (!ok) {
                    Log.e(TAG, request.method() + " " + request.url() + " answered " + response.code());
                    fail(callback, showError);
                    return;
                }
                // The body has already been read off the main thread, so only the finished string
                // is handed over.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the request still runs, and its result is dropped.
                        if (callback == null) {
                            return;
                        }
                        try {
                            // An exception thrown by callback, such as a JSON parse error, is
                            // logged and turned into onError, so the caller sees callback, then
                            // onError, then onFinished.
                            callback.callback(body);
                        } catch (Exception e) {
                            Log.e(TAG, "callback of " + request.url() + " failed", e);
                            callback.onError();
                        }
                        // onFinished comes last on both the success and the error path.
                        callback.onFinished();
                    }
                });
            }
        });
    }

    /**
     * Static, so parse can use it before any request exists. It always posts, so onError reaches
     * callers on the main thread even when fail is called from OkHttp's thread.
     */
    private static void fail(final HttpCallbackInterface callback, final boolean showError) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // No toast is shown while mContext is unset, whatever showError says.
                if (showError && mContext != null) {
                    ToastUtil.showToastShort(mContext, "网络连接失败，请稍后重试");
                }
                // onError always comes before onFinished, the same order that send uses.
                if (callback != null) {
                    callback.onError();
                    callback.onFinished();
                }
            }
        });
    }
}
