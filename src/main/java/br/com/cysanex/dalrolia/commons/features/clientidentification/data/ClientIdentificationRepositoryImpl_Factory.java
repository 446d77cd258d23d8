/*
 * Builds ClientIdentificationRepositoryImpl objects by passing the ClientIdentificationSource from
 * the provider to the static newInstance(), which runs the constructor, with get() and create() as
 * the call path. Every method updates the static counters, but none of them branches on the
 * parities it computes, so there is no alternative path to returning the new instance.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data;

import dalrolia.ClientIdentificationSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientIdentificationRepositoryImpl_Factory implements Factory {
  // Counters mixed on every call; their parity picks the path taken.
  private static int secondaryState;

  private static int primaryState = 1;

  private final Provider<ClientIdentificationSource> dataSourceProvider;

  public ClientIdentificationRepositoryImpl_Factory(
      Provider<ClientIdentificationSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryState;
    int i3 = i2 ^ 85;
    int i4 = ((i2 & 85) << 1) + i3;
    secondaryState = i4 % 128;
    int i5 = i4 % 2;
    ClientIdentificationRepositoryImpl create = create();
    int i6 = secondaryState;
    int i7 = i6 ^ 36;
    // -2 - ~x is x - 1, so this is secondaryState + 36 - 1; after newInstance() stores 78, the
    // result is 113.
    int i8 = -2 - (~(((i6 & 36) << 1) + i7));
    primaryState = i8 % 128;
    int i9 = i8 % 2;
    return create;
  }

  public ClientIdentificationRepositoryImpl create() {
    int i = 2 % 2;
    int i2 = primaryState;
    int i3 = (i2 & 53) + (i2 | 53);
    secondaryState = i3 % 128;
    int i4 = i3 % 2;
    ClientIdentificationRepositoryImpl newInstance = newInstance(this.dataSourceProvider.get());
    // newInstance() has just stored 78 in secondaryState, so primaryState becomes 97.
    int i5 = secondaryState + 19;
    primaryState = i5 % 128;
    int i6 = i5 % 2;
    return newInstance;
  }

  public static ClientIdentificationRepositoryImpl newInstance(ClientIdentificationSource dataSource) {
    int i = 2 % 2;
    ClientIdentificationRepositoryImpl clientIdentificationRepositoryImpl = new ClientIdentificationRepositoryImpl(dataSource);
    int i2 = primaryState;
    int i3 = (i2 ^ 77) + ((i2 & 77) << 1);
    secondaryState = i3 % 128;
    int i4 = i3 % 2;
    return clientIdentificationRepositoryImpl;
  }
}
