/*
 * Supplies the BlockedProductActionMapper binding by calling
 * CommonsModule.provideClientIdentificationActionMapper each time get runs, with no caching in
 * this factory.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.BlockedProductActionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideClientIdentificationActionMapperFactory implements Factory<BlockedProductActionMapper> {
  private final CommonsModule module;

  public CommonsModule_ProvideClientIdentificationActionMapperFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public BlockedProductActionMapper get() {
    return provideClientIdentificationActionMapper(module);
  }

  /**
   * Rejects a null from the module with NullPointerException through
   * Preconditions.checkNotNullFromProvides, and can be called directly with a module instance.
   */
  public static BlockedProductActionMapper provideClientIdentificationActionMapper(
      CommonsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientIdentificationActionMapper());
  }
}
