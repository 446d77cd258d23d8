/*
 * Builds StatementRepositoryImpl objects for dependency injection. get() delegates to
 * createInstance(), which takes one StatementRemoteDataSource from the provider and hands it to
 * the static newInstance(). Each step rewrites the two shared static counters and may branch on
 * their parity.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data;

import javax.inject.Provider;
import dalrolia.StatementRemoteDataSource;

import dagger.internal.Factory;

public final class StatementRepositoryImpl_Factory implements Factory {
  // Counters driving the obfuscated control-flow checks.
  private static int parityCounter;
  private static int stepCounter = 1;
  private final Provider<StatementRemoteDataSource> statementDataSourceProvider;

  public StatementRepositoryImpl_Factory(
      Provider<StatementRemoteDataSource> statementDataSourceProvider) {
    this.statementDataSourceProvider = statementDataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // Trace of a first call from parityCounter 0: stepCounter becomes 1 here. createInstance()
    // sets parityCounter to 1 + 61 = 62, and newInstance() sets it to 1 + 35 = 36, which is even,
    // so it returns. createInstance() then sets it to 1 + 29 = 30, also even. Finally it becomes 1
    // + 37 = 38 back here, which is even as well.
    int i1 = parityCounter + 1;
    stepCounter = i1 % 128;
    int i2 = i1 % 2;
    StatementRepositoryImpl statementRepositoryImpl = createInstance();
    int i3 = stepCounter;
    int i4 = (i3 ^ 0x25) + ((i3 & 0x25) << 1);
    parityCounter = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return statementRepositoryImpl;
  }

  public StatementRepositoryImpl createInstance() {
    int i = 2 % 2;
    int i1 = stepCounter;
    int i2 = i1 & 0x3d;
    int i3 = -(-(i1 ^ 0x3d | i2));
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    parityCounter = i4 % 128;
    int i5 = i4 % 2;
    StatementRepositoryImpl statementRepositoryImpl = newInstance(statementDataSourceProvider.get());
    int i6 = stepCounter;
    int i7 = (i6 & 0x1d) - ~-(-(i6 | 0x1d)) - 1;
    parityCounter = i7 % 128;
    if (i7 % 2 != 0) {
      int i8 = 6 / 0;
    }
    return statementRepositoryImpl;
  }

  public static StatementRepositoryImpl newInstance(
      StatementRemoteDataSource statementDataSource) {
    int i = 2 % 2;
    StatementRepositoryImpl statementRepositoryImpl = new StatementRepositoryImpl(statementDataSource);
    int i1 = stepCounter;
    int i2 = i1 ^ 0x23;
    int i3 = -(-((i1 & 0x23) << 1));
    int i4 = (i2 & i3) + (i3 | i2);
    parityCounter = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return statementRepositoryImpl;
  }
}
