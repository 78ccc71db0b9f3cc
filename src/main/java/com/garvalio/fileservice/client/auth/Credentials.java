package com.garvalio.fileservice.client.auth;

/**
 * AK证书接口
 */
public interface Credentials {
    /**
     * 获取accessKey。
     * @return 返回AK
     */
    String getAccessKey();

    /**
     * 获取对应accessKey的秘钥。
     * @return 返回AK对应的密钥
     */
    String getSecretKey();
}
