/*
 * Data source built on the shared default instance from DataSources.
 */
package com.quavotix.appupdates;

public final class DefaultDataSource extends BaseDataSource {
    public DefaultDataSource() {
        super(DataSources.defaultInstance());
    }
}
