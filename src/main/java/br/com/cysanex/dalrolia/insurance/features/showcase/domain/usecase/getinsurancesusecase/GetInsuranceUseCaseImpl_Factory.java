/*
 * Creates GetInsuranceUseCaseImpl objects for a Dagger graph along the same route: get calls
 * createUseCase, which takes a repository and a dispatchers object from its providers and passes
 * them to the static newInstance. Both providers are queried on each creation. The static
 * stateFlag is only read in this class, while each method rewrites stateCounter.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase;

import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers;

import dalrolia.InsuranceAccountRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetInsuranceUseCaseImpl_Factory implements Factory {
  private static int stateFlag = 1;

  private static int stateCounter = 0;

  private final Provider<InsuranceAccountRepository> repositoryProvider;

  private final Provider<CoroutinesDispatchers> dispatchersProvider;

  public GetInsuranceUseCaseImpl_Factory(Provider<InsuranceAccountRepository> repositoryProvider,
      Provider<CoroutinesDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // With stateFlag at 1, i1 is 12, an even number, so the if block is skipped and get returns
    // the result of createUseCase.
    int i1 = stateFlag + 11;
    stateCounter = i1 % 128;
    if (i1 % 2 != 0) {
      createUseCase();
      ((Object) null).hashCode();
      throw null;
    }
    return createUseCase();
  }

  public GetInsuranceUseCaseImpl createUseCase() {
    int i = 2 % 2;
    int i1 = stateFlag;
    int i2 = (i1 ^ 0x45 | i1 & 0x45) << 1;
    int i3 = -(~i1 & 0x45 | i1 & ~0x45);
    int i4 = (i2 & i3) + (i3 | i2);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    InsuranceAccountRepository insuranceAccountRepository = repositoryProvider.get();
    // In the same way, 1 + 77 gives 78, which is even, so control reaches the final newInstance
    // call; the repository is read before the dispatchers provider is called inside the argument
    // list.
    int i6 = stateFlag + 77;
    stateCounter = i6 % 128;
    if (i6 % 2 != 0) {
      newInstance(insuranceAccountRepository, dispatchersProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(insuranceAccountRepository, dispatchersProvider.get());
  }

  public static GetInsuranceUseCaseImpl newInstance(InsuranceAccountRepository repository,
      CoroutinesDispatchers dispatchers) {
    int i = 2 % 2;
    GetInsuranceUseCaseImpl useCase = new GetInsuranceUseCaseImpl(repository, dispatchers);
    int i1 = -2 - ~(stateFlag + 120);
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    return useCase;
  }
}
