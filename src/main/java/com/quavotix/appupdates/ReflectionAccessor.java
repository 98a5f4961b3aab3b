/*
 * Abstract base for reflection lookups, where subclasses decide which classes are supported and
 * find constructors, methods and field names. accessMode defaults to 3; when it is 2, toString
 * describes the object returned by createAllocator().
 */
package com.quavotix.appupdates;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {

    public int accessMode;

    public ReflectionAccessor() {
        this(3);
    }

    public ReflectionAccessor(int accessMode) {
        this.accessMode = accessMode;
    }

    public abstract boolean isSupported(Class serviceClass);

    public abstract Object createAllocator();

    public abstract Constructor findConstructor(Class clazz);

    public abstract Method findMethod(Class clazz, Field encoder);

    public abstract String[] getFieldNames(Class clazz);
    @Override
    public String toString() {
        switch (accessMode) {
            case 2: {
                // Calls createAllocator on every toString in this mode.
                return createAllocator().toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
