/*
 * Names the HMAC variants; the name of each constant is passed directly as the JCA algorithm name.
 */
package com.garvalio.fileservice.client.auth;

/**
 * 签名器的算法
 */
public enum  SignatureAlgorithm {
    HmacSHA1,
    HmacSHA256;

    public static SignatureAlgorithm[] all() {
        return values().clone();
    }

    public static SignatureAlgorithm fromName(String name) {
        return Enum.valueOf(SignatureAlgorithm.class, name);
    }
}
