package com.pelrorix.knowledgeservice.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts account secrets with the server's public key (from getPublishKey) before they are sent.
 */
public class RSAencrypt {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @param publicKey the key as Base64 of its X.509 (SubjectPublicKeyInfo) encoding
     * @return Base64 (no line breaks) of the RSA/PKCS#1 v1.5 ciphertext of the UTF-8 text, or ""
     * when the key cannot be used
     */
    public static String encryptByPublic(String content, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey.replaceAll("\\s", ""), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
