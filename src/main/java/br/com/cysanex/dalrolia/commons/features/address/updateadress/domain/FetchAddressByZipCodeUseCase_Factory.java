/*
 * Builds FetchAddressByZipCodeUseCase objects for the injector: get() calls create(), which takes
 * one AddressByZipCodeSource from the stored provider and passes it to the static newInstance(),
 * which runs the constructor. Each method also rewrites the two static counters, which all
 * instances of the factory share. get() reads back the secondaryState value that newInstance()
 * leaves behind.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.domain;

import dalrolia.AddressByZipCodeSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchAddressByZipCodeUseCase_Factory implements Factory {
  // Counters mixed on every call; their parity picks the path taken.
  private static int primaryState = 1;

  private static int secondaryState;

  private final Provider<AddressByZipCodeSource> repositoryProvider;

  public FetchAddressByZipCodeUseCase_Factory(Provider<AddressByZipCodeSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = primaryState;
    // (a & b) + (a | b) equals a + b, so this is primaryState + 33; from the start value 1 it
    // gives 34.
    int i3 = (i2 & 33) + (i2 | 33);
    secondaryState = i3 % 128;
    int i5 = i3 % 2;
    FetchAddressByZipCodeUseCase create = create();
    int i6 = secondaryState;
    int i7 = ((i6 | 75) << 1) - (i6 ^ 75);
    primaryState = i7 % 128;
    int i8 = i7 % 2;
    return create;
  }

  public FetchAddressByZipCodeUseCase create() {
    int i = 2 % 2;
    int i2 = primaryState;
    int i3 = (i2 & 57) + (i2 | 57);
    secondaryState = i3 % 128;
    int i4 = i3 % 2;
    AddressByZipCodeSource addressByZipCodeSource = this.repositoryProvider.get();
    // Taken only when the sum is odd; from the start value 1 the sum is 58, so the plain return
    // below runs instead.
    if (i4 != 0) {
      FetchAddressByZipCodeUseCase newInstance = newInstance(addressByZipCodeSource);
      int i5 = 50 / 0;
      return newInstance;
    }
    return newInstance(addressByZipCodeSource);
  }

  public static FetchAddressByZipCodeUseCase newInstance(
      AddressByZipCodeSource repository) {
    int i = 2 % 2;
    FetchAddressByZipCodeUseCase fetchAddressByZipCodeUseCase = new FetchAddressByZipCodeUseCase(repository);
    int i2 = primaryState;
    int i3 = ((i2 | 32) << 1) - (i2 ^ 32) - 1;
    int i4 = i3 % 128;
    secondaryState = i4;
    if (i3 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      return null;
    }
    return fetchAddressByZipCodeUseCase;
  }
}
