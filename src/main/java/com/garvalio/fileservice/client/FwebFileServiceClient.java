package com.garvalio.fileservice.client;

import com.garvalio.fileservice.client.auth.Credentials;
import com.garvalio.fileservice.client.auth.DefaultCredentials;
import com.garvalio.fileservice.client.auth.FileServiceSigner;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FwebFileServiceClient {
    static FileServiceSigner fileServiceSigner = new FileServiceSigner();

    /**
     * 获取URL编码后的签名。
     *
     * @param credentials 用于签名的凭证
     * @param userSign 用户签名
     * @param paramsMap 参数
     * @return 签名
     */
    public static String encoderSign(Credentials credentials, String userSign,Map paramsMap)
    {
        // The header contains ':' and its Base64 parts may contain '+', '/' and '=', which would
        // be altered if placed in a URL unencoded.
        return URLEncoder.encode(sign(credentials,userSign,paramsMap));
    }

    /**
     * 获取签名。
     *
     * @param credentials 用于签名的凭证
     * @param userSign 用户签名
     * @return 签名
     */
    public static String sign(Credentials credentials, String userSign)
    {
        return sign(credentials,userSign,null);
    }

    /**
     * 获取签名。
     *
     * @param credentials 用于签名的凭证
     * @param userSign 用户签名
     * @param paramsMap 参数
     * @return 签名，JSON序列化失败时返回null
     */
    public static String sign(Credentials credentials,String userSign,
                              Map paramsMap){
        // A null map stands for no extra parameters.
        if(paramsMap==null){
            paramsMap = new HashMap();
        }
        try {
            // These keys are written into the caller's map and replace any values already there.
            // The credentials must not be null, since they are read before the signer's own check.
            paramsMap.put("fwebAccessKey",credentials.getAccessKey());
            // A 32-character hex UUID, so two signatures of the same input differ.
            paramsMap.put("random",getID());
            paramsMap.put("user_sign",userSign);
            return fileServiceSigner.buildAuthHeader(JSONObject.valueToString(paramsMap),credentials);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * base64解码。
     *
     * @param param 需解码的参数
     * @return 解码后的结果
     */
    public static String base64Decode(String param){
        return fileServiceSigner.base64Decode(param);
    }

    /**
     * 计算HmacSHA256签名。
     *
     * @param param 参数
     * @param secretKey secretKey
     * @return Base64编码的签名
     */
    public static String signature(String param, String secretKey){
        return fileServiceSigner.hmacSha256(param,secretKey);
    }

    /**
     * uuid。
     *
     * @return 返回去掉横线的uuid
     */
    public static String getID(){
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static  void main(String[] args) {
        Credentials credentials = new DefaultCredentials("YOUR_ACCESS_KEY",
                "YOUR_SECRET_KEY");
        String sign = FwebFileServiceClient.sign(credentials, "123");
        System.out.println(">>>>>>>>>:"+sign);
    }
}
