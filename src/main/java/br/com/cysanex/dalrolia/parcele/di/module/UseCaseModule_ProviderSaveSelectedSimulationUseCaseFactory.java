package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveSelectedSimulationUseCase;

import javax.inject.Provider;
import dalrolia.PendingInstallmentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SaveSelectedSimulationUseCase. Its single dependency is the
 * PendingInstallmentStore provider.
 */
public final class UseCaseModule_ProviderSaveSelectedSimulationUseCaseFactory implements Factory {
  private static int opState = 0;
  private static int lastOpState = 1;
  private final Provider<PendingInstallmentStore> repositoryProvider;

  /**
   * Only the provider is stored. The store is not read until a use case is built.
   */
  public UseCaseModule_ProviderSaveSelectedSimulationUseCaseFactory(
    Provider<PendingInstallmentStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = lastOpState;
    int i2 = (i1 ^ 23) + ((i1 & 23) << 1);
    opState = i2 % 128;
    int i3 = i2 % 2;
    SaveSelectedSimulationUseCase createUseCase = createUseCase();
    int i4 = opState;
    int i5 = ((i4 | 29) << 1) - (i4 ^ 29);
    lastOpState = i5 % 128;
    if (i5 % 2 == 0) {
      throw null;
    }
    return createUseCase;
  }

  /**
   * The repository is read from its provider on each call, so two use cases share a store only if
   * that provider returns the same instance.
   */
  public SaveSelectedSimulationUseCase createUseCase() {
    int i = 2 % 2;
    int i1 = lastOpState;
    int i2 = i1 & 65;
    int i3 = -(-((i1 ^ 65) | i2));
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    opState = i4 % 128;
    if (i4 % 2 != 0) {
      providerSaveSelectedSimulationUseCase(this.repositoryProvider.get());
      throw null;
    }
    SaveSelectedSimulationUseCase saveSelectedSimulationUseCase = providerSaveSelectedSimulationUseCase(this.repositoryProvider.get());
    int i5 = opState;
    int i6 = (i5 & 21) + (i5 | 21);
    lastOpState = i6 % 128;
    if (i6 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return saveSelectedSimulationUseCase;
  }

  /**
   * Static builder, usable without a factory instance. A null result from UseCaseModule.INSTANCE
   * becomes a NullPointerException from checkNotNullFromProvides and is never returned.
   */
  public static SaveSelectedSimulationUseCase providerSaveSelectedSimulationUseCase(PendingInstallmentStore pendingInstallmentStore) {
    int i = 2 % 2;
    int i1 = opState + 41;
    lastOpState = i1 % 128;
    int i2 = i1 % 2;
    SaveSelectedSimulationUseCase saveSelectedSimulationUseCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providerSaveSelectedSimulationUseCase(pendingInstallmentStore));
    int i3 = opState;
    int i4 = (i3 ^ 58) + ((i3 & 58) << 1);
    int i5 = ~i4 + (i4 << 1);
    lastOpState = i5 % 128;
    int i6 = i5 % 2;
    return saveSelectedSimulationUseCase;
  }
}
