/*
 * Creates a SaveInstallmentPaymentTypImp from a PendingInstallmentsRepository supplied by the
 * Provider, passing through get(), getRepository() and the static newInstance() in turn. Each step
 * derives the counters from branchState, and getRepository() throws when its derived value is
 * even, after it has already built one instance. From branchState 0 a call adds 138 to branchState
 * modulo 128, which keeps it even, so getRepository() computes an odd value and returns a new
 * repository.
 */
package br.com.cysanex.dalrolia.parcele.data.repository;

import javax.inject.Provider;
import dalrolia.PendingInstallmentsRepository;

import dagger.internal.Factory;

public final class SaveInstallmentPaymentTypImp_Factory implements Factory {
  // Rolling counters that pick branches; the even path deliberately throws.
  private static int branchState;

  private static int branchCounter = 1;

  private final Provider<PendingInstallmentsRepository> managerProvider;

  @Override
  public Object get() {
    int unusedRemainder = 2 % 2;
    int current = branchState;
    int shared = current & 0x49;
    int next = ((current ^ 0x49 | shared) << 1) - ~-((current | 0x49) & ~shared) - 1;
    branchCounter = next % 128;
    int parity = next % 2;
    SaveInstallmentPaymentTypImp imp = getRepository();
    int after = branchCounter + 13;
    branchState = after % 128;
    int afterParity = after % 2;
    return imp;
  }

  public SaveInstallmentPaymentTypImp_Factory(
      Provider<PendingInstallmentsRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public SaveInstallmentPaymentTypImp getRepository() {
    int unusedRemainder = 2 % 2;
    int current = branchState;
    int shifted = ((current | 0x34) << 1) - (current ^ 0x34);
    // ~shifted + 2 * shifted is shifted - 1, so next is current + 51; branchState 0 gives 51,
    // which is odd and skips the throw.
    int next = ~shifted + (shifted << 1);
    branchCounter = next % 128;
    int parity = next % 2;
    PendingInstallmentsRepository manager = managerProvider.get();
    if (parity == 0) {
      newInstance(manager);
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(manager);
  }

  public static SaveInstallmentPaymentTypImp newInstance(
      PendingInstallmentsRepository manager) {
    int unusedRemainder = 2 % 2;
    SaveInstallmentPaymentTypImp imp = new SaveInstallmentPaymentTypImp(manager);
    int current = branchState;
    int shared = current & 0x7d;
    int exclusive = (current | 0x7d) & ~shared;
    int doubled = -(-(shared << 1));
    // The and plus or of exclusive and doubled sums them to current + 125; branchState 0 gives
    // 125.
    int next = (exclusive & doubled) + (exclusive | doubled);
    branchCounter = next % 128;
    int parity = next % 2;
    return imp;
  }
}
