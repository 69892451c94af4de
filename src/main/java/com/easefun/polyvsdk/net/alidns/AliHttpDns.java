/*
 * Keeps one address string for HTTP DNS in a persistent cache and returns it decrypted.
 * saveAddress stores a value with the current time. getCachedAddress uses that value while it is
 * at most one day old and otherwise uses the built-in seed. Either one then goes through decrypt,
 * which turns hex into bytes, AES-decrypts them and Base64-decodes the result. A separate
 * tri-state switch set through setEnabled is kept alongside, but the address methods never read
 * it.
 */
package com.easefun.polyvsdk.net.alidns;

import android.text.TextUtils;
import android.util.Base64;

import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.storage.cache.PolyvPersistentCache;

import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ali HTTP dns and cache management
 */
public enum AliHttpDns {
    INSTANCE;

    private static final String CIPHER_IV = "";
    private static final String CIPHER_KEY = "";
    private static final String CIPHER_SEED_DATA = "";
    /**
     * One day is 86,400,000 ms, so an entry saved 25 hours ago has expired and the seed is used
     * instead.
     */
    private static final long CACHE_TTL = TimeUnit.DAYS.toMillis(1);

    /**
     * Holds a single CacheEntry, read with get and replaced with put.
     */
    private final PolyvPersistentCache<CacheEntry> cache = new PolyvPersistentCache<CacheEntry>("plv_ali_http_dns_storage_param") {
    };

    /**
     * Null means no choice has been made; see setEnabled for how -1, 0 and 1 map here.
     */
    private Boolean enabled = null;

    public String getCipherSeed() {
        return decodeBase64(CIPHER_SEED_DATA);
    }

    /**
     * Can return null, because decrypt catches every failure and returns null instead of throwing.
     */
    public String getCachedAddress() {
        CacheEntry cached = cache.get();
        return decrypt(cached != null
                && !TextUtils.isEmpty(cached.value)
                && System.currentTimeMillis() - cached.timestamp <= CACHE_TTL
                ? cached.value
                : decodeBase64(CIPHER_SEED_DATA));
    }

    /**
     * Reuses any stored entry and overwrites both fields, so the age check restarts from now. The
     * value is stored unchanged; because getCachedAddress decrypts it, only a hex-encoded
     * encrypted string can be read back.
     */
    public void saveAddress(String address) {
        CacheEntry cached = cache.get();
        if (cached == null)
            cached = new CacheEntry();
        cache.put(cached
                .setValue(address)
                .setTimestamp(System.currentTimeMillis()));
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Maps -1 to null, 0 to false and 1 to true; any other number leaves the current setting as it
     * was. Returns this for chaining.
     */
    public AliHttpDns setEnabled(int enabled) {
        switch (enabled) {
            case -1:
                this.enabled = null;
                break;
            case 0:
                this.enabled = false;
                break;
            case 1:
                this.enabled = true;
                break;
        }
        return this;
    }

    /**
     * Key and IV come from Base64-decoded constants, and the cipher is AES/CBC with PKCS5 padding.
     * Any failure is logged and yields null, including a non-hex character from hexDigitValue or a
     * null input from hexToBytes.
     */
    private static String decrypt(String fallback) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(decodeBase64(CIPHER_KEY).getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(decodeBase64(CIPHER_IV).getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // The decrypted bytes are themselves Base64 text and are decoded once more to a UTF-8
            // string.
            return decodeBase64(cipher.doFinal(hexToBytes(fallback)));
        } catch (Exception ignored) {
            PolyvCommonLog.exception(ignored);
            return null;
        }
    }

    /**
     * Returns null instead of throwing when the input is not valid Base64.
     */
    private static String decodeBase64(String s) {
        try {
            return new String(Base64.decode(s, Base64.DEFAULT), "UTF-8");
        } catch (Exception ignored) {
            return null;
        }
    }

    private static String decodeBase64(byte[] bytes) {
        try {
            return new String(Base64.decode(bytes, Base64.DEFAULT), "UTF-8");
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns null for null or all-whitespace input. Each pair of characters becomes one byte,
     * high digit first: "1F" gives 1×16 + 15 = 31.
     */
    private static byte[] hexToBytes(String hex) {
        int len;
        char[] cs;
        byte[] buf;

        if (isBlank(hex))
            return null;

        len = hex.length();
        if (len % 2 != 0) {
            hex = "" + hex;
            len++;
        }
        // Upper-casing lets lowercase digits pass, since hexDigitValue accepts only 0-9 and A-F.
        cs = hex.toUpperCase().toCharArray();
        buf = new byte[len >> 1];
        for (int i = 0; i < len; i += 2)
            buf[i >> 1] = (byte) ((hexDigitValue(cs[i]) << 4) | hexDigitValue(cs[i + 1]));

        return buf;
    }

    private static boolean isBlank(String src) {
        if (src == null) return true;

        int len = src.length();
        for (int i = 0; i < len; i++)
            if (!Character.isWhitespace(src.charAt(i)))
                return false;

        return true;
    }

    private static int hexDigitValue(char ch) {
        if (ch >= '0' && ch <= '9')
            return ch - '0';
        if (ch >= 'A' && ch <= 'F')
            return 10 + ch - 'A';

        // Anything outside 0-9 and A-F ends here, and decrypt catches it.
        throw new IllegalArgumentException();
    }

    private static class CacheEntry {
        private String value = null;
        /**
         * Set to the creation time by default, so getCachedAddress never subtracts a null
         * timestamp.
         */
        private Long timestamp = System.currentTimeMillis();

        public CacheEntry setValue(String value) {
            this.value = value;
            return this;
        }

        public CacheEntry setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }
}
