/*
 * Signer base adding an empty finalizer and a describe method that returns an empty string.
 */
package com.garvalio.fileservice.client.auth;

/**
 * 签名器接口的抽象基类
 */
public abstract class AbstractSignerBase implements Signer {

    @Override
    public void finalize() throws Throwable {
    }

    public String describe(int radix, int separator) {
        return "";
    }
}
