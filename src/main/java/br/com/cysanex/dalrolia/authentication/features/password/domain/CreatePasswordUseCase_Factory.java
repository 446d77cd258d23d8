/*
 * Builds CreatePasswordUseCase objects around a CreatePasswordRepository taken from the injected
 * provider; get reaches provide, which passes the repository to newInstance. The three methods
 * chain through the shared static counters, each step feeding the sum that decides whether the
 * next call returns.
 */
package br.com.cysanex.dalrolia.authentication.features.password.domain;

import dalrolia.CreatePasswordRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreatePasswordUseCase_Factory implements Factory {
  // Control-flow counters; the parity of their sums guards the trap branches below.
  private static int flowState;
  private static int flowSeed = 1;

  private final Provider<CreatePasswordRepository> repositoryProvider;

  public CreatePasswordUseCase_Factory(Provider<CreatePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // From the initial values this sum is 93 (odd), so provide runs once; inside it the sums are
    // 144 (even), then 136 in newInstance (even), then 33 (odd), so the use case is returned and
    // flowSeed ends at 33.
    int next = flowState + 0x5d;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      provide();
      throw null;
    }
    return provide();
  }

  public CreatePasswordUseCase provide() {
    flowState = (flowSeed + 0x19) % 128;
    CreatePasswordRepository repository = repositoryProvider.get();
    int next = flowSeed + 51;
    flowState = next % 128;
    if (next % 2 != 0) {
      newInstance(repository);
      ((Object) null).hashCode();
      throw null;
    }
    CreatePasswordUseCase useCase = newInstance(repository);
    int check = flowState + 0x19;
    flowSeed = check % 128;
    if (check % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public static CreatePasswordUseCase newInstance(CreatePasswordRepository repository) {
    CreatePasswordUseCase useCase = new CreatePasswordUseCase(repository);
    int next = flowSeed + 0x2b;
    flowState = next % 128;
    if (next % 2 != 0) {
      int trap = 78 / 0;
    }
    return useCase;
  }
}
