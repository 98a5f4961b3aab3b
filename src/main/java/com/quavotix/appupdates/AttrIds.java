/*
 * Holds a one-element int array of attribute ids for shared use.
 */
package com.quavotix.appupdates;

public abstract class AttrIds {
    public static final int[] attrIds = {2130969697};
}
