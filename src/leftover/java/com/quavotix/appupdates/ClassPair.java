/*
 * Value key made of a qualifier class and a type class. Equality and hashing use both classes.
 * of() fills in the default qualifier, which toString then leaves out.
 */
package com.quavotix.appupdates;

public final class ClassPair {
    public final Class qualifier;
    public final Class type;

    public ClassPair(Class cls, Class cls2) {
        this.qualifier = cls;
        this.type = cls2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Compares exact runtime classes rather than using instanceof, and a null argument is
            // never equal.
            if (ClassPair.class == obj.getClass()) {
                ClassPair classPair = (ClassPair) obj;
                return this.type.equals(classPair.type) && this.qualifier.equals(classPair.qualifier);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights the type hash by 31, so swapping qualifier and type usually gives a different
        // hash.
        return this.qualifier.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class cls = this.qualifier;
        Class cls2 = this.type;
        if (cls == DefaultQualifier.class) {
            return cls2.getName();
        }
        // Any other qualifier is shown first, e.g. qualifier java.lang.Deprecated and type
        // java.lang.String give "@java.lang.Deprecated java.lang.String".
        return "@" + cls.getName() + " " + cls2.getName();
    }

    public static ClassPair of(Class cls) {
        return new ClassPair(DefaultQualifier.class, cls);
    }
}
