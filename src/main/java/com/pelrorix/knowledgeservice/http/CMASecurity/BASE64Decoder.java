/*
 * Turns the text into ASCII bytes for Base64.decode, which skips the line breaks and rejects stray
 * characters.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads Base64 text, line breaks allowed.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        return Base64.decode(text.getBytes(StandardCharsets.US_ASCII));
    }
}
