/*
 * Supplies VoucherSource by feeding a VoucherApi and a RequestExecutor into
 * CommonsModule.provideVoucherRepository. At construction it only stores the module and the two
 * Providers. It resolves them when get() is called, so the graph can be wired before either
 * dependency exists.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.VoucherSource;
import dalrolia.VoucherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideVoucherRepositoryFactory implements Factory<VoucherSource> {
  private final CommonsModule module;

  private final Provider<VoucherApi> voucherApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideVoucherRepositoryFactory(CommonsModule module,
      Provider<VoucherApi> voucherApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.voucherApiProvider = voucherApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public VoucherSource get() {
    return provideVoucherRepository(module, voucherApiProvider.get(), requestMakerProvider.get());
  }

  public static VoucherSource provideVoucherRepository(CommonsModule instance,
      VoucherApi voucherApi, RequestExecutor requestMaker) {
    // A null result from the module method fails here with NullPointerException instead of being
    // handed on as a VoucherSource.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherRepository(voucherApi, requestMaker));
  }
}
