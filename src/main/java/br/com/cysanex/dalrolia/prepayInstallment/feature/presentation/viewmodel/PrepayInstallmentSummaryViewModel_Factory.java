/*
 * Builds PrepayInstallmentSummaryViewModel instances for Dagger. get() calls buildModel(), which
 * fetches the use case and the tracker and passes them to the static newInstance(). Static
 * counters toggleFlag and toggleState, reduced modulo 128, move at each step, and their parity
 * decides whether a step throws.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetSummaryItemUseCase;

import dalrolia.AnticipationTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrepayInstallmentSummaryViewModel_Factory implements Factory {
  private static int toggleState;

  private static int toggleFlag = 1;

  private final Provider<GetSummaryItemUseCase> getSummaryItemUseCaseProvider;

  private final Provider<AnticipationTracker> analyticsProvider;

  public PrepayInstallmentSummaryViewModel_Factory(
      Provider<GetSummaryItemUseCase> getSummaryItemUseCaseProvider,
      Provider<AnticipationTracker> analyticsProvider) {
    this.getSummaryItemUseCaseProvider = getSummaryItemUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    // -2 - ~y is y - 1, so toggleState = toggleFlag + 51; after building, result = toggleState +
    // 89, and an even value divides by zero. On a first call, state is 52, buildModel() leaves
    // state 6, and result is 95.
    int next = -2 - ~(toggleFlag + 52);
    toggleState = next % 128;
    int parity = next % 2;
    PrepayInstallmentSummaryViewModel model = buildModel();
    int current = toggleState;
    int common = current & 0x59;
    int combined = -(-(current ^ 0x59 | common));
    int result = (common ^ combined) + ((combined & common) << 1);
    toggleFlag = result % 128;
    if (result % 2 == 0) {
      int crash = 86 / 0;
    }
    return model;
  }

  public PrepayInstallmentSummaryViewModel buildModel() {
    int unused = 2 % 2;
    int current = toggleFlag;
    int common = current & 0x1d;
    // common + (x | 29) is toggleFlag + 29, and an odd value throws after fetching the use case;
    // on a first call it is 30.
    int next = common + (current ^ 0x1d | common);
    toggleState = next % 128;
    if (next % 2 != 0) {
      getSummaryItemUseCaseProvider.get();
      throw null;
    }
    GetSummaryItemUseCase getSummaryItemUseCase = getSummaryItemUseCaseProvider.get();
    int afterFetch = toggleState;
    // toggleState + 93, and an even sum still casts the tracker but then divides by zero; on a
    // first call it is 123, odd.
    int sum = (afterFetch & 0x5d) + (afterFetch | 0x5d);
    toggleFlag = sum % 128;
    int parity = sum % 2;
    Object tracker = analyticsProvider.get();
    AnticipationTracker analytics;
    if (parity == 0) {
      analytics = (AnticipationTracker) tracker;
      int crash = 0 / 0;
    } else {
      analytics = (AnticipationTracker) tracker;
    }
    PrepayInstallmentSummaryViewModel model = newInstance(getSummaryItemUseCase, analytics);
    int last = toggleFlag + 11;
    toggleState = last % 128;
    int lastParity = last % 2;
    return model;
  }

  public static PrepayInstallmentSummaryViewModel newInstance(
      GetSummaryItemUseCase getSummaryItemUseCase, AnticipationTracker analytics) {
    int unused = 2 % 2;
    PrepayInstallmentSummaryViewModel model = new PrepayInstallmentSummaryViewModel(
        getSummaryItemUseCase, analytics);
    // toggleFlag + 29, and an odd value throws after construction; on a first call it is 152,
    // even.
    int next = toggleFlag + 29;
    toggleState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }
}
