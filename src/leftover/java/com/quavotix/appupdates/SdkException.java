/*
 * Adds only constructors, each passing nothing, a cause or an int code to BaseSdkException.
 */
package com.quavotix.appupdates;

public class SdkException extends BaseSdkException {

    public SdkException() {
    }

    public SdkException(Exception e) {
        super(e);
    }

    public SdkException(int code) {
        super(code);
    }
}
