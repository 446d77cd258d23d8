/*
 * Builds PersonalCreditDataSourceImpl objects from two providers. get() calls createImpl(), which
 * fetches a PersonalCreditApi and then a RequestExecutor and passes both to the static
 * newInstance(), where the constructor runs. No instance is kept, so each call produces a new data
 * source. The two static counters are shared across methods and instances; each step reads one
 * counter and writes the other, and their parity decides the branch.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.data;

import dalrolia.PersonalCreditApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class PersonalCreditDataSourceImpl_Factory implements Factory {
  // Counters feeding the opaque branch predicates below
  private static int activeState = 1;
  private static int slotState;
  private final Provider<PersonalCreditApi> apiProvider;

  /**
   * Supplies the RequestExecutor that becomes the data source's second constructor argument.
   */
  private final Provider<RequestExecutor> requestMakerProvider;

  public PersonalCreditDataSourceImpl_Factory(Provider<PersonalCreditApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  public PersonalCreditDataSourceImpl createImpl() {
      int i = 2 % 2;
      int i2 = slotState;
      int i3 = i2 ^ 25;
      int i4 = i3 + ((i2 & 25) << 1);
      activeState = i4 % 128;
      int i5 = i4 % 2;
      // The API is resolved before the executor, which is fetched inside either branch, so any
      // provider side effects happen in that order.
      PersonalCreditApi personalCreditApi = apiProvider.get();
      int b = slotState;
      int i6 = b & 25;
      int i7 = b ^ 25;
      int i8 = i7 + (-(-(i6 << 1)));
      activeState = i8 % 128;
      PersonalCreditDataSourceImpl newInstance;
      if (i8 % 2 == 0) {
          newInstance = newInstance(personalCreditApi, requestMakerProvider.get());
          int i12 = 80 / 0;
      } else {
          newInstance = newInstance(personalCreditApi, requestMakerProvider.get());
      }
      int b2 = activeState;
      int i9 = b2 & 95;
      int i10 = b2 ^ 95;
      int i11 = i10 + (i9 << 1);
      slotState = i11 % 128;
      if (i11 % 2 != 0) {
          int i13 = 39 / 0;
      }
      return newInstance;
  }

  /**
   * Takes resolved dependencies directly, so it can be called without any providers.
   */
  public static PersonalCreditDataSourceImpl newInstance(PersonalCreditApi personalCreditApi, RequestExecutor requestExecutor) {
      int i = 2 % 2;
      PersonalCreditDataSourceImpl personalCreditDataSourceImpl = new PersonalCreditDataSourceImpl(personalCreditApi, requestExecutor);
      int b = activeState;
      int i1 = b & 113;
      int i2 = ((b ^ 113 | i1) << 1) - ((b | 113) & ~i1);
      slotState = i2 % 128;
      int i3 = i2 % 2;
      return personalCreditDataSourceImpl;
  }

  @Override
  public Object get() {
      int i = 2 % 2;
      int b = activeState;
      int i2 = ((b ^ 114) + ((b & 114) << 1)) - 1;
      slotState = i2 % 128;
      int i3 = i2 % 2;
      // Each get() call resolves both providers again through createImpl().
      PersonalCreditDataSourceImpl createImpl = createImpl();
      int b2 = slotState;
      int i4 = b2 & 5;
      int i5 = (-(-((b2 ^ 5) | i4))) << 1;
      int i6 = i5 - ((b2 | 5) & (~i4));
      activeState = i6 % 128;
      int i7 = i6 % 2;
      return createImpl;
  }
}
