/*
 * Turns strings into uppercase hex text and back with AES in ECB mode with PKCS5 padding. encrypt
 * runs the plaintext through the cipher, Base64-encodes the ciphertext with the package's Base64
 * class, then hex-encodes those Base64 bytes. decrypt removes the same three layers in reverse
 * order. Both build the AES key from a password string through toKey, so both sides must be given
 * the same string. initKey produces a Base64 DES key string, which main then passes as that
 * password.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密解密算法
 *
 */
public class CmaSecuritySimple {

    /**
     * 加密
     */
    public static String encrypt(String data, String key) throws Exception {
        // The key string is not used as key bytes; toKey uses it to seed a SecureRandom that
        // generates the AES key, and a null from toKey on failure reaches cipher.init.
        Key k = toKey(key);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, k);
        // PKCS5 pads to whole 16-byte blocks, so the 9-byte "HelloWrod" in main becomes 16 cipher
        // bytes; getBytes uses the platform default charset, which decrypt's new String must
        // match.
        byte[] by = Base64.encode(cipher
                .doFinal(data.getBytes()));
        // Each Base64 byte becomes two hex digits, so the returned text is twice the Base64
        // length.
        return parseByte2HexStr(by);
    }

    /**
     * 解密，失败时返回 null
     */
    public static String decrypt(String data, String key) throws Exception {
        // Every failure, such as non-hex text, a wrong key or bad padding, is printed to stdout
        // and returned as null, so callers must null-check instead of catching.
        try {
            byte[] data2 = parseHexStr2Byte(data);
            Key k = toKey(key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, k);

            // Layers come off in reverse of encrypt: hex to bytes first, then Base64 to
            // ciphertext, then AES.
            byte[] data3 = Base64.decode(data2);
            try {
                byte[] by1 = cipher.doFinal(data3);
                return new String(by1);
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }

        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * 生成DES密钥
     *
     * @param seedKey Base64 编码的随机数种子，为 null 时不使用种子
     * @return Base64 编码的密钥字符串
     * @throws Exception
     */
    public static String initKey(String seedKey) throws Exception {
        SecureRandom secureRandom = null;
        if (seedKey != null) {
            //生成安全的随机数
            secureRandom = new SecureRandom(new BASE64Decoder().decodeBuffer(seedKey));
        } else {
            secureRandom = new SecureRandom();
        }
        //根据DES算法生成密钥生成器
        KeyGenerator kg = KeyGenerator.getInstance("DES");
        kg.init(secureRandom);
        SecretKey secretKey = kg.generateKey();


        byte[] data = secretKey.getEncoded();

        return new BASE64Encoder().encodeBuffer(data);
    }

    /**
     * 转换密钥
     *
     * @param password 用作随机数种子的密码
     * @return AES 密钥，失败时返回 null
     * @throws UnsupportedEncodingException
     */
    private static Key toKey(String password) throws UnsupportedEncodingException {
        // Builds a 128-bit AES key by letting KeyGenerator draw from a SecureRandom seeded with
        // the password's default-charset bytes, then rewraps the encoded bytes as a SecretKeySpec;
        // any exception is printed and null is returned.
        try {
            String seedKey = password;
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            kgen.init(128, new SecureRandom(seedKey.getBytes()));
            SecretKey secretKey = kgen.generateKey();
            byte[] enCodeFormat = secretKey.getEncoded();
            return new SecretKeySpec(enCodeFormat, "AES");
        } catch (Exception err) {
            err.printStackTrace();
            return null;
        }
    }

    //将二进制转换成16进制
    private static String parseByte2HexStr(byte buf[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF maps negative bytes to 0..255, e.g. (byte)-1 becomes 255, which
            // gives "ff" and then "FF".
            String hex = Integer.toHexString(buf[i] & 0xFF);
            // A single digit such as "a" for 10 gets a leading zero ("0A"), so every byte is
            // exactly two characters and parseHexStr2Byte can split on pairs.
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    //将16进制转换为二进制
    private static byte[] parseHexStr2Byte(String hexStr) {
        // Empty input yields null rather than an empty array.
        if (hexStr.length() < 1)
            return null;
        // Length/2 rounds down, so with an odd length the last digit is dropped, e.g. "ABC" gives
        // one byte.
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);

            // E.g. "3F" gives high 3, low 15, so 63; "FF" gives 255, which wraps to (byte)-1. A
            // non-hex digit makes parseInt throw NumberFormatException.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * Demo round trip: encrypts a sample with a key from initKey, then decrypts with a second
     * initKey call on the same seed and prints both results.
     */
    public static void main(String[] args) throws Exception {
        String description = "HelloWrod";
        String key = CmaSecuritySimple.initKey("测试");
        description = CmaSecuritySimple.encrypt(description, key);
        System.out.println(description);
        description = CmaSecuritySimple.decrypt(description, CmaSecuritySimple.initKey("测试"));
        System.out.println(description);
    }


}
