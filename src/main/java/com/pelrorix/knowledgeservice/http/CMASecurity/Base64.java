/*
 * encode packs each group of 3 input bytes into 4 six-bit indexes into Shared.chars and pads a
 * short final group. decode does the reverse with a running bit buffer, writing a byte whenever 8
 * bits have gathered. Bits left over after the last character are dropped.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

import java.io.ByteArrayOutputStream;

/**
 * Base64 (RFC 4648 alphabet, '=' padding) over byte arrays, as CmaSecuritySimple uses it.
 */
public class Base64 {

    /**
     * The Base64 text of data, as ASCII bytes, with no line breaks.
     */
    public static byte[] encode(byte[] data) {
        // The exact output size is 4 characters for each started group of 3; for example 5 bytes
        // give (5+2)/3*4 = 8.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xFF;
            int b1 = i + 1 < data.length ? data[i + 1] & 0xFF : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xFF : 0;
            sb.append(Shared.chars.charAt(b0 >> 2));
            sb.append(Shared.chars.charAt(((b0 & 0x03) << 4) | (b1 >> 4)));
            // A missing second byte turns the third character into padding, and a missing third
            // byte turns the fourth into padding; for example a single byte gives two characters
            // followed by two pads.
            sb.append(i + 1 < data.length ? Shared.chars.charAt(((b1 & 0x0F) << 2) | (b2 >> 6)) : Shared.pad);
            sb.append(i + 2 < data.length ? Shared.chars.charAt(b2 & 0x3F) : Shared.pad);
        }
        byte[] out = new byte[sb.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) sb.charAt(i);
        }
        return out;
    }

    /**
     * Decodes Base64 text given as ASCII bytes; white space is skipped.
     */
    public static byte[] decode(byte[] data) throws CEFormatException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 3 / 4);
        int buffer = 0;
        int bits = 0;
        boolean padded = false;
        for (byte b : data) {
            char c = (char) (b & 0xFF);
            if (Character.isWhitespace(c)) {
                continue;
            }
            // Pads only mark the end and their number is not counted; any alphabet character after
            // a pad is rejected below.
            if (c == Shared.pad) {
                padded = true;
                continue;
            }
            int value = Shared.chars.indexOf(c);
            if (value < 0 || padded) {
                throw new CEFormatException("Bad Base64 character: " + c);
            }
            // Old bits shift out of the int, but only the low bits matter: (buffer >> bits) & 0xFF
            // takes the 8 bits above the leftover ones. For example, after two characters bits is
            // 12, so one byte is written and 4 bits remain.
            buffer = (buffer << 6) | value;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        return out.toByteArray();
    }
}
