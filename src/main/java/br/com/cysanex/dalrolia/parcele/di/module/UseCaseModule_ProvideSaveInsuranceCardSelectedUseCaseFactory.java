package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;
import dalrolia.UnitFlowProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory that builds the UnitFlowProvider for saving the selected insurance card from an
 * IO CoroutineDispatcher and a SimulationStateStore.
 */
public final class UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory implements Factory {
  private static int opState = 0;
  private static int lastOpState = 1;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  /**
   * Only the providers are stored here. Nothing is resolved until get or createUseCase runs, so
   * each call asks both providers again.
   */
  public UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory(
    Provider<CoroutineDispatcher> ioDispatcherProvider,
    Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public Object get() {
    int opState = 2 % 2;
    int i = UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.opState;
    int i2 = (i & -44) | ((~i) & 43);
    int i3 = -(-((i & 43) << 1));
    int i4 = (i2 & i3) + (i3 | i2);
    UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.lastOpState = i4 % 128;
    if (i4 % 2 == 0) {
      createUseCase();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return createUseCase();
  }

  /**
   * Resolves the dispatcher first, then reads the store from its provider, and passes both to the
   * static provide method.
   */
  public UnitFlowProvider createUseCase() {
    int opState = 2 % 2;
    int i = UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.opState;
    int i2 = (i & -78) | ((~i) & 77);
    int i3 = -(-((i & 77) << 1));
    int i4 = (i2 & i3) + (i3 | i2);
    UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.lastOpState = i4 % 128;
    CoroutineDispatcher coroutineDispatcher;
    Provider<SimulationStateStore> provider;
    if (i4 % 2 == 0) {
      coroutineDispatcher = this.ioDispatcherProvider.get();
      provider = this.installmentCacheProvider;
      int i5 = 81 / 0;
    } else {
      coroutineDispatcher = this.ioDispatcherProvider.get();
      provider = this.installmentCacheProvider;
    }
    int i5 = UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.lastOpState;
    int i6 = (i5 ^ 67) + ((i5 & 67) << 1);
    UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.opState = i6 % 128;
    if (i6 % 2 != 0) {
      provideSaveInsuranceCardSelectedUseCase(coroutineDispatcher, provider.get());
      throw null;
    }
    UnitFlowProvider provideSaveInsuranceCardSelectedUseCase = provideSaveInsuranceCardSelectedUseCase(coroutineDispatcher, provider.get());
    int i7 = UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.lastOpState;
    int i8 = i7 & 97;
    int i9 = (i7 | 97) & (~i8);
    int i10 = -(-(i8 << 1));
    int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
    UseCaseModule_ProvideSaveInsuranceCardSelectedUseCaseFactory.opState = i11 % 128;
    int i12 = i11 % 2;
    return provideSaveInsuranceCardSelectedUseCase;
  }

  /**
   * Static builder, usable without a factory instance. UseCaseModule.INSTANCE creates the value,
   * and checkNotNullFromProvides throws NullPointerException if that call returns null, so a
   * caller never receives null from here.
   */
  public static UnitFlowProvider provideSaveInsuranceCardSelectedUseCase(CoroutineDispatcher coroutineDispatcher, SimulationStateStore simulationStateStore) {
    int i = 2 % 2;
    int i1 = opState + 117;
    lastOpState = i1 % 128;
    int i2 = i1 % 2;
    UnitFlowProvider unitFlowProvider = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSaveInsuranceCardSelectedUseCase(coroutineDispatcher, simulationStateStore));
    int i3 = opState;
    int i4 = i3 & 91;
    int i5 = (i3 ^ 91) | i4;
    int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
    lastOpState = i6 % 128;
    int i7 = i6 % 2;
    return unitFlowProvider;
  }
}
