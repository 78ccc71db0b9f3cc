/*
 * Holds the header prefix and the separator placed between the access key, signature and body.
 */
package com.garvalio.fileservice.client.config;

public class Constants {
    public static String PREFIX="FWEB";
    public static String SEPARATOR=":";
}
