/*
 * Wraps a CreditCardDataSource provider so that Dagger can build CreditCardRepositoryImpl: get()
 * calls createRepository(), which fetches the data source and passes it to the static
 * newInstance(). Here flowState starts at 1 and guardState at 0, and each method updates one
 * counter from the other modulo 128 before testing its parity.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data;

import dalrolia.CreditCardDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditCardRepositoryImpl_Factory implements Factory {
  private static int flowState = 1;

  private static int guardState;

  private final Provider<CreditCardDataSource> creditCardDataSourceProvider;

  public CreditCardRepositoryImpl_Factory(
      Provider<CreditCardDataSource> creditCardDataSourceProvider) {
    this.creditCardDataSourceProvider = creditCardDataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowState;
    // The AND plus the OR minus one is flowState + 83; from the initial 1 this sets guardState to
    // 84.
    int i3 = (i2 & 84) + (i2 | 84) - 1;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    CreditCardRepositoryImpl createRepository = createRepository();
    int i5 = flowState;
    int i6 = (i5 ^ 101) + ((i5 & 101) << 1);
    guardState = i6 % 128;
    int i7 = i6 % 2;
    return createRepository;
  }

  public CreditCardRepositoryImpl createRepository() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = (i2 | 9) << 1;
    int i4 = -(i2 ^ 9);
    // i3 + i4 equals 2 * (g | 9) - (g ^ 9), which is guardState + 9; after get() sets guardState
    // to 84 this is 93, which is odd, so the final return runs.
    int i5 = (i4 ^ i3) + ((i4 & i3) << 1);
    flowState = i5 % 128;
    int i6 = i5 % 2;
    // The data source is fetched once, before the parity test, so both branches pass the same
    // object to newInstance().
    Object obj = this.creditCardDataSourceProvider.get();
    if (i6 == 0) {
      CreditCardRepositoryImpl creditCardRepositoryImpl = newInstance((CreditCardDataSource) obj);
      int i7 = 29 / 0;
      return creditCardRepositoryImpl;
    }
    return newInstance((CreditCardDataSource) obj);
  }

  public static CreditCardRepositoryImpl newInstance(CreditCardDataSource creditCardDataSource) {
    int i = 2 % 2;
    CreditCardRepositoryImpl creditCardRepositoryImpl = new CreditCardRepositoryImpl(creditCardDataSource);
    int i2 = flowState;
    // The first term is flowState ^ 3, and adding twice flowState & 3 gives flowState + 3.
    int i3 = ((i2 & (-4)) | ((~i2) & 3)) + ((((i2 & 3)) << 1));
    guardState = i3 % 128;
    if (i3 % 2 != 0) {
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    return creditCardRepositoryImpl;
  }
}
