/*
 * Creates VoucherRepositoryImpl objects for Dagger from a single Provider<VoucherRepository>,
 * which is resolved on each get call and handed to the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.voucher.domain;

import javax.inject.Provider;
import dalrolia.VoucherRepository;

import dagger.internal.Factory;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  private final Provider<VoucherRepository> voucherDataSourceProvider;

  public VoucherRepositoryImpl_Factory(
      Provider<VoucherRepository> voucherDataSourceProvider) {
    this.voucherDataSourceProvider = voucherDataSourceProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    return newInstance(voucherDataSourceProvider.get());
  }

  /**
   * This static entry point skips the provider, for callers that already hold a VoucherRepository.
   */
  public static VoucherRepositoryImpl newInstance(VoucherRepository voucherDataSource) {
    return new VoucherRepositoryImpl(voucherDataSource);
  }
}
