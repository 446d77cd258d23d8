/*
 * Builds CreatePasswordRepositoryImpl objects: get calls provide, which takes a
 * CreatePasswordDataSource from its provider and passes it to newInstance. Each branch is chosen
 * by the parity of a sum of the two static counters, which all three methods read and write modulo
 * 128, so both stay within 0 to 127.
 */
package br.com.cysanex.dalrolia.authentication.features.password.data;

import dalrolia.CreatePasswordDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreatePasswordRepositoryImpl_Factory implements Factory {
  // Control-flow counters; the parity of their sums guards the trap branches below.
  private static int flowState;
  private static int flowSeed = 1;

  private final Provider<CreatePasswordDataSource> dataSourceProvider;

  public CreatePasswordRepositoryImpl_Factory(
      Provider<CreatePasswordDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    int next = flowSeed + 7;
    flowState = next % 128;
    CreatePasswordRepositoryImpl instance = provide();
    if (next % 2 != 0) {
      int trap = 74 / 0;
    }
    return instance;
  }

  public CreatePasswordRepositoryImpl provide() {
    // From the initial values this sum is 36 (even); newInstance then moves flowSeed to 11 through
    // 139 (odd), the check here is 78 (even) and get's earlier sum of 8 is even, so the repository
    // is returned.
    int next = flowSeed + 0x23;
    flowState = next % 128;
    if (next % 2 != 0) {
      newInstance(dataSourceProvider.get());
      throw null;
    }
    CreatePasswordRepositoryImpl instance = newInstance(dataSourceProvider.get());
    int check = flowSeed + 0x43;
    flowState = check % 128;
    if (check % 2 != 0) {
      throw null;
    }
    return instance;
  }

  public static CreatePasswordRepositoryImpl newInstance(CreatePasswordDataSource dataSource) {
    CreatePasswordRepositoryImpl instance = new CreatePasswordRepositoryImpl(dataSource);
    int next = flowState + 0x67;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      int trap = 32 / 0;
    }
    return instance;
  }
}
