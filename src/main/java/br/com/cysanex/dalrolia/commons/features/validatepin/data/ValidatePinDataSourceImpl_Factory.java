/*
 * Assembles ValidatePinDataSourceImpl objects from two injected providers, one for a
 * PinValidationApi and one for a RequestExecutor. get() resolves both and passes them to
 * newInstance in constructor order.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.data;

import javax.inject.Provider;
import dalrolia.PinValidationApi;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ValidatePinDataSourceImpl_Factory implements Factory<ValidatePinDataSourceImpl> {
  private final Provider<PinValidationApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ValidatePinDataSourceImpl_Factory(
      Provider<PinValidationApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public ValidatePinDataSourceImpl get() {
    // Both providers are called on every get(), api first, so a new data source is built each time
    // rather than reused.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Argument order must match the constructor: api first, then requestMaker.
   */
  public static ValidatePinDataSourceImpl newInstance(PinValidationApi api,
      RequestExecutor requestMaker) {
    return new ValidatePinDataSourceImpl(api, requestMaker);
  }
}
