/*
 * Builds DocumentDownloadedUseCaseImpl objects for Dagger. get() calls createInstance(), which
 * pulls an InsuranceRepository from the injected provider and passes it to the static
 * newInstance(). The static counters flowState and flowShadow are shared across instances and
 * rewritten in that call order, and the parity of each new value selects between the returning
 * path and a throwing branch.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase;

import dalrolia.InsuranceRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentDownloadedUseCaseImpl_Factory implements Factory {
  // Opaque control-flow state, remixed on every call
  private static int flowState = 1;

  private static int flowShadow;

  private final Provider<InsuranceRepository> repositoryProvider;

  public DocumentDownloadedUseCaseImpl_Factory(Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    int left = (seed | 0xf) << 1;
    int right = -(~seed & 0xf | seed & ~0xf);
    // Sums to flowShadow + 15. From the starting flowShadow of 0 it is 15, which is odd, so parity
    // skips the check below.
    int next = (left ^ right) + ((right & left) << 1);
    flowState = next % 128;
    int parity = next % 2;
    DocumentDownloadedUseCaseImpl documentDownloadedCase = createInstance();
    if (parity == 0) {
      int crash = 7 / 0;
    }
    return documentDownloadedCase;
  }

  public DocumentDownloadedUseCaseImpl createInstance() {
    int ignored = 2 % 2;
    int seed = flowState + 58;
    // ~seed + 2*seed is seed - 1, so this is flowState + 57. After get() sets flowState to 15 it
    // is 72, which is even, so the normal path runs.
    int next = ~seed + (seed << 1);
    flowShadow = next % 128;
    if (next % 2 != 0) {
      newInstance(repositoryProvider.get());
      throw null;
    }
    return newInstance(repositoryProvider.get());
  }

  public static DocumentDownloadedUseCaseImpl newInstance(InsuranceRepository repository) {
    int ignored = 2 % 2;
    DocumentDownloadedUseCaseImpl documentDownloadedUseCaseImpl =
        new DocumentDownloadedUseCaseImpl(repository);
    int seed = flowState;
    // Reduces to flowState + 113. 15 + 113 = 128 sets flowShadow back to 0, so the next get()
    // starts from the same values.
    int next = -2 - ~((seed ^ 0x72) + ((seed & 0x72) << 1));
    flowShadow = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return documentDownloadedUseCaseImpl;
  }
}
