/*
 * Holds one key, fixed at construction, and uses it in both directions, so text encoded by one
 * instance decodes only with an instance built from the same key.
 */
package com.pelrorix.knowledgeservice.http;

import android.text.TextUtils;

import com.pelrorix.knowledgeservice.util.AesUtil;

/**
 * Encoder type 2: same flow as CMAEncoder, with AesUtil's cipher (AES, key from the key text,
 * upper-case hex output).
 */
public class MedLiveEncoder extends Encoder {
    /**
     * The "" initialiser is always overwritten by the constructor, and a null key passed in counts
     * as empty for TextUtils.isEmpty.
     */
    private String key = "";

    public MedLiveEncoder(String key) {
        this.key = key;
    }

    @Override
    public String encode(String soure) {
        // Every U+FEFF byte-order mark is removed, wherever it appears in the text, before
        // encryption; a null soure throws here.
        String result = soure.replace("\uFEFF", "");
        // With an empty key, or if encryption fails, the text is returned unencrypted.
        if (!TextUtils.isEmpty(key)) {
            String encrypted = AesUtil.encrypt(key, result);
            if (encrypted != null) {
                result = encrypted;
            }
        }
        return result;
    }

    /**
     * Returns an empty string when the key is empty or decryption fails.
     */
    public String decode(String soure) {
        // Unlike encode, decode removes no byte-order marks from its input.
        if (!TextUtils.isEmpty(key)) {
            String decrypted = AesUtil.decrypt(key, soure);
            if (decrypted != null) {
                return decrypted;
            }
        }
        return "";
    }
}
