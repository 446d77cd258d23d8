package br.com.cysanex.dalrolia.di;

import dalrolia.ImpervaKeyHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies; the ImpervaKeyHolder comes from the module alone.
 */
public final class AppModule_ProvideImpervaInfoFactory implements Factory<ImpervaKeyHolder> {
  private final AppModule module;

  public AppModule_ProvideImpervaInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImpervaKeyHolder get() {
    return provideImpervaInfo(module);
  }

  public static ImpervaKeyHolder provideImpervaInfo(AppModule instance) {
    // A null from provideImpervaInfo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImpervaInfo());
  }
}
