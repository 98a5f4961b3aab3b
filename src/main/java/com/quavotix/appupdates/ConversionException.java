/*
 * Unchecked exception for conversion failures, optionally wrapping the ClassCastException that
 * caused it.
 */
package com.quavotix.appupdates;

public final class ConversionException extends RuntimeException {

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String msg, ClassCastException cause) {
        super(msg, cause);
    }
}
