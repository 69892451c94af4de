/*
 * Package-private constants: the 64-character Base64 alphabet in index order, plus '=' padding.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

class Shared {
    static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
            + "0123456789+/";
    static char pad = '=';
}
