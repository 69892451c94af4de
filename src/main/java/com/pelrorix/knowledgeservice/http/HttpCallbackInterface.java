/*
 * Hooks for an HTTP call: callback receives the response body text and may throw, while onError
 * and onFinished take no arguments.
 */
package com.pelrorix.knowledgeservice.http;

public interface HttpCallbackInterface {
    void onFinished();

    void callback(String result) throws Exception;

    void onError();
}
