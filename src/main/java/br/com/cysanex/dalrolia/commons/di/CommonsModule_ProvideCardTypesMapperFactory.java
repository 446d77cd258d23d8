/*
 * Supplies a CardTypeMapper to Dagger by calling CommonsModule.provideCardTypesMapper on each get,
 * throwing NullPointerException if it returns null.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.CardTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideCardTypesMapperFactory implements Factory<CardTypeMapper> {
  private final CommonsModule module;

  public CommonsModule_ProvideCardTypesMapperFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public CardTypeMapper get() {
    return provideCardTypesMapper(module);
  }

  /**
   * Static, so the module method can be invoked without a factory instance.
   */
  public static CardTypeMapper provideCardTypesMapper(CommonsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardTypesMapper());
  }
}
