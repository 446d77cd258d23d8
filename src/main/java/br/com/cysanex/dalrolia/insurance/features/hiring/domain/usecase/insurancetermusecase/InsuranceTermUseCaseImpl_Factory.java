/*
 * Builds InsuranceTermUseCaseImpl around an InsuranceHiringRepository taken fresh from the
 * injected provider. Control passes through get, then createUseCase, then the static newInstance.
 * Each method reassigns the static mixState or mixCounter from the other. With start values 1 and
 * 0, one get leaves mixCounter at 50 and mixState at 115.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase;

import dalrolia.InsuranceHiringRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceTermUseCaseImpl_Factory implements Factory {
  private static int mixState = 1;
  private static int mixCounter = 0;
  private final Provider<InsuranceHiringRepository> repositoryProvider;

  public InsuranceTermUseCaseImpl_Factory(Provider<InsuranceHiringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = mixState;
    int exclusive = state ^ 101;
    // 2·(state | 101) − (state ^ 101) is state + 101; from mixState 1 this gives 102.
    int next = ((state & 101 | exclusive) << 1) - exclusive;
    mixCounter = next % 128;
    int parity = next % 2;
    InsuranceTermUseCaseImpl useCase = createUseCase();
    int counter = mixCounter;
    int after = (counter ^ 65) + ((counter & 65) << 1);
    mixState = after % 128;
    int afterParity = after % 2;
    return useCase;
  }

  public InsuranceTermUseCaseImpl createUseCase() {
    int ignored = 2 % 2;
    int shifted = mixState + 49;
    mixCounter = shifted % 128;
    if (shifted % 2 != 0) {
      newInstance(repositoryProvider.get());
      throw null;
    }
    InsuranceTermUseCaseImpl useCase = newInstance(repositoryProvider.get());
    int counter = mixCounter;
    int common = counter & 47;
    int either = -(-(counter ^ 47 | common));
    // common + either is counter + 47; after mixCounter 50 that is 97.
    int after = (common & either) + (either | common);
    mixState = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public static InsuranceTermUseCaseImpl newInstance(InsuranceHiringRepository insuranceHiringRepository) {
    int ignored = 2 % 2;
    InsuranceTermUseCaseImpl useCase = new InsuranceTermUseCaseImpl(insuranceHiringRepository);
    int counter = mixCounter;
    // next is counter + 49; mixCounter 50 gives mixState 99.
    int next = (counter ^ 49) + ((counter & 49) << 1);
    mixState = next % 128;
    int parity = next % 2;
    return useCase;
  }
}
