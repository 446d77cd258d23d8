/*
 * Hands Dagger the ProfileInfo from CardModule's provideProfileInfoProvider, which needs no
 * dependencies.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.ProfileInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideProfileInfoProviderFactory implements Factory<ProfileInfo> {
  private final CardModule module;

  public CardModule_ProvideProfileInfoProviderFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public ProfileInfo get() {
    return provideProfileInfoProvider(module);
  }

  public static ProfileInfo provideProfileInfoProvider(CardModule instance) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoProvider());
  }
}
