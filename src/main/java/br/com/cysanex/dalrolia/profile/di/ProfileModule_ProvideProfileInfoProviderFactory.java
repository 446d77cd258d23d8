/*
 * Supplies a RegistrationDataHolder by calling provideProfileInfoProvider on the held
 * ProfileModule, and rejects a null result instead of handing it on.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.RegistrationDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfileInfoProviderFactory implements Factory<RegistrationDataHolder> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileInfoProviderFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public RegistrationDataHolder get() {
    return provideProfileInfoProvider(module);
  }

  /**
   * get() also routes through this static method, so the null check applies whether or not a
   * factory instance is used.
   */
  public static RegistrationDataHolder provideProfileInfoProvider(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoProvider());
  }
}
