/*
 * Builds a SimulateInstallmentRepositoryImpl from a PendingInstallmentsRepository taken from the
 * Provider, with get() calling getRepository() and that calling the static newInstance(). Each
 * step writes branchState from branchCounter, and get() finally sets branchCounter from
 * branchState and throws null when that value is even. One call raises branchCounter by 60 modulo
 * 128, so from 1 it stays odd: 1, 61, 121 and so on.
 */
package br.com.cysanex.dalrolia.parcele.data.repository;

import javax.inject.Provider;
import dalrolia.PendingInstallmentsRepository;

import dagger.internal.Factory;

public final class SimulateInstallmentRepositoryImpl_Factory implements Factory {
  // Rolling counters that pick branches; the even path deliberately throws.
  private static int branchCounter = 1;

  private static int branchState;

  private final Provider<PendingInstallmentsRepository> managerProvider;

  @Override
  public Object get() {
    int unusedRemainder = 2 % 2;
    int current = branchCounter;
    int shared = current & 0x71;
    int exclusive = (current | 0x71) & ~shared;
    int doubled = shared << 1;
    // Equals current + 113; branchCounter 1 gives 114.
    int next = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
    branchState = next % 128;
    int parity = next % 2;
    SimulateInstallmentRepositoryImpl impl = getRepository();
    int after = branchState;
    int afterShared = after & 0x15;
    int afterExclusive = (after | 0x15) & ~afterShared;
    int afterDoubled = afterShared << 1;
    // afterNext is after + 21; branchState 40, left by getRepository, gives 61, which is odd, so
    // nothing is thrown.
    int afterNext = ((afterExclusive | afterDoubled) << 1) - (afterExclusive ^ afterDoubled);
    branchCounter = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
    return impl;
  }

  public SimulateInstallmentRepositoryImpl_Factory(
      Provider<PendingInstallmentsRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public SimulateInstallmentRepositoryImpl getRepository() {
    int unusedRemainder = 2 % 2;
    int current = branchCounter;
    // Simplifies to current + 93, so branchCounter 1 gives 94.
    int next = -2 - ~(((current | 0x5e) << 1) - (current ^ 0x5e));
    branchState = next % 128;
    int parity = next % 2;
    SimulateInstallmentRepositoryImpl impl = newInstance(managerProvider.get());
    int after = branchCounter;
    // Equals after + 39, since subtracting ~(after | 0x27) adds (after | 0x27) + 1; from 1 this
    // gives 40.
    int afterNext = (after & 0x27) - ~-(-(after | 0x27)) - 1;
    branchState = afterNext % 128;
    int afterParity = afterNext % 2;
    return impl;
  }

  public static SimulateInstallmentRepositoryImpl newInstance(
      PendingInstallmentsRepository manager) {
    int unusedRemainder = 2 % 2;
    SimulateInstallmentRepositoryImpl impl = new SimulateInstallmentRepositoryImpl(manager);
    int current = branchCounter;
    // The doubled or minus the xor is current + 109, so branchCounter 1 gives 110.
    int next = ((current | 0x6d) << 1) - (current ^ 0x6d);
    branchState = next % 128;
    int parity = next % 2;
    return impl;
  }
}
