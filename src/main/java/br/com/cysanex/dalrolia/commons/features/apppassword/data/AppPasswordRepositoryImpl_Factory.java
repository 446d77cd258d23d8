/*
 * Builds AppPasswordRepositoryImpl objects by passing the AppPasswordValidator from the stored
 * provider to the static newInstance(), which runs the constructor; get() and create() are the
 * call path to it. Each method advances the two static counters, and get() reads whatever create()
 * left in secondaryState.
 */
package br.com.cysanex.dalrolia.commons.features.apppassword.data;

import dalrolia.AppPasswordValidator;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppPasswordRepositoryImpl_Factory implements Factory {
  // Counters mixed on every call; their parity picks the path taken.
  private static int secondaryState;

  private static int primaryState = 1;

  private final Provider<AppPasswordValidator> dataSourceProvider;

  public AppPasswordRepositoryImpl_Factory(Provider<AppPasswordValidator> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryState + 91;
    secondaryState = i2 % 128;
    int i3 = i2 % 2;
    AppPasswordRepositoryImpl create = create();
    int i5 = secondaryState + 53;
    primaryState = i5 % 128;
    int i6 = i5 % 2;
    return create;
  }

  public AppPasswordRepositoryImpl create() {
    int i = 2 % 2;
    int i2 = secondaryState;
    int i3 = (i2 ^ 97) + ((i2 & 97) << 1);
    primaryState = i3 % 128;
    int i4 = i3 % 2;
    AppPasswordRepositoryImpl newInstance = newInstance(this.dataSourceProvider.get());
    int i5 = primaryState;
    // These two steps compute primaryState + 67; on the first call primaryState is 61, so the sum
    // is 128 and secondaryState becomes 0, an even value that lets the instance be returned.
    int i6 = ((i5 | 67) << 1);
    int i7 = (i6 - (i5 ^ 67));
    secondaryState = i7 % 128;
    if (i7 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      return null;
    }
    return newInstance;
  }

  public static AppPasswordRepositoryImpl newInstance(AppPasswordValidator dataSource) {
    int i = 2 % 2;
    AppPasswordRepositoryImpl appPasswordRepositoryImpl = new AppPasswordRepositoryImpl(dataSource);
    int i2 = primaryState;
    int i3 = i2 & 111;
    int i4 = i2 | 111;
    // i3 holds only bits that are also in i4, so this equals primaryState + 111; 61 gives 172,
    // stored as 44.
    int i5 = (i3 & i4) + (i3 | i4);
    secondaryState = i5 % 128;
    int i6 = i5 % 2;
    return appPasswordRepositoryImpl;
  }
}
