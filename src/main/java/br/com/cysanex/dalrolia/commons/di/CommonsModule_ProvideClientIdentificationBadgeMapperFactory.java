/*
 * Supplies a BlockedProductGateBadgeMapper through
 * CommonsModule.provideClientIdentificationBadgeMapper, which takes no dependencies, and each get
 * call runs the module method again.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.BlockedProductGateBadgeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideClientIdentificationBadgeMapperFactory implements Factory<BlockedProductGateBadgeMapper> {
  private final CommonsModule module;

  public CommonsModule_ProvideClientIdentificationBadgeMapperFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public BlockedProductGateBadgeMapper get() {
    return provideClientIdentificationBadgeMapper(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, so
   * consumers never receive a null mapper.
   */
  public static BlockedProductGateBadgeMapper provideClientIdentificationBadgeMapper(
      CommonsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientIdentificationBadgeMapper());
  }
}
