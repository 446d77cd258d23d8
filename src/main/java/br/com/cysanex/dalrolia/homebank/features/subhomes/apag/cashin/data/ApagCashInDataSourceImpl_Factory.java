/*
 * Builds ApagCashInDataSourceImpl objects for Dagger from two providers, one for an ApagCashInApi
 * and one for a RequestExecutor. get() hands off to getInstance(), which asks each provider for a
 * value and passes both to the static newInstance(), where the constructor runs. Each method also
 * rewrites the static position and offset fields. Those fields are shared by every instance of
 * this factory, so each call starts from what the previous call left.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data;

import dalrolia.ApagCashInApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ApagCashInDataSourceImpl_Factory implements Factory {
  // State for the opaque arithmetic mixed into each method.
  private static int position = 1;
  private static int offset;
  /**
   * Holds a provider rather than a value, so each getInstance() call asks it for an ApagCashInApi
   * again. Whether that is the same object each time depends on how the provider is bound.
   */
  private final Provider<ApagCashInApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ApagCashInDataSourceImpl_Factory(Provider<ApagCashInApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int current = position;
    int mixed = ((current | 0x62) << 1) - (current ^ 0x62);
    int next = ~mixed + (mixed << 1);
    offset = next % 128;
    int parity = next % 2;
    ApagCashInDataSourceImpl dataSource = getInstance();
    int after = position;
    int masked = after & 0x6f;
    int combined = -(-(after ^ 0x6f | masked));
    int result = ((masked | combined) << 1) - (combined ^ masked);
    offset = result % 128;
    int resultParity = result % 2;
    return dataSource;
  }

  public ApagCashInDataSourceImpl getInstance() {
    int i = 2 % 2;
    int step = offset + 11;
    position = step % 128;
    int parity = step % 2;
    // The api is requested before the RequestExecutor, so any side effects of the two providers
    // run in that order.
    ApagCashInApi api = apiProvider.get();
    int current = offset;
    int next = (current & ~0x29 | ~current & 0x29) - ~-(-((current & 0x29) << 1)) - 1;
    position = next % 128;
    int nextParity = next % 2;
    ApagCashInDataSourceImpl dataSource = newInstance(api, requestMakerProvider.get());
    int last = position + 55;
    offset = last % 128;
    if (last % 2 != 0) {
      throw null;
    }
    return dataSource;
  }

  /**
   * Static, so a caller that already holds both dependencies can build the data source without a
   * factory instance or providers.
   */
  public static ApagCashInDataSourceImpl newInstance(ApagCashInApi api,
      RequestExecutor requestMaker) {
    int i = 2 % 2;
    ApagCashInDataSourceImpl applyCashInDataSource = new ApagCashInDataSourceImpl(api, requestMaker);
    int current = position;
    int next = ((current ^ 0x43 | current & 0x43) << 1) - (~current & 0x43 | current & ~0x43);
    offset = next % 128;
    int parity = next % 2;
    return applyCashInDataSource;
  }
}
