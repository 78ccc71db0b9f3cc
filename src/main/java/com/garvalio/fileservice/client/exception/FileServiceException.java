/*
 * Unchecked exception raised when signing or hashing fails, optionally keeping the underlying
 * cause.
 */
package com.garvalio.fileservice.client.exception;

/**
 * fileService异常类
 */
public class FileServiceException extends RuntimeException{
    public FileServiceException(String message) {
        super(message);
    }
    public FileServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
