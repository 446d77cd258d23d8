/*
 * Builds GetStatementUseCase objects for dependency injection. get() calls createInstance(), which
 * passes one StatementRepository from the provider to the static newInstance(). The two shared
 * static counters are rewritten along the way and checked for parity.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain;

import javax.inject.Provider;
import dalrolia.StatementRepository;

import dagger.internal.Factory;

public final class GetStatementUseCase_Factory implements Factory {
  // Counters driving the obfuscated control-flow checks.
  private static int parityCounter;
  private static int stepCounter = 1;
  private final Provider<StatementRepository> statementRepositoryProvider;

  public GetStatementUseCase_Factory(Provider<StatementRepository> statementRepositoryProvider) {
    this.statementRepositoryProvider = statementRepositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stepCounter;
    int i2 = i1 & 0x17;
    int i3 = (i1 | 0x17) & ~i2;
    int i4 = -(-(i2 << 1));
    // Equals stepCounter + 23; from 1, parityCounter becomes 24 and i6 is 0, so get() returns the
    // result.
    int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
    parityCounter = i5 % 128;
    int i6 = i5 % 2;
    GetStatementUseCase getStatementUseCase = createInstance();
    if (i6 != 0) {
      int i7 = 18 / 0;
    }
    return getStatementUseCase;
  }

  public GetStatementUseCase createInstance() {
    int i = 2 % 2;
    // Gives 1 + 73 = 74 on a first call, which is even, so the else branch builds the use case.
    int i1 = stepCounter + 73;
    parityCounter = i1 % 128;
    GetStatementUseCase getStatementUseCase;
    if (i1 % 2 != 0) {
      getStatementUseCase = newInstance(statementRepositoryProvider.get());
      int i2 = 93 / 0;
    } else {
      getStatementUseCase = newInstance(statementRepositoryProvider.get());
    }
    int i2 = stepCounter;
    int i3 = ((i2 | 0x2b) << 1) - (i2 ^ 0x2b);
    parityCounter = i3 % 128;
    int i4 = i3 % 2;
    return getStatementUseCase;
  }

  public static GetStatementUseCase newInstance(StatementRepository statementRepository) {
    int i = 2 % 2;
    GetStatementUseCase getStatementUseCase = new GetStatementUseCase(statementRepository);
    // Gives stepCounter + 3 = 4 on a first call, which is even, so the new use case is returned.
    int i1 = stepCounter + 3;
    parityCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return getStatementUseCase;
  }
}
