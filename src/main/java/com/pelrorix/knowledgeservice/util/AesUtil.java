/*
 * Encrypts and decrypts strings with AES under a key derived from a passphrase, exchanging
 * ciphertext as uppercase hex. Both directions derive the same 128-bit key through rawKey and
 * build the cipher the same way. Any failure is logged and reported by returning null instead of
 * throwing.
 */
package com.pelrorix.knowledgeservice.util;

import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class AesUtil {

    private static final String ALGORITHM_AES = "AES";
    private static final String SECURE_ALGORITHM = "SHA1PRNG";

    /**
     * 加密
     */
    public static String encrypt(String key, String cleartext) {
        try {
            // The passphrase and cleartext become bytes in the platform default charset, and
            // decrypt builds its String the same way, so both ends need the same charset to
            // round-trip.
            byte[] rawKey = rawKey(key.getBytes());
            SecretKeySpec skeySpec = getSecretKeySpec(rawKey);
            Cipher cipher = getCipher();
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(cleartext.getBytes());
            return byteToHex(encrypted);
        } catch (Exception e) {
            Log.e("error", "[AES.encrypt] " + e.getLocalizedMessage());
        }

        // Every exception, including one from a null key or cleartext, ends here, so callers must
        // check for null.
        return null;
    }

    /**
     * 解密
     */
    public static String decrypt(String key, String encrypted) {
        try {
            byte[] rawKey = rawKey(key.getBytes());
            // A hex string of odd length makes hexToByte throw, and the catch below turns that
            // into a null result.
            byte[] enc = hexToByte(encrypted);
            SecretKeySpec skeySpec = getSecretKeySpec(rawKey);
            Cipher cipher = getCipher();
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(enc);
            return new String(decrypted);
        } catch (Exception e) {
            Log.e("error", "[AES.decrypt] " + encrypted + " : " + e.getLocalizedMessage());
        }

        return null;
    }

    private static SecretKeySpec getSecretKeySpec(byte[] rawKey) {
        return new SecretKeySpec(rawKey, ALGORITHM_AES);
    }

    private static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(ALGORITHM_AES);
    }


    /**
     * The passphrase bytes are not used as the key directly: they seed a SHA1PRNG generator, and
     * KeyGenerator draws a 128-bit key from it. encrypt and decrypt each repeat this derivation
     * from the same passphrase.
     */
    private static byte[] rawKey(byte[] seed) throws NoSuchAlgorithmException {
        SecureRandom sr = SecureRandom.getInstance(SECURE_ALGORITHM);
        sr.setSeed(seed);
        KeyGenerator kGen = KeyGenerator.getInstance(ALGORITHM_AES);
        kGen.init(128, sr);
        SecretKey skey = kGen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    /**
     * 16进字符串制转换成字节数组
     */
    private static byte[] hexToByte(String hexStr) {
        // Every byte needs two hex digits, so a string of odd length cannot be parsed.
        if (hexStr.length() % 2 != 0)
            throw new IllegalArgumentException("hex % 2 != 0");
        byte[] brr = new byte[hexStr.length() / 2];
        for (int i = 0; i < (hexStr.length() / 2); i++) {
            String st = hexStr.substring(i * 2, i * 2 + 2);
            // Each pair is read in base 16 and narrowed to a byte, so "0A" becomes 10 and "FF"
            // becomes 255, stored as -1.
            byte b = (byte) Integer.parseInt(st, 16);
            brr[i] = b;
        }
        return brr;
    }

    /**
     * 字节数组转换成十六进制字符串
     */
    private static String byteToHex(byte[] bArray) {
        if (bArray == null) {
            throw new IllegalArgumentException(
                    "byte array is null! ");
        }
        String hexStr = "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and prints as "ff"
            // rather than as the hex of a negative int.
            hexStr = Integer.toHexString(bArray[i] & 0xFF);
            // Single-digit values get a leading zero so every byte takes exactly two characters:
            // 10 gives "a" and is written "0a". Without the zero, hexToByte would read misaligned
            // pairs.
            if (hexStr.length() == 1) {
                sb.append("0");
                sb.append(hexStr);
            } else {
                sb.append(hexStr);
            }
        }
        // Uppercase output such as "0A" still parses in hexToByte because parseInt accepts either
        // case; an empty array yields an empty string.
        return sb.toString().toUpperCase();
    }
}
