package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.SimulationStateStore;
import dalrolia.InstallmentToggleAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the save-payment-option use case, typed as InstallmentToggleAction, built
 * from an IO CoroutineDispatcher and a SimulationStateStore.
 */
public final class UseCaseModule_ProvideSavePaymentOptionUseCaseFactory implements Factory {
  private static int opState = 0;
  private static int lastOpState = 1;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  /**
   * Providers are kept unresolved. Resolution happens per call in createUseCase.
   */
  public UseCaseModule_ProvideSavePaymentOptionUseCaseFactory(
    Provider<CoroutineDispatcher> ioDispatcherProvider,
    Provider<SimulationStateStore> installmentCacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public Object get() {
    int opState = 2 % 2;
    int i = UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.lastOpState + 107;
    UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.opState = i % 128;
    int i1 = i % 2;
    // get hands back the object createUseCase built. No field keeps it, so every get call builds a
    // new one through the module.
    InstallmentToggleAction createUseCase = createUseCase();
    int i2 = UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.opState;
    int i3 = ((i2 | 99) << 1) - (i2 ^ 99);
    UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.lastOpState = i3 % 128;
    int i4 = i3 % 2;
    return createUseCase;
  }

  /**
   * The dispatcher is fetched before the store, and both are fetched on every call. Sharing
   * between calls therefore depends only on how those providers are scoped.
   */
  public InstallmentToggleAction createUseCase() {
    int opState = 2 % 2;
    int i = UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.lastOpState + 43;
    UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.opState = i % 128;
    int i1 = i % 2;
    CoroutineDispatcher coroutineDispatcher = this.ioDispatcherProvider.get();
    int i2 = UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.opState;
    int i3 = (i2 & 29) + (i2 | 29);
    UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.lastOpState = i3 % 128;
    Provider<SimulationStateStore> provider = this.installmentCacheProvider;
    if (i3 % 2 == 0) {
      SimulationStateStore simulationStateStore = provider.get();
      throw null;
    }
    SimulationStateStore simulationStateStore = provider.get();
    int i4 = UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.opState;
    int i5 = ((i4 ^ 1) | (i4 & 1)) << 1;
    int i6 = -(((~i4) & 1) | (i4 & (~1)));
    int i7 = (i5 & i6) + (i6 | i5);
    UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.lastOpState = i7 % 128;
    int i8 = i7 % 2;
    InstallmentToggleAction provideSavePaymentOptionUseCase = provideSavePaymentOptionUseCase(coroutineDispatcher, simulationStateStore);
    int i9 = UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.opState;
    int i10 = (i9 & 93) - ~-(-(i9 | 93)) - 1;
    UseCaseModule_ProvideSavePaymentOptionUseCaseFactory.lastOpState = i10 % 128;
    if (i10 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return provideSavePaymentOptionUseCase;
  }

  /**
   * Static builder, usable without a factory instance. The arguments go to UseCaseModule.INSTANCE
   * in the same order they arrive.
   */
  public static InstallmentToggleAction provideSavePaymentOptionUseCase(CoroutineDispatcher coroutineDispatcher, SimulationStateStore simulationStateStore) {
    int i = 2 % 2;
    int i1 = lastOpState;
    int i2 = (((i1 ^ 103) | (i1 & 103)) << 1) - ~-(((~i1) & 103) | (i1 & (~103))) - 1;
    opState = i2 % 128;
    int i3 = i2 % 2;
    // A null result from the module stops here with NullPointerException, before the cast below.
    // The cast therefore never sees null.
    Object checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSavePaymentOptionUseCase(coroutineDispatcher, simulationStateStore));
    int i4 = lastOpState;
    int i5 = i4 & 39;
    int i6 = (i4 | 39) & (~i5);
    int i7 = -(-(i5 << 1));
    int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
    opState = i8 % 128;
    int i9 = i8 % 2;
    InstallmentToggleAction installmentToggleAction = (InstallmentToggleAction) checkNotNullFromProvides;
    if (i9 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return installmentToggleAction;
  }
}
