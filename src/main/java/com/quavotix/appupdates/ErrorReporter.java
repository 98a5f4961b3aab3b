/*
 * Reports throwables, either sampled at a given rate with a message or under a tag.
 */
package com.quavotix.appupdates;

public interface ErrorReporter {

    void logWithSample(Throwable exception, String message, float sampleRate);

    void logError(String tag, Throwable throwable);
}
