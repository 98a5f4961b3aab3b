/*
 * Stateless shared predicate that treats status codes 0, 1, 2 and 1000 as retryable and every
 * other code as not.
 */
package com.quavotix.appupdates;

public final class RetryableStatusChecker implements StatusCodePredicate {
    public static final RetryableStatusChecker INSTANCE = new RetryableStatusChecker();

    @Override
    public final boolean isRetryable(int i) {
        return i == 0 || i == 1 || i == 2 || i == 1000;
    }
}
