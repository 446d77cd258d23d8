/*
 * Dagger factory for VirtualCardRepositoryImpl: get calls getRepository, which takes one
 * VirtualCardService from the provider and passes it to newInstance, where the constructor runs.
 * Each step also rewrites the static guardState and stateCounter from each other. When the result
 * has the wrong parity, the call ends with a NullPointerException, or with an ArithmeticException
 * in newInstance, after the repository has already been built.
 */
package br.com.cysanex.dalrolia.virtualcard.repository;

import javax.inject.Provider;
import dalrolia.VirtualCardService;

import dagger.internal.Factory;

public final class VirtualCardRepositoryImpl_Factory implements Factory {
  // Flow-guard state, updated on every call; its parity selects the throwing branches.
  private static int guardState;

  private static int stateCounter = 1;

  private final Provider<VirtualCardService> virtualCardDataSourceProvider;

  public VirtualCardRepositoryImpl_Factory(
      Provider<VirtualCardService> virtualCardDataSourceProvider) {
    this.virtualCardDataSourceProvider = virtualCardDataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = i1 & ~87 | ~i1 & 87;
    int i3 = -(-((i1 & 87) << 1));
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateCounter = i4 % 128;
    // The sum is guardState + 87; from the initial 0 it is 87, which is odd, so the first call
    // goes straight to getRepository.
    if (i4 % 2 == 0) {
      getRepository();
      ((Object) null).hashCode();
      throw null;
    }
    return getRepository();
  }

  public VirtualCardRepositoryImpl getRepository() {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = i1 & 115;
    int i3 = i1 | 115;
    // Because i2 is a subset of i3, this is (guardState & 115) + (guardState | 115), that is
    // guardState + 115, which is 115 on a first call.
    int i4 = (i2 & i3) + (i3 | i2);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    VirtualCardRepositoryImpl repository = newInstance(virtualCardDataSourceProvider.get());
    int i6 = stateCounter;
    int i7 = ((i6 | 119) << 1) - (i6 ^ 119);
    guardState = i7 % 128;
    // The sum is stateCounter + 119: 115 + 119 = 234, which is even, so the repository is returned
    // and guardState becomes 106.
    if (i7 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return repository;
  }

  public static VirtualCardRepositoryImpl newInstance(VirtualCardService virtualCardDataSource) {
    int i = 2 % 2;
    VirtualCardRepositoryImpl virtualCardRepositoryImpl = new VirtualCardRepositoryImpl(virtualCardDataSource);
    int i1 = stateCounter;
    int i2 = i1 & 11;
    int i3 = -(-(i1 ^ 11 | i2));
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    guardState = i4 % 128;
    // The sum is stateCounter + 11; on a first call 115 + 11 = 126 is even, so the division by
    // zero is skipped.
    if (i4 % 2 != 0) {
      int i5 = 95 / 0;
    }
    return virtualCardRepositoryImpl;
  }
}
