/*
 * Supplies VoucherApi by passing the Retrofit instance from its Provider to
 * CommonsModule.provideVoucherApi on every get() call.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.VoucherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideVoucherApiFactory implements Factory<VoucherApi> {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideVoucherApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    return provideVoucherApi(module, retrofitProvider.get());
  }

  public static VoucherApi provideVoucherApi(CommonsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null VoucherApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherApi(retrofit));
  }
}
