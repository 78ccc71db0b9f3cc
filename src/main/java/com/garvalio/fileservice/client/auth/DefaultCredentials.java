/*
 * Holds an access key and its secret exactly as given and returns each unchanged; nothing is
 * checked, so null values pass through to the signer.
 */
package com.garvalio.fileservice.client.auth;

/**
 * 默认AK证书实现类
 */
public class DefaultCredentials implements Credentials{
    private String accessKey;
    private String secretKey;

    public DefaultCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    @Override
    public void finalize() throws Throwable {
    }

    @Override
    public String getAccessKey() {
        return accessKey;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }
}
