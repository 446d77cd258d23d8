/*
 * Builds GetBenefitsDetailsUseCaseImpl instances for Dagger. get() calls getImpl(), which fetches
 * a BenefitsRepository from the provider and passes it to the static newInstance, where the
 * constructor runs. Each call yields a fresh instance. Every method also rewrites one static
 * counter from the value the previous method wrote into the other.
 */
package br.com.cysanex.dalrolia.benefits.features.details.domain;

import dalrolia.BenefitsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetBenefitsDetailsUseCaseImpl_Factory implements Factory {
  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  // Scrambled counters; they never reach the returned values.
  private static int stepState;

  private static int flowState = 1;

  public GetBenefitsDetailsUseCaseImpl_Factory(Provider<BenefitsRepository> benefitsRepositoryProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = flowState;
    int flipped = state & ~69 | ~state & 69;
    int carry = (state & 69) << 1;
    // The xor part plus the doubled carry is state + 69. From the initial flowState of 1 this
    // gives 70, which is even and selects the else branch.
    int next = (flipped ^ carry) + ((carry & flipped) << 1);
    stepState = next % 128;
    GetBenefitsDetailsUseCaseImpl impl;
    if (next % 2 != 0) {
      impl = getImpl();
      int trap = 3 / 0;
    } else {
      impl = getImpl();
    }
    return impl;
  }

  public GetBenefitsDetailsUseCaseImpl getImpl() {
    int unused = 2 % 2;
    int state = stepState;
    int masked = state & 109;
    // Works out to (state & 109) + (state | 109), which is state + 109. With stepState at 70 this
    // is 179, which is odd, so the instance is built on the returning path.
    int next = masked - ~-(-(state ^ 109 | masked)) - 1;
    flowState = next % 128;
    if (next % 2 == 0) {
      newInstance(benefitsRepositoryProvider.get());
      throw null;
    }
    GetBenefitsDetailsUseCaseImpl impl = newInstance(benefitsRepositoryProvider.get());
    int current = flowState;
    int low = current & 45;
    int high = current ^ 45 | low;
    int mixed = (low & high) + (high | low);
    stepState = mixed % 128;
    int parity = mixed % 2;
    return impl;
  }

  public static GetBenefitsDetailsUseCaseImpl newInstance(BenefitsRepository benefitsRepository) {
    int unused = 2 % 2;
    GetBenefitsDetailsUseCaseImpl impl = new GetBenefitsDetailsUseCaseImpl(benefitsRepository);
    int state = flowState;
    int combined = state | 117;
    int next = (combined << 1) - (~(state & 117) & combined);
    stepState = next % 128;
    int parity = next % 2;
    return impl;
  }
}
