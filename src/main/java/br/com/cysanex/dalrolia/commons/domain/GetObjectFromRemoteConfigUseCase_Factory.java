/*
 * Creates GetObjectFromRemoteConfigUseCase by a direct constructor call, taking its
 * RemoteConfigManager from a Provider that is resolved on every get().
 */
package br.com.cysanex.dalrolia.commons.domain;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class GetObjectFromRemoteConfigUseCase_Factory implements Factory<GetObjectFromRemoteConfigUseCase> {
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public GetObjectFromRemoteConfigUseCase_Factory(
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetObjectFromRemoteConfigUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static GetObjectFromRemoteConfigUseCase newInstance(RemoteConfigManager remoteConfig) {
    // No null check is applied here, so the constructor receives whatever the Provider returned.
    return new GetObjectFromRemoteConfigUseCase(remoteConfig);
  }
}
