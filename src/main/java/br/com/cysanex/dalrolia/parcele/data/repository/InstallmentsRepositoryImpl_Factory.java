/*
 * Builds an InstallmentsRepositoryImpl around a PendingInstallmentsRepository drawn from the
 * injected Provider, with get() calling getRepository() and getRepository() calling the static
 * newInstance(). Each method first derives a value from the static branchCounter and stores it in
 * branchState, and an odd or even result sends control to a zero division or a thrown null. From
 * the initial branchCounter 1 a call ends with branchCounter 65, and the next call returns it to
 * 1, so the value alternates between the two.
 */
package br.com.cysanex.dalrolia.parcele.data.repository;

import javax.inject.Provider;
import dalrolia.PendingInstallmentsRepository;

import dagger.internal.Factory;

public final class InstallmentsRepositoryImpl_Factory implements Factory {
  // Rolling counters that pick branches; the odd paths deliberately divide by zero or throw.
  private static int branchState;

  private static int branchCounter = 1;

  private final Provider<PendingInstallmentsRepository> managerProvider;

  @Override
  public Object get() {
    int unusedRemainder = 2 % 2;
    int current = branchCounter;
    int shared = current & 0x63;
    int exclusive = current ^ 0x63 | shared;
    // Equals current + 99; branchCounter 1 gives 100, so get() takes the else branch.
    int next = ((shared | exclusive) << 1) - (exclusive ^ shared);
    branchState = next % 128;
    InstallmentsRepositoryImpl impl;
    // Both branches call getRepository(), so the repository is built before the odd branch divides
    // by zero.
    if (next % 2 != 0) {
      impl = getRepository();
      int trap = 37 / 0;
    } else {
      impl = getRepository();
    }
    return impl;
  }

  public InstallmentsRepositoryImpl_Factory(
      Provider<PendingInstallmentsRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public InstallmentsRepositoryImpl getRepository() {
    int unusedRemainder = 2 % 2;
    int current = branchCounter;
    int next = ((current | 0x6f) << 1) - (current ^ 0x6f);
    branchState = next % 128;
    int parity = next % 2;
    PendingInstallmentsRepository provided = managerProvider.get();
    PendingInstallmentsRepository manager;
    if (parity != 0) {
      manager = provided;
      int trap = 85 / 0;
    } else {
      manager = provided;
    }
    InstallmentsRepositoryImpl impl = newInstance(manager);
    // branchState 112 plus 81 is 193, which is odd, so nothing is thrown and branchCounter becomes
    // 65.
    int after = branchState + 81;
    branchCounter = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return impl;
  }

  public static InstallmentsRepositoryImpl newInstance(
      PendingInstallmentsRepository manager) {
    int unusedRemainder = 2 % 2;
    InstallmentsRepositoryImpl impl = new InstallmentsRepositoryImpl(manager);
    int current = branchCounter;
    int next = (current ^ 0x6f) + ((current & 0x6f) << 1);
    branchState = next % 128;
    if (next % 2 != 0) {
      int trap = 36 / 0;
    }
    return impl;
  }
}
