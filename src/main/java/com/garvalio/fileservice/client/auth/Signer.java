/*
 * Contract for turning data and credentials into an authorization header string.
 */
package com.garvalio.fileservice.client.auth;

/**
 * 签名器接口
 */
public interface Signer {
    String buildAuthHeader(String data, Credentials credentials);
}
