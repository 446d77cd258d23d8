/*
 * Builds ApagDataSourceImpl objects for Dagger: get() delegates to provideInstance(), which pulls
 * an ApagSummaryApi and a RequestExecutor from the two stored providers and passes them to the
 * static newInstance(), which calls the constructor. No instance is cached here, so each get()
 * yields a new ApagDataSourceImpl, with its dependencies resolved by whatever scoping the
 * providers apply.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.data;

import dalrolia.ApagSummaryApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ApagDataSourceImpl_Factory implements Factory {
  // Counters that only feed the padding arithmetic around the real calls.
  private static int flowState;
  private static int flowCheck = 1;
  private final Provider<ApagSummaryApi> apiProvider;

  /**
   * Held as a provider rather than a value, so a RequestExecutor is requested again on each build.
   */
  private final Provider<RequestExecutor> requestMakerProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = flowState;
    int i2 = i1 & 0x4b;
    int i3 = i1 ^ 0x4b | i2;
    int i4 = (i2 & i3) + (i3 | i2);
    flowCheck = i4 % 128;
    if (i4 % 2 == 0) {
      provideInstance();
      throw null;
    }
    ApagDataSourceImpl impl = provideInstance();
    int i5 = flowState;
    int i6 = (i5 & 0x17) + (i5 | 0x17);
    flowCheck = i6 % 128;
    int i7 = i6 % 2;
    return impl;
  }

  public ApagDataSourceImpl_Factory(Provider<ApagSummaryApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  public ApagDataSourceImpl provideInstance() {
    int i = 2 % 2;
    int i1 = flowState;
    int i2 = i1 & 0x6d;
    int i3 = ((i1 | 0x6d) & ~i2) + (i2 << 1);
    flowCheck = i3 % 128;
    int i4 = i3 % 2;
    // The API is fetched before the request executor, and both provider calls happen on every
    // build.
    ApagSummaryApi api = apiProvider.get();
    Provider<RequestExecutor> requestMakerProvider = this.requestMakerProvider;
    int i5 = flowCheck;
    int i6 = (i5 ^ 0x2b) + ((i5 & 0x2b) << 1);
    flowState = i6 % 128;
    if (i6 % 2 != 0) {
      newInstance(api, requestMakerProvider.get());
      throw null;
    }
    ApagDataSourceImpl impl = newInstance(api, requestMakerProvider.get());
    int i7 = flowState;
    int i8 = i7 | 0x51;
    int i9 = i8 << 1;
    int i10 = -(~(i7 & 0x51) & i8);
    int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
    flowCheck = i11 % 128;
    int i12 = i11 % 2;
    return impl;
  }

  /**
   * Static so callers that already hold both dependencies can build an instance without the
   * providers; the arguments go to the constructor unchanged.
   */
  public static ApagDataSourceImpl newInstance(ApagSummaryApi api,
      RequestExecutor requestMaker) {
    int i = 2 % 2;
    ApagDataSourceImpl impl = new ApagDataSourceImpl(api, requestMaker);
    int i1 = flowCheck;
    int i2 = i1 ^ 0x39;
    int i3 = -(-((i1 & 0x39) << 1));
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    flowState = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 55 / 0;
    }
    return impl;
  }
}
