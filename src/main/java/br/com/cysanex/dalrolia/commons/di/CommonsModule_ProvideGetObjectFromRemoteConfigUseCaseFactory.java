/*
 * Builds a GetObjectFromRemoteConfigUseCase for Dagger: get() obtains a RemoteConfigManager from
 * its provider and hands it to CommonsModule.provideGetObjectFromRemoteConfigUseCase through the
 * static helper.
 */
package br.com.cysanex.dalrolia.commons.di;

import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideGetObjectFromRemoteConfigUseCaseFactory implements Factory<GetObjectFromRemoteConfigUseCase> {
  private final CommonsModule module;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public CommonsModule_ProvideGetObjectFromRemoteConfigUseCaseFactory(
      CommonsModule module, Provider<RemoteConfigManager> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetObjectFromRemoteConfigUseCase get() {
    return provideGetObjectFromRemoteConfigUseCase(module, remoteConfigProvider.get());
  }

  public static GetObjectFromRemoteConfigUseCase provideGetObjectFromRemoteConfigUseCase(
      CommonsModule instance, RemoteConfigManager remoteConfig) {
    // A null return from the module method fails here with a NullPointerException rather than
    // being injected. Because the helper is static, it can be called with any module and
    // RemoteConfigManager without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGetObjectFromRemoteConfigUseCase(remoteConfig));
  }
}
