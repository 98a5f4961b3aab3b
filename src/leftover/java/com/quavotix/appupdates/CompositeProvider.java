/*
 * Builds a new Session on each call to get: settings come from the first provider, and a new
 * Handler2 wraps the database and clock from the second provider's factories, which works only
 * when that provider is a Module.
 */
package com.quavotix.appupdates;

public final class CompositeProvider implements Provider {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;

    @Override
    public final Object get() {
        Settings2 settings = (Settings2) firstProvider.get();
        Module module = (Module) secondProvider;
        Database database = ((DatabaseFactory) module.databaseFactory).get();
        Clock clock = ((ClockFactory) module.clockFactory).get();
        Handler2 handler = new Handler2(database, clock);
        return new Session(settings, handler);

    }

    public CompositeProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }
}
