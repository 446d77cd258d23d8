/*
 * Builds a ContractedRepositoryImpl for a Dagger Factory: get() calls getRepository(), which pulls
 * an InstallmentsApi from the injected Provider and passes it to the static newInstance(). Around
 * each step the methods rewrite the two static counters, which every instance of this factory
 * shares, and the parity of branchState decides whether an ArithmeticException is raised. A call
 * that starts from an even branchState leaves it even, and with branchState at 0 and branchCounter
 * at 1 the initial state is of that kind, so get() returns the new repository.
 */
package br.com.cysanex.dalrolia.parcele.data.repository;

import javax.inject.Provider;
import dalrolia.InstallmentsApi;

import dagger.internal.Factory;

public final class ContractedRepositoryImpl_Factory implements Factory {
  // Rolling counters that pick branches; the odd paths deliberately divide by zero or throw.
  private static int branchState;

  private static int branchCounter = 1;

  private final Provider<InstallmentsApi> remoteDataSourceProvider;

  @Override
  public Object get() {
    int unusedRemainder = 2 % 2;
    int current = branchState;
    int shared = current & 0xb;
    int exclusive = (current | 0xb) & ~shared;
    int doubled = -(-(shared << 1));
    // The and plus or of exclusive and doubled adds them, and together they equal current + 11, so
    // from the initial 0 this puts 11 in branchCounter.
    int next = (exclusive & doubled) + (exclusive | doubled);
    branchCounter = next % 128;
    int parity = next % 2;
    ContractedRepositoryImpl impl = getRepository();
    int after = branchCounter;
    int afterShared = after & 0x79;
    int afterExclusive = (after | 0x79) & ~afterShared;
    int afterDoubled = afterShared << 1;
    // afterNext is after + 121; branchCounter 1, left by getRepository, gives 122, which is even,
    // so the division below is skipped.
    int afterNext = (afterExclusive & afterDoubled) + (afterExclusive | afterDoubled);
    branchState = afterNext % 128;
    if (afterNext % 2 != 0) {
      int trap = 85 / 0;
    }
    return impl;
  }

  public ContractedRepositoryImpl_Factory(Provider<InstallmentsApi> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public ContractedRepositoryImpl getRepository() {
    int unusedRemainder = 2 % 2;
    int current = branchCounter;
    int next = (current & 0x31) + (current | 0x31);
    branchState = next % 128;
    int parity = next % 2;
    InstallmentsApi remoteDataSource = remoteDataSourceProvider.get();
    int after = branchState;
    // Equals after + 69: 60 from the first step gives 129, so branchCounter wraps to 1.
    int afterNext = ((after | 0x46) << 1) - (after ^ 0x46) - 1;
    branchCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    ContractedRepositoryImpl impl = newInstance(remoteDataSource);
    int last = branchCounter;
    int lastNext = ((last | 0x31) << 1) - (last ^ 0x31);
    branchState = lastNext % 128;
    int lastParity = lastNext % 2;
    return impl;
  }

  public static ContractedRepositoryImpl newInstance(
      InstallmentsApi installmentsApi) {
    int unusedRemainder = 2 % 2;
    ContractedRepositoryImpl impl = new ContractedRepositoryImpl(installmentsApi);
    int current = branchCounter;
    int shared = current & 0x65;
    // combined is current | 0x65, and adding shared to it gives current + 101; an odd
    // branchCounter such as 1 yields 102, which is even and passes the check.
    int combined = -(-(current ^ 0x65 | shared));
    int next = (shared & combined) + (combined | shared);
    branchState = next % 128;
    if (next % 2 != 0) {
      int trap = 50 / 0;
    }
    return impl;
  }
}
