/*
 * Builds ClientIdentificationDataSourceImpl objects: get() calls create(), which takes a
 * ClientIdentificationApi and then a RequestExecutor from their providers and passes both to the
 * static newInstance(), which runs the constructor. The two static counters pass between the
 * methods, each sum reading the value the previous step stored. The parity of those sums selects
 * the branch taken in get() and create().
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data;

import dalrolia.ClientIdentificationApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class ClientIdentificationDataSourceImpl_Factory implements Factory {
  // Counters mixed on every call; their parity picks the path taken.
  private static int primaryState = 1;

  private static int secondaryState;

  private final Provider<ClientIdentificationApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ClientIdentificationDataSourceImpl_Factory(
      Provider<ClientIdentificationApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryState;
    int i3 = ((i2 ^ 121) + ((i2 & 121) << 1));
    secondaryState = i3 % 128;
    int i5 = i3 % 2;
    ClientIdentificationDataSourceImpl create = create();
    // From the start values i3 is 122, so i5 is 0 and this block is skipped.
    if (i5 != 0) {
      int i9 = 38 / 0;
    }
    int i6 = primaryState;
    int i7 = ((i6 ^ 37) + ((i6 & 37) << 1));
    secondaryState = i7 % 128;
    if (i7 % 2 != 0) {
      int i10 = 16 / 0;
    }
    return create;
  }

  public ClientIdentificationDataSourceImpl create() {
    int i = 2 % 2;
    int i2 = secondaryState;
    int i3 = (i2 & 105) + (i2 | 105);
    primaryState = i3 % 128;
    // Uses secondaryState + 105; get() stores 122 first, so the sum is 227, odd, and control moves
    // past this branch.
    if (i3 % 2 == 0) {
      ClientIdentificationApi clientIdentificationApi = this.apiProvider.get();
      Object obj = null;
      obj.hashCode();
      return null;
    }
    ClientIdentificationApi clientIdentificationApi2 = this.apiProvider.get();
    // Computes primaryState + 121; 99 gives 220, which is even, so the following branch is
    // skipped.
    int i4 = -2 - (~(primaryState + 122));
    secondaryState = i4 % 128;
    if (i4 % 2 != 0) {
      newInstance(clientIdentificationApi2, this.requestMakerProvider.get());
      Object obj2 = null;
      obj2.hashCode();
      return null;
    }
    ClientIdentificationDataSourceImpl newInstance = newInstance(clientIdentificationApi2, this.requestMakerProvider.get());
    int i5 = secondaryState;
    // secondaryState is still 92 here, so primaryState becomes 205 mod 128, or 77, replacing the
    // 75 that newInstance() just stored.
    int i6 = (((i5 ^ 113) + ((i5 & 113) << 1)));
    primaryState = i6 % 128;
    int i7 = i6 % 2;
    return newInstance;
  }

  public static ClientIdentificationDataSourceImpl newInstance(ClientIdentificationApi api,
      RequestExecutor requestMaker) {
    int i = 2 % 2;
    ClientIdentificationDataSourceImpl clientIdentificationDataSourceImpl = new ClientIdentificationDataSourceImpl(api, requestMaker);
    int i2 = secondaryState;
    int i3 = i2 & 111;
    int i4 = i2 | 111;
    // The sum of the AND and the OR, which equals secondaryState + 111.
    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
    primaryState = i5 % 128;
    int i6 = i5 % 2;
    return clientIdentificationDataSourceImpl;
  }
}
