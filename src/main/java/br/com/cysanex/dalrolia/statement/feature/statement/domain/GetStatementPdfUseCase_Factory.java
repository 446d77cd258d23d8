/*
 * Builds GetStatementPdfUseCase objects for dependency injection. get() calls createInstance(),
 * which takes a StatementRepository from the provider and passes it to the static newInstance().
 * Each method also rewrites one of the two shared static counters.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain;

import javax.inject.Provider;
import dalrolia.StatementRepository;

import dagger.internal.Factory;

public final class GetStatementPdfUseCase_Factory implements Factory {
  // Counters driving the obfuscated control-flow checks.
  private static int stepCounter = 1;
  private static int parityCounter;
  private final Provider<StatementRepository> statementRepositoryProvider;

  public GetStatementPdfUseCase_Factory(
      Provider<StatementRepository> statementRepositoryProvider) {
    this.statementRepositoryProvider = statementRepositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = parityCounter;
    // Equals parityCounter + 69, giving 69 on the first call.
    int i2 = (i1 ^ 0x46) + ((i1 & 0x46) << 1) - 1;
    stepCounter = i2 % 128;
    int i3 = i2 % 2;
    GetStatementPdfUseCase getStatementPdfUseCase = createInstance();
    int i4 = stepCounter;
    int i5 = (i4 ^ 0x7a) + ((i4 & 0x7a) << 1) - 1;
    parityCounter = i5 % 128;
    int i6 = i5 % 2;
    return getStatementPdfUseCase;
  }

  public GetStatementPdfUseCase createInstance() {
    int i = 2 % 2;
    int i1 = parityCounter;
    // Equals parityCounter + 83; on a first call this is 83, so i3 is 1 and the repository goes
    // straight to newInstance() at the return.
    int i2 = (i1 ^ 0x54) + ((i1 & 0x54) << 1) - 1;
    stepCounter = i2 % 128;
    int i3 = i2 % 2;
    Object obj = statementRepositoryProvider.get();
    if (i3 == 0) {
      newInstance((StatementRepository) obj);
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance((StatementRepository) obj);
  }

  public static GetStatementPdfUseCase newInstance(StatementRepository statementRepository) {
    int i = 2 % 2;
    GetStatementPdfUseCase getStatementPdfUseCase = new GetStatementPdfUseCase(statementRepository);
    int i1 = stepCounter;
    // Equals stepCounter + 97: 83 + 97 = 180, which is even, so the use case is returned, and
    // parityCounter keeps 180 mod 128 = 52.
    int i2 = (i1 ^ 0x62) + ((i1 & 0x62) << 1) - 1;
    parityCounter = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return getStatementPdfUseCase;
  }
}
