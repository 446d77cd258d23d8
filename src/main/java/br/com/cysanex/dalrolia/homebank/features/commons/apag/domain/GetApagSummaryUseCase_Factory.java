/*
 * Builds GetApagSummaryUseCase objects: get() hands off to createUseCase(), which fetches the
 * summary flow provider and then the user-info holder, and passes both to the static
 * newInstance(). Around each step the class-wide counters flowState and guardState are recomputed
 * from each other modulo 128, and the parity of the new value decides which branch runs.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.domain;

import dalrolia.ApagSummaryFlowProvider;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for GetApagSummaryUseCase, built from the repository and user-info providers
 * in constructor order.
 */
public final class GetApagSummaryUseCase_Factory implements Factory {
  private static int flowState;

  private static int guardState = 1;

  private final Provider<ApagSummaryFlowProvider> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public GetApagSummaryUseCase_Factory(Provider<ApagSummaryFlowProvider> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = i2 + 16;
    // ~i3 + (i3 << 1) equals i3 - 1, so flowState becomes guardState + 15; from the initial
    // guardState of 1 that is 16.
    int i4 = (~i3) + (i3 << 1);
    flowState = i4 % 128;
    int i5 = i4 % 2;
    GetApagSummaryUseCase createUseCase = createUseCase();
    int i6 = flowState;
    int i7 = i6 + 65;
    guardState = i7 % 128;
    int i8 = i7 % 2;
    return createUseCase;
  }

  public GetApagSummaryUseCase createUseCase() {
    int i = 2 % 2;
    int i2 = flowState;
    int i3 = i2 & 97;
    int i4 = i2 ^ 97;
    // Because i3 is the AND and i4 the XOR with 97, this sums to flowState + 97; flowState 16, for
    // example, gives 113, which is odd, so i6 is 1.
    int i5 = (i3 ^ (-(-(i4|i3)))) + (((i4 | i3) & i3) << 1);
    guardState = i5 % 128;
    int i6 = i5 % 2;
    Object obj = this.repositoryProvider.get();
    // Both arms apply the same cast, so the parity does not change the object kept.
    ApagSummaryFlowProvider apagSummaryFlowProvider = i6 != 0 ? (ApagSummaryFlowProvider) obj : (ApagSummaryFlowProvider) obj;
    if (i6 == 0) {
      int i20 = 87 / 0;
    }
    int i7 = flowState;
    int i8 = i7 & 97;
    int i9 = (i7 ^ 97) | i8;
    // (i7 | 97) plus (i7 & 97) equals i7 + 97, so guardState becomes flowState + 97 modulo 128,
    // and its parity picks the branch below.
    int i10 = i9 + i8;
    guardState = i10 % 128;
    if (i10 % 2 == 0) {
      UserInfoHolder userInfoHolder = this.userInfoProvider.get();
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    GetApagSummaryUseCase newInstance = newInstance(apagSummaryFlowProvider, this.userInfoProvider.get());
    int i11 = flowState;
    int i12 = (((i11 & 49) | (i11 ^ 49))) << 1;
    // This reduces to 2 * (flowState | 49) - (flowState ^ 49), which equals flowState + 49.
    int i13 = (i12 ^ (-(((~i11) & 49) | (i11 & (~49)))))+(((i12 & (-(((~i11) & 49) | (i11 & (~49)))))) << 1);
    guardState = i13 % 128;
    if (!(i13 % 2 != 0)) {
      int i14 = 79 / 0;
    }
    return newInstance;
  }

  public static GetApagSummaryUseCase newInstance(ApagSummaryFlowProvider apagSummaryFlowProvider,
      UserInfoHolder userInfoHolder) {
    int i = 2 % 2;
    GetApagSummaryUseCase getApagSummaryUseCase = new GetApagSummaryUseCase(apagSummaryFlowProvider, userInfoHolder);
    int i2 = guardState;
    int i3 = i2 & 35;
    // The terms collapse to guardState + 35, stored modulo 128 in flowState.
    int i4 = i3 - (~(((i2 ^ 35) | i3))) - 1;
    flowState = i4 % 128;
    if (i4 % 2 != 0) {
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    return getApagSummaryUseCase;
  }
}
