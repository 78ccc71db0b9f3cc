/*
 * Builds the authorization header. The data is Base64-encoded, that encoded body is signed with
 * HMAC-SHA256 under the secret key, and the prefix, access key, signature and body are joined into
 * one string. Base64 decoding and direct HMAC access are also offered.
 */
package com.garvalio.fileservice.client.auth;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

import com.garvalio.fileservice.client.config.Constants;

/**
 * 签名器实现
 */
public class FileServiceSigner extends AbstractSigner implements Signer {

    @Override
    public String buildAuthHeader(String data, Credentials credentials){
        // Missing credentials or blank data return null instead of a header.
        if (credentials == null) {
            return null;
        }
        if (StringUtils.isBlank(data)) {
            return null;
        }
        String body = null;
        try {
            body = new String(Base64.encodeBase64(data.getBytes(CHARSET_UTF8)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The signature covers the Base64 body exactly as it is placed in the header, not the raw
        // data.
        String sign = hmacSha256(body, credentials.getSecretKey());
        // For access key AK and data {}, the body is e30=, giving FWEB AK:<44-character
        // signature>:e30=.
        return Constants.PREFIX + " "
                + credentials.getAccessKey() + Constants.SEPARATOR
                + sign + Constants.SEPARATOR
                + body;
    }

    /**
     * The decoded bytes are turned into a String using the platform default charset.
     */
    public String base64Decode(String base64Str){
        try {
            return new String(Base64.decodeBase64(base64Str.getBytes(CHARSET_UTF8)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String hmacSha256(String toSign, String secret) {
        return super.hmacString(toSign,secret, SignatureAlgorithm.HmacSHA256);
    }


    public static String getVersion() {
        return "1";
    }


    /**
     * 测试方法
     * @param args
     */
    public static void main(String[] args) {
        Credentials cr = new DefaultCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        String param = "{fwebAccessKey:\"" + cr.getAccessKey() + "\",random:\"" + FileServiceSigner.getVersion() + "\",user_sign:\"123\"}";
        FileServiceSigner fileServiceSigner = new FileServiceSigner();
        String authHeader = fileServiceSigner.buildAuthHeader(param, cr);
        System.out.println(">>>>>>>>>>>>>>:"+authHeader);
    }

}
