/*
 * Supplies a ProductStatusMapper by calling the held CommonsModule's provider method on every get,
 * caching nothing here.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.ProductStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideProductStatusMapperFactory implements Factory {
  private final CommonsModule module;

  public CommonsModule_ProvideProductStatusMapperFactory(CommonsModule module) {

    this.module = module;
  }

  @Override
  public ProductStatusMapper get() {
    return provideProductStatusMapper(module);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module raises an
   * exception rather than being returned.
   */
  public static ProductStatusMapper provideProductStatusMapper(CommonsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductStatusMapper());
  }
}
