/*
 * Tests the static helpers of FwebFileServiceClient: header signing, its URL-encoded form, the
 * signature function, Base64 decoding and ID generation. Both signing tests pass their output
 * through checkHeader, which recomputes the signature over the Base64 body with secret "sk" and
 * checks the fixed body fields. It then returns the body for test-specific checks.
 */
package com.garvalio.fileservice.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvalio.fileservice.client.auth.Credentials;
import com.garvalio.fileservice.client.auth.DefaultCredentials;

import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class FwebFileServiceClientTest {
    private final Credentials credentials = new DefaultCredentials("ak", "sk");

    /** Checks a "FWEB ak:sign:body" header and returns its body as JSON. */
    private JSONObject checkHeader(String header) {
        assertTrue(header.startsWith("FWEB ak:"), header);
        String[] parts = header.substring("FWEB ".length()).split(":");
        // Base64 text holds no colon, so exactly three parts means the header carries key,
        // signature and body with nothing extra.
        assertEquals(3, parts.length);
        assertEquals(FwebFileServiceClient.signature(parts[2], "sk"), parts[1]);
        JSONObject json = new JSONObject(new String(Base64.getDecoder().decode(parts[2])));
        assertEquals("ak", json.getString("fwebAccessKey"));
        assertEquals(32, json.getString("random").length());
        assertEquals("123", json.getString("user_sign"));
        return json;
    }

    @Test
    void signCarriesCallerParamsAndSignsTheBody() {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", "a.txt");
        JSONObject json = checkHeader(FwebFileServiceClient.sign(credentials, "123", params));
        assertEquals("a.txt", json.getString("fileName"));
        // Four keys: the three fixed fields checked in checkHeader plus the one caller parameter.
        assertEquals(4, json.length());
    }

    @Test
    void encoderSignUrlDecodesToASignedHeader() throws Exception {
        String encoded = FwebFileServiceClient.encoderSign(credentials, "123", null);
        // Null params add no keys, leaving only the three fixed fields.
        assertEquals(3, checkHeader(URLDecoder.decode(encoded, "UTF-8")).length());
    }

    @Test
    void signatureIsBase64HmacSha256() {
        // RFC 4231, test case 2
        assertEquals("W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=",
                FwebFileServiceClient.signature("what do ya want for nothing?", "Jefe"));
    }

    @Test
    void base64DecodeGivesTheText() {
        assertEquals("{\"a\":1}", FwebFileServiceClient.base64Decode("eyJhIjoxfQ=="));
    }

    @Test
    void getIdIsAUuidWithoutDashes() {
        // Only 32 lowercase hex characters pass, so any dash or uppercase letter fails.
        assertTrue(FwebFileServiceClient.getID().matches("[0-9a-f]{32}"));
    }
}
