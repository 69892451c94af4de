/*
 * Holds one process-wide from value shared by every request envelope, and leaves each subclass to
 * build its own body text through parseContent.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Base of the request envelopes: each one turns itself into the body text sent to the server.
 * from is static, so Gson leaves it out of the body.
 */
public abstract class ReqData {

    private static String from;

    public static String getFrom() {
        return from;
    }

    public static void setFrom(String from) {
        ReqData.from = from;
    }

    public abstract String parseContent();
}
