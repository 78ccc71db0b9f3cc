/*
 * Tests that FileServiceSigner rejects incomplete input and that SignatureAlgorithm rejects names
 * it does not know.
 */
package com.garvalio.fileservice.client.auth;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.garvalio.fileservice.client.exception.FileServiceException;

import org.junit.jupiter.api.Test;

class FileServiceSignerTest {

    @Test
    void buildAuthHeaderRefusesMissingInput() {
        Signer signer = new FileServiceSigner();
        // Missing credentials or a blank body yield null rather than an exception, while an empty
        // secret key throws.
        assertNull(signer.buildAuthHeader("{}", null));
        assertNull(signer.buildAuthHeader(" ", new DefaultCredentials("ak", "sk")));
        assertThrows(FileServiceException.class,
                () -> signer.buildAuthHeader("{}", new DefaultCredentials("ak", "")));
    }

    @Test
    void fromNameRefusesAnUnknownAlgorithm() {
        assertThrows(IllegalArgumentException.class, () -> SignatureAlgorithm.fromName("HmacMD5"));
    }
}
