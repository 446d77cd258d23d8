/*
 * Builds PrepayInstallmentPaymentMethodViewModel instances for Dagger. The constructor stores five
 * providers, and get() delegates to buildModel(). buildModel() pulls one instance from each
 * provider and passes them to the static newInstance(), which calls the view model constructor.
 * Around each step the class rewrites two static counters, toggleFlag and toggleState, kept in
 * 0..127 by % 128. Some steps throw when a counter sum is odd. All factory instances share these
 * counters, so the path a call takes depends on earlier calls in the process.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.AnticipateInstallmentUseCase;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetAnticipationCategoryUseCase;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPaymentOptionsUseCase;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPixFeatureToggleUseCase;

import dalrolia.PaymentTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrepayInstallmentPaymentMethodViewModel_Factory implements Factory {
  /**
   * Starts at 1, while toggleState starts at 0; the traces below start from these values.
   */
  private static int toggleFlag = 1;

  private static int toggleState;

  private final Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider;

  private final Provider<AnticipateInstallmentUseCase> anticipateInstallmentUseCaseProvider;

  private final Provider<GetPixFeatureToggleUseCase> getPixFeatureToggleUseCaseProvider;

  private final Provider<GetAnticipationCategoryUseCase> getAnticipationCategoryUseCaseProvider;

  private final Provider<PaymentTracker> analyticsProvider;

  public PrepayInstallmentPaymentMethodViewModel_Factory(
      Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<AnticipateInstallmentUseCase> anticipateInstallmentUseCaseProvider,
      Provider<GetPixFeatureToggleUseCase> getPixFeatureToggleUseCaseProvider,
      Provider<GetAnticipationCategoryUseCase> getAnticipationCategoryUseCaseProvider,
      Provider<PaymentTracker> analyticsProvider) {
    this.getPaymentOptionsUseCaseProvider = getPaymentOptionsUseCaseProvider;
    this.anticipateInstallmentUseCaseProvider = anticipateInstallmentUseCaseProvider;
    this.getPixFeatureToggleUseCaseProvider = getPixFeatureToggleUseCaseProvider;
    this.getAnticipationCategoryUseCaseProvider = getAnticipationCategoryUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int current = toggleState;
    int common = current & 0x37;
    // -(-(x ^ k | x & k)) is x | k, and (a ^ b) + ((a & b) << 1) is a + b, so next = (x & 0x37) +
    // (x | 0x37) = toggleState + 55; from state 0 this gives toggleFlag 55.
    int combined = -(-(current ^ 0x37 | common));
    int next = (common ^ combined) + ((combined & common) << 1);
    toggleFlag = next % 128;
    int parity = next % 2;
    PrepayInstallmentPaymentMethodViewModel model = buildModel();
    // On a first call buildModel() leaves toggleFlag at 85, so toggleState becomes 126.
    int following = toggleFlag + 41;
    toggleState = following % 128;
    int followingParity = following % 2;
    return model;
  }

  public static PrepayInstallmentPaymentMethodViewModel newInstance(
      GetPaymentOptionsUseCase getPaymentOptionsUseCase,
      AnticipateInstallmentUseCase anticipateInstallmentUseCase,
      GetPixFeatureToggleUseCase getPixFeatureToggleUseCase,
      GetAnticipationCategoryUseCase getAnticipationCategoryUseCase, PaymentTracker analytics) {
    int unused = 2 % 2;
    PrepayInstallmentPaymentMethodViewModel model = new PrepayInstallmentPaymentMethodViewModel(
        getPaymentOptionsUseCase, anticipateInstallmentUseCase, getPixFeatureToggleUseCase, getAnticipationCategoryUseCase, analytics);
    int current = toggleFlag;
    // (x & 45) + (x | 45) equals x + 45, so the model is returned only when toggleFlag is odd; on
    // a first call toggleFlag is 85, giving 130 and toggleState 2.
    int next = (current & 0x2d) + (current | 0x2d);
    toggleState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  public PrepayInstallmentPaymentMethodViewModel buildModel() {
    int unused = 2 % 2;
    int step = toggleFlag + 37;
    toggleState = step % 128;
    int stepParity = step % 2;
    GetPaymentOptionsUseCase getPaymentOptionsUseCase = getPaymentOptionsUseCaseProvider.get();
    Provider<AnticipateInstallmentUseCase> anticipateInstallmentUseCaseProvider = this.anticipateInstallmentUseCaseProvider;
    int current = toggleFlag;
    // This is toggleFlag + 67, and an odd value throws before the remaining use cases are kept; on
    // a first call 55 + 67 = 122 is even, so construction continues.
    int next = (current & 0x44) + (current | 0x44) - 1;
    toggleState = next % 128;
    if (next % 2 != 0) {
      anticipateInstallmentUseCaseProvider.get();
      getPixFeatureToggleUseCaseProvider.get();
      throw null;
    }
    AnticipateInstallmentUseCase anticipateInstallmentUseCase = anticipateInstallmentUseCaseProvider.get();
    GetPixFeatureToggleUseCase getPixFeatureToggleUseCase = getPixFeatureToggleUseCaseProvider.get();
    GetAnticipationCategoryUseCase getAnticipationCategoryUseCase = getAnticipationCategoryUseCaseProvider.get();
    int afterFetch = toggleState;
    // Adds 91 to toggleState, so 122 on a first call gives 213 and toggleFlag 85.
    int mixed = (afterFetch & 0x5c) + (afterFetch | 0x5c) - 1;
    toggleFlag = mixed % 128;
    int mixedParity = mixed % 2;
    PrepayInstallmentPaymentMethodViewModel model = newInstance(
        getPaymentOptionsUseCase, anticipateInstallmentUseCase, getPixFeatureToggleUseCase, getAnticipationCategoryUseCase, analyticsProvider.get());
    int last = toggleFlag;
    int shared = last & 0x37;
    // exclusive is x ^ 0x37 and doubled is 2 * (x & 0x37), so result is toggleFlag + 55, and an
    // odd result ends in ArithmeticException; on a first call 85 + 55 = 140 leaves toggleState 12.
    int exclusive = (last | 0x37) & ~shared;
    int doubled = -(-(shared << 1));
    int result = (exclusive & doubled) + (exclusive | doubled);
    toggleState = result % 128;
    if (result % 2 != 0) {
      int crash = 10 / 0;
    }
    return model;
  }
}
