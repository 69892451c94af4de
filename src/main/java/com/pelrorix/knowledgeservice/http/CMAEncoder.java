/*
 * Encrypts request text with CmaSecuritySimple under a key fixed at construction, and decrypts it
 * back through decode.
 */
package com.pelrorix.knowledgeservice.http;

import android.text.TextUtils;

import com.pelrorix.knowledgeservice.http.CMASecurity.CmaSecuritySimple;

public class CMAEncoder extends Encoder{
    private String key = "";

    public CMAEncoder(String key) {
        this.key = key;
    }

    @Override
    public String encode(String soure) {
        // A byte order mark is stripped first. With an empty key, the stripped text is returned
        // unencrypted.
        String result = soure.replace("\uFEFF", "");
        if (!TextUtils.isEmpty(key)) {
            try {
                result = CmaSecuritySimple.encrypt(result, key);
                CmaSecuritySimple.decrypt(result, key);
            } catch (Exception e) {
                // If encrypt throws, result still holds the stripped plaintext, and that plaintext
                // is returned.
                e.printStackTrace();
            }
        }
        return result;
    }

    public String decode(String soure) {
        if (!TextUtils.isEmpty(key)) {
            try {
                return CmaSecuritySimple.decrypt(soure, key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty key or a failed decryption yields an empty string, not null.
        return "";
    }
}
