/*
 * Creates GetVirtualKeyboardUseCase for Dagger: get() takes a VirtualKeyboardProvider from the
 * held provider, and newInstance hands it to the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.keyboard.domain;

import javax.inject.Provider;
import dalrolia.VirtualKeyboardProvider;

import dagger.internal.Factory;

public final class GetVirtualKeyboardUseCase_Factory implements Factory<GetVirtualKeyboardUseCase> {
  private final Provider<VirtualKeyboardProvider> repositoryProvider;

  public GetVirtualKeyboardUseCase_Factory(Provider<VirtualKeyboardProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVirtualKeyboardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry that builds the use case from a VirtualKeyboardProvider the caller already has,
   * without the provider.
   */
  public static GetVirtualKeyboardUseCase newInstance(VirtualKeyboardProvider repository) {
    return new GetVirtualKeyboardUseCase(repository);
  }
}
