/*
 * Creates GetUsernameUseCase instances on demand: get() obtains a UserNameProvider from the
 * injected Provider and forwards it to newInstance, the one place in this factory that calls the
 * constructor.
 */
package br.com.cysanex.dalrolia.commons.features.user.username.domain;

import javax.inject.Provider;
import dalrolia.UserNameProvider;

import dagger.internal.Factory;

public final class GetUsernameUseCase_Factory implements Factory<GetUsernameUseCase> {
  private final Provider<UserNameProvider> usernameRepositoryProvider;

  public GetUsernameUseCase_Factory(Provider<UserNameProvider> usernameRepositoryProvider) {
    this.usernameRepositoryProvider = usernameRepositoryProvider;
  }

  @Override
  public GetUsernameUseCase get() {
    // The provider is resolved when get() runs, not when the factory is built, so its get() is
    // called once for every use case produced.
    return newInstance(usernameRepositoryProvider.get());
  }

  public static GetUsernameUseCase newInstance(UserNameProvider usernameRepository) {
    return new GetUsernameUseCase(usernameRepository);
  }
}
