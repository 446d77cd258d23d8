/*
 * Supplies GetVoucherUseCase objects to Dagger. The constructor keeps three providers, for the
 * voucher source, the audit info handler and the user info holder. get resolves all three and
 * forwards them through newInstance to the use case constructor.
 */
package br.com.cysanex.dalrolia.commons.features.voucher.domain;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;
import dalrolia.VoucherSource;

import dagger.internal.Factory;

public final class GetVoucherUseCase_Factory implements Factory<GetVoucherUseCase> {
  private final Provider<VoucherSource> voucherRepositoryProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public GetVoucherUseCase_Factory(Provider<VoucherSource> voucherRepositoryProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public GetVoucherUseCase get() {
    // The argument order must match newInstance and the GetVoucherUseCase constructor: voucher
    // source, then audit handler, then user info.
    return newInstance(voucherRepositoryProvider.get(), auditInfoHandlerProvider.get(), userInfoProvider.get());
  }

  public static GetVoucherUseCase newInstance(VoucherSource voucherRepository,
      AuditInfoHandler auditInfoHandler, UserInfoHolder userInfo) {
    return new GetVoucherUseCase(voucherRepository, auditInfoHandler, userInfo);
  }
}
