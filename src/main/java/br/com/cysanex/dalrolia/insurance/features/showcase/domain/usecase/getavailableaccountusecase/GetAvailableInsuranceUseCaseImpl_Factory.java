/*
 * Creates GetAvailableInsuranceUseCaseImpl objects for a Dagger graph. get hands off to
 * createUseCase, which reads an InsuranceAccountRepository and then a CoroutinesDispatchers from
 * the two providers and passes both to the static newInstance, where the constructor runs. The
 * providers are asked again on every call, so whether callers share one instance depends on the
 * bindings behind them. The two static ints belong to the class, so every factory object shares
 * them, and each of the three methods rewrites one or both of them as it runs.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase;

import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers;

import dalrolia.InsuranceAccountRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetAvailableInsuranceUseCaseImpl_Factory implements Factory {
  private static int stateFlag = 1;

  private static int stateCounter = 0;

  private final Provider<InsuranceAccountRepository> repositoryProvider;

  private final Provider<CoroutinesDispatchers> dispatchersProvider;

  /**
   * Only stores the providers; nothing is resolved until get or createUseCase runs.
   */
  public GetAvailableInsuranceUseCaseImpl_Factory(
      Provider<InsuranceAccountRepository> repositoryProvider,
      Provider<CoroutinesDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateCounter;
    // ((a | b) << 1) - (a ^ b) equals a + b, so i2 is stateCounter + 125; from the starting value
    // 0 that gives 125, which is odd, so get skips the if block.
    int i2 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
    stateFlag = i2 % 128;
    if (i2 % 2 == 0) {
      createUseCase();
      ((Object) null).hashCode();
      throw null;
    }
    GetAvailableInsuranceUseCaseImpl useCase = createUseCase();
    int i3 = stateFlag + 84;
    int i4 = ~i3 + (i3 << 1);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    return useCase;
  }

  public GetAvailableInsuranceUseCaseImpl createUseCase() {
    int i = 2 % 2;
    int i1 = stateFlag;
    int i2 = i1 & ~0x21 | ~i1 & 0x21;
    int i3 = -(-((i1 & 0x21) << 1));
    int i4 = (i2 & i3) + (i3 | i2);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    InsuranceAccountRepository insuranceAccountRepository = repositoryProvider.get();
    int i6 = stateCounter;
    int i7 = ((i6 | 0x14) << 1) - (i6 ^ 0x14) - 1;
    stateFlag = i7 % 128;
    int i8 = i7 % 2;
    // The repository is fetched before the dispatchers, so any side effects of the two providers
    // happen in that order.
    CoroutinesDispatchers coroutinesDispatchers = dispatchersProvider.get();
    int i9 = stateFlag;
    int i10 = i9 & 0x4d;
    int i11 = i9 | 0x4d;
    int i12 = (i10 & i11) + (i11 | i10);
    stateCounter = i12 % 128;
    int i13 = i12 % 2;
    GetAvailableInsuranceUseCaseImpl useCase = newInstance(insuranceAccountRepository, coroutinesDispatchers);
    int i14 = stateFlag;
    int i15 = i14 & 0x2f;
    int i16 = i15 + (i14 ^ 0x2f | i15);
    stateCounter = i16 % 128;
    if (i16 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  /**
   * Builds the use case straight from the dependencies it is given and calls neither provider;
   * being static, it needs no factory object.
   */
  public static GetAvailableInsuranceUseCaseImpl newInstance(
      InsuranceAccountRepository repository,
      CoroutinesDispatchers dispatchers) {
    int i = 2 % 2;
    GetAvailableInsuranceUseCaseImpl useCase = new GetAvailableInsuranceUseCaseImpl(repository, dispatchers);
    int i1 = stateFlag;
    int i2 = i1 & 0x11;
    int i3 = i2 + (i1 ^ 0x11 | i2);
    stateCounter = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 48 / 0;
    }
    return useCase;
  }
}
