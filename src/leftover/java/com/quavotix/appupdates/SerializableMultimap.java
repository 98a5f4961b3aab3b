/*
 * Map-backed multimap holding a collection supplier that Java serialization skips because the
 * field is transient.
 */
package com.quavotix.appupdates;

import java.util.Map;

public final class SerializableMultimap extends MapBackedMultimap {

    public final transient CollectionSupplier keyFactory;

    public SerializableMultimap(Map map, DefaultCollectionSupplier factory) {
        super(map);
        this.keyFactory = factory;
    }
}
