/*
 * Builds DigitalAccountDataSourceImpl objects for dependency injection: get calls create, which
 * fetches an API and a request executor from the two providers and hands them to the static
 * newInstance, where the constructor runs. The methods also rewrite two static counters modulo 128
 * and test their parity, so every instance and every call shares and advances the same counters.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data;

import dalrolia.DigitalAccountApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class DigitalAccountDataSourceImpl_Factory implements Factory {
  // Opaque counter state; updated on every call and read only by the branch checks below.
  private static int primaryState = 1;

  private static int secondaryState = 0;

  private final Provider<DigitalAccountApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    // (low | high) doubled minus (high ^ low) reduces to value + 3, so the first call sets
    // primaryState to 3 before create runs.
    int value = secondaryState;
    int low = value & 3;
    int high = value | 3;
    int next = ((low | high) << 1) - (high ^ low);
    primaryState = next % 128;
    int parity = next % 2;
    DigitalAccountDataSourceImpl instance = create();
    int current = primaryState;
    // Reduces to current + 85, giving 92 after a first create has left primaryState at 7.
    int updated = (current & ~0x55 | ~current & 0x55) + ((current & 0x55) << 1);
    secondaryState = updated % 128;
    if (updated % 2 != 0) {
      int trap = 81 / 0;
    }
    return instance;
  }

  public DigitalAccountDataSourceImpl_Factory(Provider<DigitalAccountApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  public DigitalAccountDataSourceImpl create() {
    int unused = 2 % 2;
    int value = primaryState;
    int masked = value & 0x55;
    int combined = -(-(value ^ 0x55 | masked));
    // masked plus combined reduces to value + 85; with primaryState at 3 this is 88, which is
    // even, so the branch is skipped.
    int next = (masked & combined) + (combined | masked);
    secondaryState = next % 128;
    if (next % 2 != 0) {
      DigitalAccountApi api = apiProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    DigitalAccountApi api = apiProvider.get();
    RequestExecutor requestExecutor = requestMakerProvider.get();
    int current = primaryState;
    int flipped = current & ~0x27 | ~current & 0x27;
    int carry = -(-((current & 0x27) << 1));
    int updated = ((flipped | carry) << 1) - (carry ^ flipped);
    secondaryState = updated % 128;
    int parity = updated % 2;
    // newInstance sets primaryState to secondaryState + 93, here 42 + 93 = 135, stored as 7, which
    // get reads afterwards.
    DigitalAccountDataSourceImpl instance = newInstance(api, requestExecutor);
    int last = primaryState;
    int lastFlipped = last & ~9 | ~last & 9;
    int lastCarry = -(-((last & 9) << 1));
    int finalValue = (lastFlipped ^ lastCarry) + ((lastCarry & lastFlipped) << 1);
    secondaryState = finalValue % 128;
    int finalParity = finalValue % 2;
    return instance;
  }

  public static DigitalAccountDataSourceImpl newInstance(DigitalAccountApi api,
      RequestExecutor requestExecutor) {
    int unused = 2 % 2;
    DigitalAccountDataSourceImpl instance = new DigitalAccountDataSourceImpl(api, requestExecutor);
    // Since ~x is -x - 1, next is secondaryState + 93.
    int next = -2 - ~(secondaryState + 94);
    primaryState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }
}
