/*
 * An abstract random-access list base that passes false to BaseList and adds no members.
 */
package com.quavotix.appupdates;

import java.util.RandomAccess;

public abstract class FixedAbstractList extends BaseList implements RandomAccess, IndexedList {

    protected FixedAbstractList() {
        super(false);
    }
}
