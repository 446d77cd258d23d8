/*
 * Builds GetStatementShippingTypeUseCase objects for dependency injection, passing one
 * StatementRepository from the provider to the static newInstance() via createInstance(). The
 * shared static counters are advanced at each step, and which return path runs depends on their
 * parity.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain;

import javax.inject.Provider;
import dalrolia.StatementRepository;

import dagger.internal.Factory;

public final class GetStatementShippingTypeUseCase_Factory implements Factory {
  // Counters driving the obfuscated control-flow checks.
  private static int parityCounter;
  private static int stepCounter = 1;
  private final Provider<StatementRepository> statementRepositoryProvider;

  public GetStatementShippingTypeUseCase_Factory(
      Provider<StatementRepository> statementRepositoryProvider) {
    this.statementRepositoryProvider = statementRepositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // From parityCounter 0 this is 115, which is odd, so get() returns createInstance() at the
    // last line.
    int i1 = parityCounter + 115;
    stepCounter = i1 % 128;
    if (i1 % 2 == 0) {
      createInstance();
      throw null;
    }
    return createInstance();
  }

  public GetStatementShippingTypeUseCase createInstance() {
    int i = 2 % 2;
    int i1 = stepCounter;
    int i2 = i1 & 0x2b;
    int i3 = i1 ^ 0x2b | i2;
    // i4 is (stepCounter & 43) + (stepCounter | 43), which is stepCounter + 43. Here 115 + 43 =
    // 158, which is even, so the repository is fetched once below.
    int i4 = (i2 & i3) + (i3 | i2);
    parityCounter = i4 % 128;
    if (i4 % 2 != 0) {
      newInstance(statementRepositoryProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    GetStatementShippingTypeUseCase getStatementShippingTypeUseCase = newInstance(statementRepositoryProvider.get());
    int i5 = parityCounter;
    int i6 = i5 & 0xb;
    int i7 = ((i5 ^ 0xb | i6) << 1) - ((i5 | 0xb) & ~i6);
    stepCounter = i7 % 128;
    int i8 = i7 % 2;
    return getStatementShippingTypeUseCase;
  }

  public static GetStatementShippingTypeUseCase newInstance(
      StatementRepository statementRepository) {
    int i = 2 % 2;
    GetStatementShippingTypeUseCase getStatementShippingTypeUseCase = new GetStatementShippingTypeUseCase(statementRepository);
    // -2 - ~x is x - 1, so this is parityCounter + 33; with 30 from createInstance() it gives 63,
    // which is odd.
    int i1 = -2 - ~(parityCounter + 34);
    stepCounter = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 4 / 0;
    }
    return getStatementShippingTypeUseCase;
  }
}
