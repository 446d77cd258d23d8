/*
 * Builds GetVirtualKeyboardDataSourceImpl objects for Dagger: get() pulls a VirtualKeyboardService
 * and a RequestExecutor from the two held providers and hands them to newInstance, which calls the
 * constructor.
 */
package br.com.cysanex.dalrolia.commons.features.keyboard.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.VirtualKeyboardService;

import dagger.internal.Factory;

public final class GetVirtualKeyboardDataSourceImpl_Factory implements Factory<GetVirtualKeyboardDataSourceImpl> {
  private final Provider<VirtualKeyboardService> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public GetVirtualKeyboardDataSourceImpl_Factory(Provider<VirtualKeyboardService> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public GetVirtualKeyboardDataSourceImpl get() {
    // Each call asks both providers again and builds a new object, passing the service first and
    // the executor second to match the constructor.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the object without going
   * through the providers.
   */
  public static GetVirtualKeyboardDataSourceImpl newInstance(VirtualKeyboardService api,
      RequestExecutor requestMaker) {
    return new GetVirtualKeyboardDataSourceImpl(api, requestMaker);
  }
}
