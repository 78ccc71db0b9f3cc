package com.garvalio.fileservice.client.auth;

/**
 * 签名器的算法
 */
public enum  SignatureAlgorithm {
    HmacSHA1,
    HmacSHA256;

    private SignatureAlgorithm() {
    }

    public static SignatureAlgorithm[] all() {
        return (SignatureAlgorithm[])values().clone();
    }

    public static SignatureAlgorithm fromName(String name) {
        return (SignatureAlgorithm)Enum.valueOf(SignatureAlgorithm.class, name);
    }
}
