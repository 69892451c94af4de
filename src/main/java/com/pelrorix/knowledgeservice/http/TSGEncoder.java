/*
 * Encrypts request text with CmaSecuritySimple under the key given at construction, and decrypts
 * it back in decode.
 */
package com.pelrorix.knowledgeservice.http;

import android.text.TextUtils;
import android.util.Log;

import com.pelrorix.knowledgeservice.http.CMASecurity.CmaSecuritySimple;

/**
 * Same flow and cipher as CMAEncoder.
 */
public class TSGEncoder extends Encoder{
    private String key = "";
    public TSGEncoder(String key) {
        this.key = key;
    }

    public String encode(String soure) {
        // The byte order mark is removed before encryption. An empty key returns this stripped
        // text unchanged.
        String result = soure.replace("\uFEFF", "");
        if (!TextUtils.isEmpty(key)) {
            try {

                result=  CmaSecuritySimple.encrypt(result, key);
                // This logs the round-trip decryption of the new ciphertext at debug level. If
                // decrypt throws, result already holds the ciphertext and is still returned.
                Log.d("TAG密钥", "touShenGaoApi: "+CmaSecuritySimple.decrypt(result, key));
            } catch (Exception e) {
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
        // An empty key or a decryption failure returns an empty string rather than null.
        return "";
    }
}
