/*
 * Dagger factory for CardSettingsRepositoryImpl. Its one dependency comes from a Provider typed
 * CardSettingsOptInsRepository and is passed to the constructor as the data source. get calls
 * createRepository, which calls the static newInstance. On the parity branches that throw, a
 * repository is still built and then dropped, so the provider can be queried without any result
 * reaching the caller.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.data;

import dalrolia.CardSettingsOptInsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardSettingsRepositoryImpl_Factory implements Factory {
  // Opaque counters mixed on every call; their parity picks branches that deliberately throw.
  private static int sequenceCounter, previousSequence = 1;

  private final Provider<CardSettingsOptInsRepository> dataSourceProvider;

  public CardSettingsRepositoryImpl_Factory(Provider<CardSettingsOptInsRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sequenceCounter;
    int i2 = i1 & 0x2b;
    int i3 = i2 + (i1 ^ 0x2b | i2);
    previousSequence = i3 % 128;
    // On the first call sequenceCounter is 0, so i2 = 0 and i3 = 0 + (0x2b | 0) = 43, which is
    // odd. The throwing branch is skipped.
    if (i3 % 2 == 0) {
      createRepository();
      ((Object) null).hashCode();
      throw null;
    }
    CardSettingsRepositoryImpl impl = createRepository();
    int i4 = previousSequence;
    int i5 = i4 & 0x51;
    int i6 = -(-(i4 ^ 0x51 | i5));
    int i7 = (i5 & i6) + (i6 | i5);
    sequenceCounter = i7 % 128;
    // An odd i7 throws NullPointerException after the repository has been built and the provider
    // already queried.
    if (i7 % 2 != 0) {
      throw null;
    }
    return impl;
  }

  public CardSettingsRepositoryImpl createRepository() {
    int i = 2 % 2;
    int i1 = previousSequence;
    int i2 = (i1 ^ 0x2d) + ((i1 & 0x2d) << 1);
    sequenceCounter = i2 % 128;
    // Both branches call dataSourceProvider.get() once. The odd branch still constructs a
    // repository and then discards it.
    if (i2 % 2 != 0) {
      newInstance(dataSourceProvider.get());
      throw null;
    }
    CardSettingsRepositoryImpl impl = newInstance(dataSourceProvider.get());
    int i3 = sequenceCounter;
    int i4 = ((i3 | 0x66) << 1) - (i3 ^ 0x66) - 1;
    previousSequence = i4 % 128;
    int i5 = i4 % 2;
    return impl;
  }

  /**
   * Builds the repository directly from a data source that has already been resolved, with no
   * provider involved.
   */
  public static CardSettingsRepositoryImpl newInstance(CardSettingsOptInsRepository dataSource) {
    int i = 2 % 2;
    CardSettingsRepositoryImpl impl = new CardSettingsRepositoryImpl(dataSource);
    int i1 = previousSequence;
    int i2 = i1 & 0x7d;
    int i3 = (i1 ^ 0x7d | i2) << 1;
    int i4 = -((i1 | 0x7d) & ~i2);
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    sequenceCounter = i5 % 128;
    int i6 = i5 % 2;
    return impl;
  }
}
