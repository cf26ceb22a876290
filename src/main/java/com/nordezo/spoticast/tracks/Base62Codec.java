/*
 * Converts a base-62 string into a BigInteger, reading the most significant character first, with
 * digits, then lowercase, then uppercase letters as values 0 to 61.
 */
package com.nordezo.spoticast.tracks;

import java.math.BigInteger;

public final class Base62Codec {


    public static BigInteger decodeBase62(String src) {
        String CODEX = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        BigInteger value = BigInteger.ZERO;
        for (char ch : src.toCharArray()) {
            int index = CODEX.indexOf(ch);
            // Shifting before adding makes "10" decode to 1*62+0 = 62.
            value = value.multiply(BigInteger.valueOf(62));
            value = value.add(BigInteger.valueOf(index));
        }
        return value;
    }

    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();


}
