/*
 * Creates HomeBenefitsDataSourceImpl for Dagger from two providers, one for BenefitsApi and one
 * for RequestExecutor. get() resolves both providers on every call, in that order, then passes the
 * results to newInstance, which invokes the constructor directly.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.datasource;

import dalrolia.BenefitsApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class HomeBenefitsDataSourceImpl_Factory implements Factory<HomeBenefitsDataSourceImpl> {
  private final Provider<BenefitsApi> benefitsApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBenefitsDataSourceImpl_Factory(Provider<BenefitsApi> benefitsApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.benefitsApiProvider = benefitsApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public HomeBenefitsDataSourceImpl get() {
    return newInstance(benefitsApiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Arguments reach the constructor in the same order they arrive here: the API first, the
   * executor second.
   */
  public static HomeBenefitsDataSourceImpl newInstance(BenefitsApi benefitsApi,
      RequestExecutor requestMaker) {
    return new HomeBenefitsDataSourceImpl(benefitsApi, requestMaker);
  }
}
