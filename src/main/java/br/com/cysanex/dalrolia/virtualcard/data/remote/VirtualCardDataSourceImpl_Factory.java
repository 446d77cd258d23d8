/*
 * Builds VirtualCardDataSourceImpl objects for the dependency graph from two providers, one for
 * the VirtualCardApi and one for the RequestExecutor, and passes both values to the constructor
 * through newInstance.
 */
package br.com.cysanex.dalrolia.virtualcard.data.remote;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.VirtualCardApi;

import dagger.internal.Factory;

public final class VirtualCardDataSourceImpl_Factory implements Factory<VirtualCardDataSourceImpl> {
  private final Provider<VirtualCardApi> vcApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public VirtualCardDataSourceImpl_Factory(Provider<VirtualCardApi> vcApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.vcApiProvider = vcApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public VirtualCardDataSourceImpl get() {
    // Both providers are asked again on every call, so their bindings decide whether the arguments
    // are shared or new.
    return newInstance(vcApiProvider.get(), requestMakerProvider.get());
  }

  /**
   * Lets callers that already hold both values build the object without going through providers.
   */
  public static VirtualCardDataSourceImpl newInstance(VirtualCardApi vcApi,
      RequestExecutor requestMaker) {
    return new VirtualCardDataSourceImpl(vcApi, requestMaker);
  }
}
