/*
 * Wraps a non-null encoding name as a value whose equality, hash and text form follow that name.
 */
package com.quavotix.appupdates;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Encoding) {
            String otherName = ((Encoding) obj).name;
            return this.name.equals(otherName);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires; the XOR only mixes the string hash.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
