/*
 * Dagger factory for CardSettingsDataSourceImpl. get calls createDataSource, which fetches the API
 * and the request executor from their providers and passes them to the static newInstance. The
 * static counters start with previousSequence at 1 and are rewritten at each step. On some
 * parities a provider is still queried and then an exception is thrown, so providers can run even
 * when no data source is returned.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.data;

import dalrolia.CardSettingsOptInsApi;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardSettingsDataSourceImpl_Factory implements Factory {
  // Opaque counters mixed on every call; their parity picks branches that deliberately throw.
  private static int sequenceCounter, previousSequence = 1;

  private final Provider<CardSettingsOptInsApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CardSettingsDataSourceImpl_Factory(Provider<CardSettingsOptInsApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sequenceCounter;
    int i2 = (i1 & ~0x3b | ~i1 & 0x3b) - ~((i1 & 0x3b) << 1) - 1;
    previousSequence = i2 % 128;
    int i3 = i2 % 2;
    CardSettingsDataSourceImpl impl = createDataSource();
    // createDataSource has already run at this point, so an even i3 drops a finished data source
    // by throwing ArithmeticException.
    if (i3 == 0) {
      int i4 = 1 / 0;
    }
    return impl;
  }

  public CardSettingsDataSourceImpl createDataSource() {
    int i = 2 % 2;
    int i1 = sequenceCounter;
    int i2 = i1 & 0x7d;
    int i3 = ((i1 | 0x7d) & ~i2) - ~-(-(i2 << 1)) - 1;
    previousSequence = i3 % 128;
    // On the first call sequenceCounter is 0, so i2 = 0 and i3 = 125 - ~0 - 1 = 125, which is odd.
    // The normal path then runs.
    if (i3 % 2 == 0) {
      CardSettingsOptInsApi api = apiProvider.get();
      throw null;
    }
    CardSettingsOptInsApi api = apiProvider.get();
    int i4 = previousSequence;
    int i5 = i4 ^ 0x23;
    int i6 = (i4 & 0x23) << 1;
    int i7 = (i5 & i6) + (i6 | i5);
    sequenceCounter = i7 % 128;
    // The executor's provider is queried in both branches, so it runs once before a possible
    // throw.
    if (i7 % 2 != 0) {
      RequestExecutor requestMaker = requestMakerProvider.get();
      throw null;
    }
    // requestMakerProvider.get() is called only after the API has been obtained, which keeps the
    // constructor's argument order.
    CardSettingsDataSourceImpl impl = newInstance(api, requestMakerProvider.get());
    int i8 = sequenceCounter;
    int i9 = i8 & 0x7b;
    int i10 = ((i8 ^ 0x7b | i9) << 1) - ((i8 | 0x7b) & ~i9);
    previousSequence = i10 % 128;
    int i11 = i10 % 2;
    return impl;
  }

  /**
   * Static, so a caller with both dependencies in hand can build the data source without
   * providers. It adds no null checks.
   */
  public static CardSettingsDataSourceImpl newInstance(CardSettingsOptInsApi api,
      RequestExecutor requestMaker) {
    int i = 2 % 2;
    CardSettingsDataSourceImpl impl = new CardSettingsDataSourceImpl(api, requestMaker);
    int i1 = sequenceCounter + 111;
    previousSequence = i1 % 128;
    int i2 = i1 % 2;
    return impl;
  }
}
