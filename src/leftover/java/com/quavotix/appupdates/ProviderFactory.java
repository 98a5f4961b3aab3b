/*
 * Builds a new AdComponent on each get() from the current values of four providers, casting each
 * value to the matching constructor parameter type.
 */
package com.quavotix.appupdates;

public final class ProviderFactory implements ValueProvider {

  public final ParentResolver firstProvider;
  public final ParentResolver secondProvider;
  public final ParentResolver thirdProvider;
  public final ParentResolver fourthProvider;

  public ProviderFactory(
      ParentResolver firstProvider,
      ParentResolver secondProvider,
      ParentResolver thirdProvider,
      ValueProvider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public AdComponent get() {
    // Nothing is cached: every call queries all four providers again, and a provider that returns
    // the wrong type causes a ClassCastException.
    return new AdComponent(
        (ComponentConfig) firstProvider.get(),
        (ComponentExecutor) secondProvider.get(),
        (ComponentListener) thirdProvider.get(),
        (ComponentLoader) fourthProvider.get());
  }
}
