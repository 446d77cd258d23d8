/*
 * Supplies the VirtualCardApi binding by passing a Retrofit instance from its provider to
 * VirtualCardModule.provideVirtualCardApi. The module instance is kept for the factory's lifetime,
 * while the Retrofit provider is asked again on each get().
 */
package br.com.cysanex.dalrolia.virtualcard.di;

import javax.inject.Provider;
import dalrolia.VirtualCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class VirtualCardModule_ProvideVirtualCardApiFactory implements Factory<VirtualCardApi> {
  private final VirtualCardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VirtualCardModule_ProvideVirtualCardApiFactory(VirtualCardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualCardApi get() {
    return provideVirtualCardApi(module, retrofitProvider.get());
  }

  public static VirtualCardApi provideVirtualCardApi(VirtualCardModule instance,
      Retrofit retrofit) {
    // If the module method returns null, an exception is thrown here instead of the null being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualCardApi(retrofit));
  }
}
