/*
 * Supplies GetVirtualKeyboardRepositoryImpl to Dagger by taking one VirtualKeyboardRepository from
 * the held provider and passing it to the constructor through newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.keyboard.data;

import javax.inject.Provider;
import dalrolia.VirtualKeyboardRepository;

import dagger.internal.Factory;

public final class GetVirtualKeyboardRepositoryImpl_Factory implements Factory<GetVirtualKeyboardRepositoryImpl> {
  private final Provider<VirtualKeyboardRepository> getVirtualKeyboardDataSourceProvider;

  public GetVirtualKeyboardRepositoryImpl_Factory(
      Provider<VirtualKeyboardRepository> getVirtualKeyboardDataSourceProvider) {
    this.getVirtualKeyboardDataSourceProvider = getVirtualKeyboardDataSourceProvider;
  }

  @Override
  public GetVirtualKeyboardRepositoryImpl get() {
    // A new repository object is built on every call, while whether the wrapped dependency is
    // shared depends on how its provider is bound.
    return newInstance(getVirtualKeyboardDataSourceProvider.get());
  }

  public static GetVirtualKeyboardRepositoryImpl newInstance(
      VirtualKeyboardRepository getVirtualKeyboardDataSource) {
    return new GetVirtualKeyboardRepositoryImpl(getVirtualKeyboardDataSource);
  }
}
