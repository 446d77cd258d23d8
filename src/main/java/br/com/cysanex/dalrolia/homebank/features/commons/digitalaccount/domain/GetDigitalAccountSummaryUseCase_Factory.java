/*
 * Builds GetDigitalAccountSummaryUseCase objects for dependency injection: get calls create, which
 * fetches the repository first and the user info second from their providers and passes both to
 * the static newInstance. The methods also chain two static counters modulo 128, with most steps
 * reading what the step before wrote, so each call's numbers depend on every earlier call.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain;

import dalrolia.DigitalAccountSummaryFetcher;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class GetDigitalAccountSummaryUseCase_Factory implements Factory {
  // Opaque counter state; updated on every call and read only by the branch checks below.
  private static int secondaryState = 0;

  private static int primaryState = 1;

  private final Provider<DigitalAccountSummaryFetcher> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int value = primaryState;
    int masked = value & 0x6d;
    // The first term equals value ^ 0x6d, so next is value + 109, which is 110 on a first call.
    int next = ((value | 0x6d) & ~masked) + (masked << 1);
    secondaryState = next % 128;
    int parity = next % 2;
    GetDigitalAccountSummaryUseCase useCase = create();
    int current = primaryState;
    int updated = (current ^ 0xd) + ((current & 0xd) << 1);
    secondaryState = updated % 128;
    if (updated % 2 != 0) {
      int trap = 19 / 0;
    }
    return useCase;
  }

  public GetDigitalAccountSummaryUseCase_Factory(
      Provider<DigitalAccountSummaryFetcher> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public GetDigitalAccountSummaryUseCase create() {
    int unused = 2 % 2;
    int value = secondaryState;
    int sum = ((value | 0x1e) << 1) - (value ^ 0x1e);
    // ~sum + 2·sum is sum - 1, and sum is value + 30, so 110 gives 139 and primaryState becomes
    // 11.
    int next = ~sum + (sum << 1);
    primaryState = next % 128;
    int parity = next % 2;
    DigitalAccountSummaryFetcher repository = repositoryProvider.get();
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int current = primaryState;
    // Reduces to current + 49; 11 gives 60, which is even, so the else arm builds the use case.
    int updated = ((current | 0x31) << 1) - (current ^ 0x31);
    secondaryState = updated % 128;
    int updatedParity = updated % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    GetDigitalAccountSummaryUseCase useCase;
    if (updatedParity != 0) {
      useCase = newInstance(repository, userInfo);
      int trap = 53 / 0;
    } else {
      useCase = newInstance(repository, userInfo);
    }
    int last = secondaryState;
    // Reduces to last + 87; newInstance leaves 92, so primaryState ends at 179 mod 128 = 51, which
    // get then reads.
    int finalValue = (last ^ 0x57) - ~-(-((last & 0x57) << 1)) - 1;
    primaryState = finalValue % 128;
    int finalParity = finalValue % 2;
    return useCase;
  }

  public static GetDigitalAccountSummaryUseCase newInstance(
      DigitalAccountSummaryFetcher repository, UserInfoHolder userInfo) {
    int unused = 2 % 2;
    GetDigitalAccountSummaryUseCase useCase = new GetDigitalAccountSummaryUseCase(repository, userInfo);
    int value = primaryState;
    int masked = value & 0x51;
    int combined = -(-(value ^ 0x51 | masked));
    // masked plus combined reduces to value + 81, which is 92 when primaryState is 11.
    int next = ((masked | combined) << 1) - (combined ^ masked);
    secondaryState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }
}
