/*
 * Builds VoucherDataSourceImpl objects for Dagger injection: get takes a VoucherApi and a
 * RequestExecutor from their providers and passes them to the constructor, while newInstance takes
 * values that are already resolved.
 */
package br.com.cysanex.dalrolia.commons.features.voucher.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.VoucherApi;

import dagger.internal.Factory;

public final class VoucherDataSourceImpl_Factory implements Factory<VoucherDataSourceImpl> {
  private final Provider<VoucherApi> voucherApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public VoucherDataSourceImpl_Factory(Provider<VoucherApi> voucherApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.voucherApiProvider = voucherApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public VoucherDataSourceImpl get() {
    // Providers are read here, not in the constructor, so each get uses what they supply at that
    // moment.
    return newInstance(voucherApiProvider.get(), requestMakerProvider.get());
  }

  public static VoucherDataSourceImpl newInstance(VoucherApi voucherApi,
      RequestExecutor requestMaker) {
    return new VoucherDataSourceImpl(voucherApi, requestMaker);
  }
}
