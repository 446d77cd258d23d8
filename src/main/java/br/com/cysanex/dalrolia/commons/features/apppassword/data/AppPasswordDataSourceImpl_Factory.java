/*
 * Builds AppPasswordDataSourceImpl objects: get() calls create(), which pulls an AppPasswordApi, a
 * RequestExecutor and an AppConfig from their providers in that order and passes them to the
 * static newInstance(), which runs the constructor. Between these steps the methods rewrite the
 * two static counters, each sum reading the value the previous step stored. Two parity checks, in
 * get() and in create(), decide whether the normal return runs.
 */
package br.com.cysanex.dalrolia.commons.features.apppassword.data;

import dalrolia.AppConfig;
import dalrolia.AppPasswordApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class AppPasswordDataSourceImpl_Factory implements Factory {
  // Counters mixed on every call; their parity picks the path taken.
  private static int primaryState = 1;

  private static int secondaryState;

  private final Provider<AppPasswordApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AppPasswordDataSourceImpl_Factory(Provider<AppPasswordApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryState;
    int i3 = (i2 ^ 9) + ((i2 & 9) << 1);
    int i4 = i3 % 128;
    secondaryState = i4;
    int i5 = i3 % 2;
    if (i5 != 0) {
      create();
      throw null;
    }
    return create();
  }

  public AppPasswordDataSourceImpl create() {
    int i = 2 % 2;
    int i2 = secondaryState;
    // -2 - ~x equals x - 1, so this is secondaryState + 117; after get() stores 10 on the first
    // call, it gives 127.
    int i3 = -2 - (~(i2 + 118));
    primaryState = i3 % 128;
    int i4 = i3 % 2;
    AppPasswordApi appPasswordApi = this.apiProvider.get();
    int i5 = primaryState;
    int i6 = ((i5 | 52) << 1) - (i5 ^ 52) - 1;
    secondaryState = i6 % 128;
    int i7 = i6 % 2;
    RequestExecutor requestExecutor = this.requestMakerProvider.get();
    AppConfig appConfig = this.appConfigProvider.get();
    int i8 = primaryState;
    int i9 = i8 & 57;
    int i10 = (i8 | 57) & (~i9);
    int i11 = -(-(i9 << 1));
    // i10 is the XOR and i11 twice the AND of primaryState and 57, so their sum is primaryState +
    // 57; 127 gives 184, stored as 56, an even value that reaches the normal return.
    int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
    secondaryState = i12 % 128;
    if (i12 % 2 != 0) {
      newInstance(appPasswordApi, requestExecutor, appConfig);
      throw null;
    }
    return newInstance(appPasswordApi, requestExecutor, appConfig);
  }

  public static AppPasswordDataSourceImpl newInstance(AppPasswordApi api,
      RequestExecutor requestMaker, AppConfig appConfig) {
    int i = 2 % 2;
    AppPasswordDataSourceImpl appPasswordDataSourceImpl = new AppPasswordDataSourceImpl(api, requestMaker, appConfig);
    int i2 = secondaryState;
    int i3 = i2 & ~19 | ~i2 & 19;
    int i4 = -(-((i2 & 19) << 1));
    // Adds secondaryState and 19 the same way; 56 gives 75 as the new primaryState.
    int i5 = (i3 & i4) + (i4 | i3);
    primaryState = i5 % 128;
    int i6 = i5 % 2;
    return appPasswordDataSourceImpl;
  }
}
