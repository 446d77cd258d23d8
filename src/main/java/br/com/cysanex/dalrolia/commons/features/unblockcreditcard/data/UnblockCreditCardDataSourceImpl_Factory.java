/*
 * Builds UnblockCreditCardDataSourceImpl for Dagger from three providers: a CreditCardApi, a
 * RequestExecutor and a UserInfoHolder. get() resolves each provider once per call and passes the
 * three values to newInstance, which forwards them unchanged to the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.data;

import dalrolia.CreditCardApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class UnblockCreditCardDataSourceImpl_Factory implements Factory<UnblockCreditCardDataSourceImpl> {
  private final Provider<CreditCardApi> unblockCreditCardApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public UnblockCreditCardDataSourceImpl_Factory(
      Provider<CreditCardApi> unblockCreditCardApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.unblockCreditCardApiProvider = unblockCreditCardApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the API provider is resolved first, then the
   * executor, then the user info; the result is not cached.
   */
  @Override
  public UnblockCreditCardDataSourceImpl get() {
    return newInstance(unblockCreditCardApiProvider.get(), requestMakerProvider.get(), userInfoProvider.get());
  }

  public static UnblockCreditCardDataSourceImpl newInstance(CreditCardApi unblockCreditCardApi,
      RequestExecutor requestMaker, UserInfoHolder userInfo) {
    return new UnblockCreditCardDataSourceImpl(unblockCreditCardApi, requestMaker, userInfo);
  }
}
