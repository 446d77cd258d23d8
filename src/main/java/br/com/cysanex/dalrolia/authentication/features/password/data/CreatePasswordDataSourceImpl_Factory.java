/*
 * Builds CreatePasswordDataSourceImpl objects for injection: get delegates to provide, which takes
 * an API object and a RequestExecutor from the two providers and hands them to the static
 * newInstance. The static counters are shared by every instance of this factory and are rewritten
 * on each call, so every branch depends on the calls made before.
 */
package br.com.cysanex.dalrolia.authentication.features.password.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class CreatePasswordDataSourceImpl_Factory implements Factory {
  // Control-flow counters; the parity of their sums guards the trap branches below.
  private static int flowState;
  private static int flowSeed = 1;

  private final Provider<Object> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CreatePasswordDataSourceImpl_Factory(Provider<Object> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    // Starting from the initial values, provide leaves flowState at 120 and flowSeed at 15,
    // newInstance sees 211 (odd) and returns, and get then sees 52 (even) and returns the
    // instance.
    flowSeed = (flowState + 0x51) % 128;
    CreatePasswordDataSourceImpl instance = provide();
    int next = flowSeed + 0x25;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return instance;
  }

  public CreatePasswordDataSourceImpl provide() {
    flowSeed = (flowState + 0x13) % 128;
    Object api = apiProvider.get();
    flowState = (flowSeed + 0x5b) % 128;
    RequestExecutor requestMaker = requestMakerProvider.get();
    flowState = (flowSeed + 0x65) % 128;
    CreatePasswordDataSourceImpl instance = newInstance(api, requestMaker);
    flowSeed = (flowState + 0x17) % 128;
    return instance;
  }

  public static CreatePasswordDataSourceImpl newInstance(Object api, RequestExecutor requestMaker) {
    CreatePasswordDataSourceImpl instance = new CreatePasswordDataSourceImpl(api, requestMaker);
    int next = flowState + 0x5b;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }
}
