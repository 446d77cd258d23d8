/*
 * Builds StatementDataSourceImpl objects for dependency injection. get() calls createInstance(),
 * which pulls one value from each provider and passes both to the static newInstance(). A new
 * instance is built on every get(), since nothing is cached. Static counters shared by all
 * factories of this class are updated at each step, and branches depend on their parity.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class StatementDataSourceImpl_Factory implements Factory {
  // Counters driving the obfuscated control-flow checks.
  private static int parityCounter;
  private static int stepCounter = 1;
  /**
   * Typed as Object; newInstance casts the value to StatementApi, so a provider yielding another
   * type fails there with ClassCastException.
   */
  private final Provider<Object> statementApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public StatementDataSourceImpl_Factory(Provider<Object> statementApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.statementApiProvider = statementApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stepCounter;
    // Equals stepCounter + 119, so the first call sets parityCounter to 120.
    int i2 = (i1 ^ 0x77) + ((i1 & 0x77) << 1);
    parityCounter = i2 % 128;
    int i3 = i2 % 2;
    StatementDataSourceImpl statementDataSourceImpl = createInstance();
    int i4 = parityCounter;
    int i5 = i4 & 0x61;
    int i6 = (i4 | 0x61) & ~i5;
    int i7 = -(-(i5 << 1));
    int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
    stepCounter = i8 % 128;
    int i9 = i8 % 2;
    return statementDataSourceImpl;
  }

  public StatementDataSourceImpl createInstance() {
    int i = 2 % 2;
    int i1 = parityCounter;
    // Equals parityCounter + 47; with 120 from get() this is 167, which is odd, so both providers
    // are queried below.
    int i2 = (i1 & 0x2f) + (i1 | 0x2f);
    stepCounter = i2 % 128;
    if (i2 % 2 == 0) {
      statementApiProvider.get();
      throw null;
    }
    Object object = statementApiProvider.get();
    RequestExecutor requestExecutor = requestMakerProvider.get();
    int i3 = stepCounter;
    int i4 = i3 & 0x59;
    int i5 = (i3 ^ 0x59 | i4) << 1;
    int i6 = -((i3 | 0x59) & ~i4);
    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
    parityCounter = i7 % 128;
    int i8 = i7 % 2;
    StatementDataSourceImpl statementDataSourceImpl = newInstance(object, requestExecutor);
    int i9 = parityCounter + 20;
    // ~i9 + (i9 << 1) is i9 - 1, so stepCounter becomes parityCounter + 19, mod 128.
    int i10 = ~i9 + (i9 << 1);
    stepCounter = i10 % 128;
    int i11 = i10 % 2;
    return statementDataSourceImpl;
  }

  public static StatementDataSourceImpl newInstance(Object statementApi,
      RequestExecutor requestMaker) {
    int i = 2 % 2;
    StatementDataSourceImpl statementDataSourceImpl = new StatementDataSourceImpl((StatementApi) statementApi, requestMaker);
    int i1 = parityCounter;
    int i2 = i1 & 0x4b;
    int i3 = (i1 ^ 0x4b | i2) << 1;
    int i4 = -((i1 | 0x4b) & ~i2);
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    stepCounter = i5 % 128;
    if (i5 % 2 == 0) {
      int i6 = 25 / 0;
    }
    return statementDataSourceImpl;
  }
}
