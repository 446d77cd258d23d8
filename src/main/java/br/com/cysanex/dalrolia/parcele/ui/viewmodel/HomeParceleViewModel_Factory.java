/*
 * Builds HomeParceleViewModel for Hilt from analytics, credit card status and payment option
 * providers. get() delegates to getInstance(), which resolves the three providers in constructor
 * order and calls the static newInstance(). Each call yields a new ViewModel. The static counters
 * are shared by all instances and rewritten at each step, and later steps read values stored by
 * earlier ones.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.CreditCardStatusHolder;
import dalrolia.FormattedPaymentOptionsProvider;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeParceleViewModel_Factory implements Factory {
  // Counters driving the scrambled parity checks below.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  /**
   * Providers are kept unresolved until getInstance() runs.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<FormattedPaymentOptionsProvider> pendingInstallmentsUseCaseProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    int flipped = current ^ 0x41;
    int carry = (current & 0x41) << 1;
    // The sum of flipped and carry is current + 0x41. From 0 this gives 65.
    int next = (flipped & carry) + (carry | flipped);
    primaryCounter = next % 128;
    int parity = next % 2;
    HomeParceleViewModel model = getInstance();
    int after = secondaryCounter;
    int afterFlipped = after ^ 0x39;
    int afterCarry = (after & 0x39) << 1;
    // Equals after + 0x39. With secondaryCounter at 8 this gives 65 again.
    int afterNext = (afterFlipped ^ afterCarry) + ((afterCarry & afterFlipped) << 1);
    primaryCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return model;
  }

  public HomeParceleViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<FormattedPaymentOptionsProvider> pendingInstallmentsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.pendingInstallmentsUseCaseProvider = pendingInstallmentsUseCaseProvider;
  }

  public HomeParceleViewModel getInstance() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    // Equals current + 0x1d. Reading secondaryCounter, initially 0, gives 29, which is odd and
    // leads to the path that builds the model.
    int next = (current & ~0x1d | ~current & 0x1d) + ((current & 0x1d) << 1);
    primaryCounter = next % 128;
    if (next % 2 == 0) {
      AnalyticsTracker analytics = analyticsProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AnalyticsTracker analytics = analyticsProvider.get();
    // Resolved immediately after the analytics tracker, with no counter step in between.
    CreditCardStatusHolder creditCardStatus = creditCardStatusInfoProvider.get();
    // Reads secondaryCounter, still 0 on the first call, so second is 87. That is odd and takes
    // the else branch.
    int second = secondaryCounter + 87;
    primaryCounter = second % 128;
    FormattedPaymentOptionsProvider pendingInstallments;
    if (second % 2 == 0) {
      pendingInstallments = pendingInstallmentsUseCaseProvider.get();
      int crash = 88 / 0;
    } else {
      pendingInstallments = pendingInstallmentsUseCaseProvider.get();
    }

    HomeParceleViewModel model = newInstance(analytics, creditCardStatus, pendingInstallments);
    int after = secondaryCounter;
    int afterCommon = after & 0x79;
    int afterCombined = -(-(after | 0x79));
    // afterCommon + afterCombined equals after + 0x79. With secondaryCounter at 8 this gives 129,
    // stored as 1.
    int afterNext = (afterCommon ^ afterCombined) + ((afterCombined & afterCommon) << 1);
    primaryCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return model;
  }

  /**
   * Static wrapper over the constructor. The arguments are passed through unchanged and in the
   * same order.
   */
  public static HomeParceleViewModel newInstance(AnalyticsTracker analytics,
      CreditCardStatusHolder creditCardStatus, FormattedPaymentOptionsProvider pendingInstallments) {
    int zero = 2 % 2;
    HomeParceleViewModel model = new HomeParceleViewModel(analytics, creditCardStatus, pendingInstallments);
    int current = primaryCounter;
    int flipped = current & ~0x31 | ~current & 0x31;
    int carry = -(-((current & 0x31) << 1));
    // flipped + carry equals current + 0x31. primaryCounter 87 gives 136, which is stored in
    // secondaryCounter as 8 and is even.
    int next = (flipped ^ carry) + ((carry & flipped) << 1);
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }

    return model;
  }
}
