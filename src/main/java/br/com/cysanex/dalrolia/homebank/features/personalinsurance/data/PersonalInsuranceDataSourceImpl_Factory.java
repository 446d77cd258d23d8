/*
 * Builds PersonalInsuranceDataSourceImpl objects for Dagger: get() calls createInstance(), which
 * takes a PersonalInsuranceApi from apiProvider and then a RequestExecutor from
 * requestMakerProvider, and passes both to the static newInstance() wrapper around the
 * constructor. All three methods rewrite the two static counters, which every instance of this
 * factory shares, so each call's path depends on the calls made before it. Every update stores a
 * non-negative sum modulo 128, so both counters stay in 0 to 127.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data;

import dalrolia.PersonalInsuranceApi;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalInsuranceDataSourceImpl_Factory implements Factory<PersonalInsuranceDataSourceImpl> {
  // Counters feeding the opaque branch checks below.
  private static int opCounter;

  private static int callCounter = 1;
  private final Provider<PersonalInsuranceApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public PersonalInsuranceDataSourceImpl_Factory(Provider<PersonalInsuranceApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public PersonalInsuranceDataSourceImpl get() {
    int zero = 2 % 2;
    int current = opCounter;
    int masked = current & 0x1d;
    // Reduces to opCounter + 29, because (c & 0x1d) + (c | 0x1d) equals c + 0x1d; from the
    // starting value 0, callCounter becomes 29.
    int next = masked - ~(current ^ 0x1d | masked) - 1;
    callCounter = next % 128;
    int parity = next % 2;
    PersonalInsuranceDataSourceImpl impl = createInstance();
    // On the first get() newInstance() has left opCounter at 14, so after is 61; only an odd value
    // skips the branch and reaches the return.
    int after = opCounter + 47;
    callCounter = after % 128;
    if (after % 2 == 0) {
      int fault = 33 / 0;
    }
    return impl;
  }

  public PersonalInsuranceDataSourceImpl createInstance() {
    int zero = 2 % 2;
    int current = callCounter;
    // Reduces to callCounter + 27, since (c ^ 0x1b) plus twice (c & 0x1b) is c + 0x1b; with
    // callCounter at 29 this gives 56.
    int next = (current & ~0x1b | ~current & 0x1b) + ((current & 0x1b) << 1);
    opCounter = next % 128;
    int parity = next % 2;
    PersonalInsuranceApi api = apiProvider.get();
    Provider<RequestExecutor> requestMakerProvider = this.requestMakerProvider;
    int after = callCounter;
    int afterMasked = after & 0x15;
    int afterNegated = -(-(after ^ 0x15 | afterMasked));
    // Together with the two lines above, this sums to callCounter + 21; 29 gives 50, an even
    // value, and only even values reach the final return.
    int afterNext = (afterMasked ^ afterNegated) + ((afterNegated & afterMasked) << 1);
    opCounter = afterNext % 128;
    if (afterNext % 2 != 0) {
      newInstance(api, requestMakerProvider.get());
      throw null;
    }
    return newInstance(api, requestMakerProvider.get());
  }

  public static PersonalInsuranceDataSourceImpl newInstance(PersonalInsuranceApi api,
      RequestExecutor requestMaker) {
    int zero = 2 % 2;
    PersonalInsuranceDataSourceImpl impl = new PersonalInsuranceDataSourceImpl(api, requestMaker);
    int current = callCounter;
    // Equals callCounter + 113; 29 + 113 = 142, which is stored as 14.
    int next = (current & 0x71) + (current | 0x71);
    opCounter = next % 128;
    int parity = next % 2;
    return impl;
  }
}
