/*
 * Builds GetDigitalAccountStatusUseCase objects for dependency injection: get calls create, which
 * passes the status holder from the provider to the static newInstance for construction. The
 * counter updates around these calls only read primaryState and only write secondaryState.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain;

import dalrolia.DigitalAccountStatusHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetDigitalAccountStatusUseCase_Factory implements Factory {
  // Opaque counter state; updated on every call and read only by the branch checks below.
  private static int secondaryState = 0;

  /**
   * Never reassigned, so every expression below sees 1 and each call computes the same numbers.
   */
  private static int primaryState = 1;

  private final Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int value = primaryState;
    int sum = (value & 0x3a) + (value | 0x3a);
    // sum is 1 + 58 = 59, and ~sum + 2·sum is sum - 1, so next is 58.
    int next = ~sum + (sum << 1);
    secondaryState = next % 128;
    int parity = next % 2;
    GetDigitalAccountStatusUseCase useCase = create();
    int current = primaryState;
    int updated = (current & 0x55) + (current | 0x55);
    secondaryState = updated % 128;
    if (updated % 2 != 0) {
      throw null;
    }
    return useCase;
  }

  public GetDigitalAccountStatusUseCase_Factory(
      Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider) {
    this.digitalAccountStatusInfoProvider = digitalAccountStatusInfoProvider;
  }

  public GetDigitalAccountStatusUseCase create() {
    int unused = 2 % 2;
    int next = primaryState + 55;
    secondaryState = next % 128;
    // 1 + 55 = 56 is even, so this branch never runs.
    if (next % 2 != 0) {
      newInstance(digitalAccountStatusInfoProvider.get());
      throw null;
    }
    GetDigitalAccountStatusUseCase useCase = newInstance(digitalAccountStatusInfoProvider.get());
    int updated = primaryState + 43;
    secondaryState = updated % 128;
    int parity = updated % 2;
    return useCase;
  }

  public static GetDigitalAccountStatusUseCase newInstance(
      DigitalAccountStatusHolder digitalAccountStatusInfo) {
    int unused = 2 % 2;
    GetDigitalAccountStatusUseCase useCase = new GetDigitalAccountStatusUseCase(digitalAccountStatusInfo);
    int value = primaryState;
    int masked = value & 0x73;
    // Reduces to masked + (value | 0x73), which is value + 115, or 116.
    int next = masked - ~-(-(value ^ 0x73 | masked)) - 1;
    secondaryState = next % 128;
    int parity = next % 2;
    return useCase;
  }
}
