/*
 * An abstract TypedElement base that passes null to NullableBase and defines TYPE_NONE as 0.
 */
package com.quavotix.appupdates;

public abstract class NullableTypedBase extends NullableBase implements TypedElement {

    public static final int TYPE_NONE = 0;

    protected NullableTypedBase() {
        super(null);
    }
}
