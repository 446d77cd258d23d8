/*
 * Supplies GetApagStatusUseCase instances for Dagger: get() delegates to createUseCase(), which
 * pulls an AcquisitionStatusHolder from the injected provider and hands it to the static
 * newInstance(). Each method also rewrites the static counters flowState and guardState, keeps
 * them below 128 with the remainder operation, and branches on the parity of the new value. Both
 * counters belong to the class, so every instance advances the same pair.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.domain;

import dalrolia.AcquisitionStatusHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetApagStatusUseCase_Factory implements Factory {
  /**
   * Starts at 0; get() and createUseCase() write it, and get() and newInstance() read it.
   */
  private static int flowState;

  private static int guardState = 1;

  private final Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider;

  public GetApagStatusUseCase_Factory(
      Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider) {
    this.acquisitionStatusInfoProvider = acquisitionStatusInfoProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowState;
    int i3 = i2 & 27;
    // The bit terms reduce to flowState + 28, so i5 is flowState + 27; from the initial 0 this
    // gives 27, which is odd, so the call continues to the createUseCase2 path.
    int i4 = i3 - (~(-(-((i2 ^ 27) | i3))));
    int i5 = i4 - 1;
    guardState = i5 % 128;
    if ((i5 % 2 == 0 ? 'B' : '_') == 'B') {
      GetApagStatusUseCase createUseCase = createUseCase();
      Object[] objArr = null;
      int hashCode = objArr.hashCode();
      throw null;
    }
    GetApagStatusUseCase createUseCase2 = createUseCase();
    int i6 = guardState;
    int i7 = (i6 & 44) + (i6 | 44) - 1;
    flowState = i7 % 128;
    int i8 = i7 % 2;
    return createUseCase2;
  }

  public GetApagStatusUseCase createUseCase() {
    int i = 2 % 2;
    int i2 = guardState + 21;
    int i3 = i2 % 128;
    flowState = i3;
    if ((i2 % 2 != 0 ? '!' : 'C') == '!') {
      GetApagStatusUseCase newInstance = newInstance(acquisitionStatusInfoProvider.get());
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    GetApagStatusUseCase newInstance2 = newInstance(acquisitionStatusInfoProvider.get());
    int i4 = (guardState & 111) + (guardState | 111);
    flowState = i4 % 128;
    int i5 = i4 % 2;
    return newInstance2;
  }

  public static GetApagStatusUseCase newInstance(AcquisitionStatusHolder acquisitionStatusHolder) {
    int i = 2 % 2;
    GetApagStatusUseCase getApagStatusUseCase = new GetApagStatusUseCase(acquisitionStatusHolder);
    int i2 = flowState;
    int i3 = (i2 & 101) + (i2 | 101);
    guardState = i3 % 128;
    int i4 = i3 % 2;
    return getApagStatusUseCase;
  }
}
