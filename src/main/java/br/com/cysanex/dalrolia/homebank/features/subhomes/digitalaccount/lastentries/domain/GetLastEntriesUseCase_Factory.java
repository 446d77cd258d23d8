/*
 * Builds GetLastEntriesUseCase objects for Dagger: get() calls getInstance(), which asks the
 * repository provider for a LastEntriesRepository and passes it to the static newInstance(), where
 * the constructor runs. Each of the three methods also updates the static counters flowIndex and
 * flowKey, which every instance shares, and throws when its computed sum is odd.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.domain;

import dalrolia.LastEntriesRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetLastEntriesUseCase_Factory implements Factory {
  // Rolling counters; some of their parities deliberately abort the call.
  private static int flowIndex = 1;
  private static int flowKey;

  private final Provider<LastEntriesRepository> repositoryProvider;

  public GetLastEntriesUseCase_Factory(Provider<LastEntriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // From the initial flowIndex of 1, next is 78 (even), getInstance() sees 54 and newInstance()
    // sees 98, so the first call returns; getInstance() then leaves flowIndex at (98 + 115) % 128
    // = 85.
    int next = flowIndex + 77;
    flowKey = next % 128;
    if (next % 2 != 0) {
      getInstance();
      throw new NullPointerException();
    }
    return getInstance();
  }

  public GetLastEntriesUseCase getInstance() {
    int next = flowIndex + 53;
    flowKey = next % 128;
    if (next % 2 != 0) {
      newInstance(repositoryProvider.get());
      throw new NullPointerException();
    }
    GetLastEntriesUseCase useCase = newInstance(repositoryProvider.get());
    flowIndex = (flowKey + 115) % 128;
    return useCase;
  }

  public static GetLastEntriesUseCase newInstance(LastEntriesRepository repository) {
    GetLastEntriesUseCase useCase = new GetLastEntriesUseCase(repository);
    int next = flowIndex + 97;
    flowKey = next % 128;
    if (next % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    return useCase;
  }
}
