/*
 * Lists two alignment choices, ALIGN_PROGRESS and ALIGN_CONTAINER.
 */
package com.quavotix.appupdates;

public enum AlignMode {
    ALIGN_PROGRESS,
    ALIGN_CONTAINER
}
