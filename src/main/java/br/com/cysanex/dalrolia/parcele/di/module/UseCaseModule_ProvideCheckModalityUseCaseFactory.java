package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AccountDataSource;
import dalrolia.BooleanFlowProvider;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds the BooleanFlowProvider for the modality check from an
 * AccountDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCheckModalityUseCaseFactory implements Factory {
  // Rolling counters; their parity decides the guard branches below.
  private static int counter = 1;

  private static int state = 0;
  private final Provider<AccountDataSource> repositoryProvider;

  public UseCaseModule_ProvideCheckModalityUseCaseFactory(
      Provider<AccountDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    state = (counter + 83) % 128;
    BooleanFlowProvider useCase = createUseCase();
    state = (counter + 125) % 128;
    return useCase;
  }

  public BooleanFlowProvider createUseCase() {
    int i = 2 % 2;
    state = (counter + 39) % 128;
    // A repository is requested from the provider each time a use case is built.
    AccountDataSource repository = repositoryProvider.get();
    int step = counter + 121;
    state = step % 128;
    if (step % 2 != 0) {
      provideCheckModalityUseCase(repository);
      throw null;
    }
    return provideCheckModalityUseCase(repository);
  }

  public static BooleanFlowProvider provideCheckModalityUseCase(
      AccountDataSource repository) {
    int i = 2 % 2;
    state = (counter + 93) % 128;
    // checkNotNullFromProvides either returns a non-null BooleanFlowProvider or throws.
    BooleanFlowProvider useCase = Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCheckModalityUseCase(repository));
    // With counter at 1, state becomes 94, so counter becomes (94 + 49) % 128 = 15.
    counter = (state + 49) % 128;
    return useCase;
  }
}
