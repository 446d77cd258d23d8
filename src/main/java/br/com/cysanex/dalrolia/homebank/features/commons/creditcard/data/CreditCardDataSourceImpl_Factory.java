/*
 * Creates CreditCardDataSourceImpl objects for Dagger from a CreditCardService provider and a
 * RequestExecutor provider. get() calls createDataSource(), which reads both providers in argument
 * order and passes the results to the static newInstance() wrapper around the constructor. Each
 * method also derives one of the class-wide counters flowState and guardState from the other,
 * modulo 128, and branches on the parity of the result.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data;

import dalrolia.CreditCardService;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditCardDataSourceImpl_Factory implements Factory {
  private static int flowState;

  private static int guardState = 1;

  private final Provider<CreditCardService> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CreditCardDataSourceImpl_Factory(Provider<CreditCardService> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // guardState becomes flowState + 7 modulo 128, and i3 keeps that sum's parity for the test
    // after the data source is built.
    int i2 = flowState + 7;
    guardState = i2 % 128;
    int i3 = i2 % 2;
    CreditCardDataSourceImpl createDataSource = createDataSource();
    if (i3 == 0) {
      int rint = 38 / 0;
    }
    return createDataSource;
  }

  public CreditCardDataSourceImpl createDataSource() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = (((i2 | 116) << 1) - (i2 ^ 116));
    // Together these give guardState + 115: the first step is 2 * (g | 116) - (g ^ 116) = g + 116,
    // and ~x + 2x is x - 1. From the initial guardState of 1 the result is 116, which is even.
    int i4 = (~(i3)) + (i3 << 1);
    flowState = i4 % 128;
    if (i4 % 2 != 0) {
      CreditCardService creditCardService = this.apiProvider.get();
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    CreditCardDataSourceImpl newInstance = newInstance(this.apiProvider.get(), this.requestMakerProvider.get());
    int i5 = guardState;
    int i6 = i5 & 45;
    int i7 = (i5 | 45) & (~i6);
    int i8 = -(-(i6 << 1));
    // The XOR plus twice the AND gives guardState + 45.
    int i9 = (i7 & i8) + (i7 | i8);
    flowState = i9 % 128;
    if (i9 % 2 != 0) {
      new Object[]{-1, 0}.hashCode();
      throw null;
    }
    return newInstance;
  }

  public static CreditCardDataSourceImpl newInstance(CreditCardService creditCardService,
      RequestExecutor requestExecutor) {
    int i = 2 % 2;
    CreditCardDataSourceImpl creditCardDataSourceImpl = new CreditCardDataSourceImpl(creditCardService, requestExecutor);
    int i2 = flowState;
    // The AND plus the OR equals flowState + 69.
    int i3 = (i2 & 69) + (i2 | 69);
    guardState = i3 % 128;
    if ((i3 % 2 == 0 ? 'O' : '-') == 'O') {
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    return creditCardDataSourceImpl;
  }
}
