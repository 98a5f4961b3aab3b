/*
 * A keyed cipher that passes its type and key to the base class and keeps a MAC length.
 */
package com.quavotix.appupdates;

import java.security.InvalidKeyException;

public final class KeyedBlockCipher extends BaseKeyedCipher {
    public final int macLength;
    public KeyedBlockCipher(byte[] key, int type, int macLength) throws InvalidKeyException {
        super(type, key);
        this.macLength = macLength;
    }
}
