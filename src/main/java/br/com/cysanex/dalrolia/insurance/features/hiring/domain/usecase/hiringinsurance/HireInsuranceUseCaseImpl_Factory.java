/*
 * Supplies HireInsuranceUseCaseImpl for Dagger by taking an InsuranceHiringRepository from its
 * provider and passing it to the static newInstance. get wraps createUseCase and returns a fresh
 * object on each call. Each method in turn rewrites the static mixState or mixCounter, which are
 * shared across all instances.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance;

import dalrolia.InsuranceHiringRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HireInsuranceUseCaseImpl_Factory implements Factory {
  private static int mixState = 0;
  private static int mixCounter = 1;
  private final Provider<InsuranceHiringRepository> repositoryProvider;

  public HireInsuranceUseCaseImpl_Factory(Provider<InsuranceHiringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = mixState;
    int sum = ((state | 82) << 1) - (state ^ 82);
    // ~sum + 2·sum is sum − 1, and sum is state + 82, so next is state + 81; from 0 it is 81.
    int next = ~sum + (sum << 1);
    mixCounter = next % 128;
    if (next % 2 == 0) {
      createUseCase();
      throw null;
    }
    HireInsuranceUseCaseImpl useCase = createUseCase();
    int after = mixCounter + 27;
    mixState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return useCase;
  }

  public HireInsuranceUseCaseImpl createUseCase() {
    int ignored = 2 % 2;
    int shifted = mixState + 64;
    // By the same identity, next is mixState + 63; from 0 it is 63.
    int next = ~shifted + (shifted << 1);
    mixCounter = next % 128;
    if (next % 2 == 0) {
      newInstance(repositoryProvider.get());
      throw null;
    }
    HireInsuranceUseCaseImpl useCase = newInstance(repositoryProvider.get());
    int counter = mixCounter;
    int common = counter & 59;
    // common − ~x − 1 equals common + x, so after is counter + 59.
    int after = common - ~(counter ^ 59 | common) - 1;
    mixState = after % 128;
    int parity = after % 2;
    return useCase;
  }

  public static HireInsuranceUseCaseImpl newInstance(InsuranceHiringRepository repository) {
    int ignored = 2 % 2;
    HireInsuranceUseCaseImpl useCase = new HireInsuranceUseCaseImpl(repository);
    int counter = mixCounter;
    // Xor plus the shifted carry is addition, so next is counter + 27.
    int next = (counter ^ 27) + ((counter & 27) << 1);
    mixState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }
}
