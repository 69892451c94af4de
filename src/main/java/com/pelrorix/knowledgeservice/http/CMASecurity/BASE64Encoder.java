/*
 * Wraps the unbroken output of Base64.encode into lines.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

/**
 * Base64 text in lines of at most 76 characters, each ended by a line break.
 */
public class BASE64Encoder {

    private static final int LINE_LENGTH = 76;

    public String encodeBuffer(byte[] data) {
        String text = new String(Base64.encode(data));
        StringBuilder sb = new StringBuilder();
        // Every chunk, the last included, gets a trailing newline; for example 100 Base64
        // characters give 76, a newline, 24 and a newline, and empty input gives an empty string.
        for (int i = 0; i < text.length(); i += LINE_LENGTH) {
            sb.append(text, i, Math.min(text.length(), i + LINE_LENGTH)).append('\n');
        }
        return sb.toString();
    }
}
