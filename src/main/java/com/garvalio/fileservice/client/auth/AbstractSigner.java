/*
 * Computes keyed hashes for request signing. Text becomes UTF-8 bytes, goes through a javax.crypto
 * Mac for the chosen algorithm and may be Base64-encoded; a plain SHA-256 digest is also offered.
 * Calls chain from hmacString to hmacBase64 to hmac, and failures are raised as the unchecked
 * FileServiceException.
 */
package com.garvalio.fileservice.client.auth;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

import com.garvalio.fileservice.client.exception.FileServiceException;

/**
 * 抽象签名器
 */
public abstract class AbstractSigner {
    /**
     * Charset name used for every string-to-bytes conversion here, so message and key bytes come
     * out the same on any platform.
     */
    protected static final String CHARSET_UTF8 = "UTF-8";

    protected String hmacString(String toSign, String secret, SignatureAlgorithm algorithm) throws FileServiceException {
        try {
            return hmacBase64(toSign.getBytes(CHARSET_UTF8), secret, algorithm);
        } catch (UnsupportedEncodingException e) {
            throw new FileServiceException("Unable to calculate a request signature: " + e.getMessage(), e);
        }
    }

    /**
     * The secret is also read as UTF-8 bytes, and the MAC is Base64-encoded: a 32-byte HmacSHA256
     * result becomes 44 characters and a 20-byte HmacSHA1 result becomes 28.
     */
    protected String hmacBase64(byte[] toSign, String secret, SignatureAlgorithm algorithm) throws FileServiceException {
        try {
            byte[] bytes = hmac(toSign, secret.getBytes(CHARSET_UTF8), algorithm);
            return new String(Base64.encodeBase64(bytes));
        } catch (Exception e) {
            throw new FileServiceException("Unable to calculate a request signature: " + e.getMessage(), e);
        }
    }

    /**
     * Takes the key as raw bytes and returns the raw MAC without Base64.
     */
    protected byte[] hmacBytes(String toSign, byte[] key, SignatureAlgorithm algorithm) throws FileServiceException {
        try {
            return hmac(toSign.getBytes(CHARSET_UTF8), key, algorithm);
        } catch (Exception e) {
            throw new FileServiceException("Unable to calculate a request signature: " + e.getMessage(), e);
        }
    }

    protected byte[] hmac(byte[] toSign, byte[] key, SignatureAlgorithm algorithm) throws FileServiceException {
        try {
            // The enum constant's name is used as the JCA algorithm name for both the Mac and its
            // key, and a new Mac is created on each call.
            Mac mac = Mac.getInstance(algorithm.toString());
            mac.init(new SecretKeySpec(key, algorithm.toString()));
            return mac.doFinal(toSign);
        } catch (Exception e) {
            throw new FileServiceException("Unable to calculate a request signature: " + e.getMessage(), e);
        }
    }

    protected byte[] sha256(String toHash) throws FileServiceException {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(toHash.getBytes(CHARSET_UTF8));

            return messageDigest.digest();
        } catch (Exception e) {
            throw new FileServiceException("Unable to compute hash while signing request: " + e.getMessage(), e);
        }
    }

}
