/*
 * Builds an InstallmentsQuantityRepositoryImpl from a SimulationStateStore and an InstallmentsApi,
 * each taken from its own Provider, with get() delegating to getRepository() and that to the
 * static newInstance(). Every step moves the static branchCounter or branchState by a fixed amount
 * modulo 128, and a division by zero is reached when a checked value has the wrong parity.
 * Starting at branchState 0, one get() call adds 324 to branchState, an even amount that leaves
 * 68. The checked values therefore keep the parity that lets the repository be returned.
 */
package br.com.cysanex.dalrolia.parcele.data.repository;

import javax.inject.Provider;
import dalrolia.InstallmentsApi;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;

public final class InstallmentsQuantityRepositoryImpl_Factory implements Factory {
  // Rolling counters that pick branches; the odd paths deliberately divide by zero.
  private static int branchCounter = 1;

  private static int branchState;

  private final Provider<SimulationStateStore> localDataSourceProvider;

  private final Provider<InstallmentsApi> remoteDataSourceProvider;

  @Override
  public Object get() {
    int unusedRemainder = 2 % 2;
    int current = branchState;
    // Reduces to current + 121, so branchState 0 gives branchCounter 121.
    int next = ((current ^ 0x79 | current & 0x79) << 1) - (~current & 0x79 | current & ~0x79);
    branchCounter = next % 128;
    int parity = next % 2;
    InstallmentsQuantityRepositoryImpl impl = getRepository();
    int after = branchState;
    int afterShared = after & 0x43;
    int afterDoubled = (after ^ 0x43 | afterShared) << 1;
    int afterNegated = -((after | 0x43) & ~afterShared);
    int afterNext = (afterDoubled ^ afterNegated) + ((afterNegated & afterDoubled) << 1);
    branchCounter = afterNext % 128;
    // afterNext is after + 67; branchState 68 from getRepository gives 135, which is odd, so the
    // zero division is not reached and branchCounter becomes 7.
    if (afterNext % 2 == 0) {
      int trap = 18 / 0;
    }
    return impl;
  }

  public InstallmentsQuantityRepositoryImpl_Factory(
      Provider<SimulationStateStore> localDataSourceProvider,
      Provider<InstallmentsApi> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public InstallmentsQuantityRepositoryImpl getRepository() {
    int unusedRemainder = 2 % 2;
    // branchCounter 121 plus 99 is 220, which leaves 92 in branchState and takes the else branch.
    int next = branchCounter + 99;
    branchState = next % 128;
    SimulationStateStore localDataSource;
    // This local hides the field; both branches fetch the state store first and copy the field, so
    // the branches differ only in the division.
    Provider<InstallmentsApi> remoteDataSourceProvider;
    if (next % 2 != 0) {
      localDataSource = localDataSourceProvider.get();
      remoteDataSourceProvider = this.remoteDataSourceProvider;
      int trap = 94 / 0;
    } else {
      localDataSource = localDataSourceProvider.get();
      remoteDataSourceProvider = this.remoteDataSourceProvider;
    }
    InstallmentsQuantityRepositoryImpl impl = newInstance(localDataSource, remoteDataSourceProvider.get());
    int after = branchCounter;
    int afterDoubled = (after ^ 0x5b | after & 0x5b) << 1;
    int afterNegated = -(~after & 0x5b | after & ~0x5b);
    // afterDoubled plus afterNegated is after + 91; branchCounter 105 gives 196, which is stored
    // as 68 and is even.
    int afterNext = (afterDoubled ^ afterNegated) + ((afterNegated & afterDoubled) << 1);
    branchState = afterNext % 128;
    if (afterNext % 2 != 0) {
      int lastTrap = 38 / 0;
    }
    return impl;
  }

  public static InstallmentsQuantityRepositoryImpl newInstance(
      SimulationStateStore localDataSource,
      InstallmentsApi remoteDataSource) {
    int unusedRemainder = 2 % 2;
    InstallmentsQuantityRepositoryImpl impl = new InstallmentsQuantityRepositoryImpl(
            localDataSource,
            remoteDataSource);
    int current = branchState;
    int shared = current & 0xd;
    // Equals current + 13, since subtracting ~(shared << 1) adds shared << 1 plus one; branchState
    // 92 gives 105.
    int next = ((current | 0xd) & ~shared) - ~(shared << 1) - 1;
    branchCounter = next % 128;
    int parity = next % 2;
    return impl;
  }
}
