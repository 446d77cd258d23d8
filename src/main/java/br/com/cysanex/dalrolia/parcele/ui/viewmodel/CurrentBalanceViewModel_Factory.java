/*
 * Builds CurrentBalanceViewModel for Hilt from three injected providers. get() delegates to
 * getInstance(), which pulls one value from each provider in a fixed order and hands them to the
 * static newInstance(), which calls the constructor. Every get() creates a new ViewModel. The
 * counters are static and rewritten at each step, so their values depend on earlier calls rather
 * than on the factory instance.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateCurrentBalanceUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CurrentBalanceViewModel_Factory implements Factory {
  // Counters driving the scrambled parity checks below.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  /**
   * Providers are stored unresolved at construction and queried only when a ViewModel is built.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SaveTransactionsUseCase> saveTransactionProvider;

  private final Provider<GetItemSimulateCurrentBalanceUseCase> getItemSimulateUseCaseProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    int common = current & 0x11;
    int combined = -(-(current ^ 0x11 | common));
    // combined is current | 0x11, and common plus combined sums to current + 0x11. From 0 this
    // stores 17 in primaryCounter.
    int next = (common & combined) + (combined | common);
    primaryCounter = next % 128;
    int parity = next % 2;
    CurrentBalanceViewModel model = getInstance();
    int after = secondaryCounter;
    int afterCommon = after & 0x71;
    // afterCommon plus (after | 0x71) is after + 113. With secondaryCounter at 40 this gives 153,
    // which is stored as 25.
    int afterNext = afterCommon + (after ^ 0x71 | afterCommon);
    primaryCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return model;
  }

  public CurrentBalanceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<SaveTransactionsUseCase> saveTransactionProvider,
      Provider<GetItemSimulateCurrentBalanceUseCase> getItemSimulateUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.saveTransactionProvider = saveTransactionProvider;
    this.getItemSimulateUseCaseProvider = getItemSimulateUseCaseProvider;
  }

  public CurrentBalanceViewModel getInstance() {
    int zero = 2 % 2;
    int current = primaryCounter;
    int common = current & 0x15;
    int combined = -(-(current ^ 0x15 | common));
    // Twice (common | combined) minus their XOR is their sum, current + 0x15. From 17 this gives
    // 38, which goes into secondaryCounter.
    int next = ((common | combined) << 1) - (combined ^ common);
    secondaryCounter = next % 128;
    int parity = next % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    int second = secondaryCounter;
    // XOR plus the doubled AND is second + 25. From 38 this stores 63.
    int secondNext = (second ^ 0x19) + ((second & 0x19) << 1);
    primaryCounter = secondNext % 128;
    int secondParity = secondNext % 2;
    SaveTransactionsUseCase saveTransactions = saveTransactionProvider.get();
    int third = secondaryCounter;
    // Twice (third | 0x36) minus the XOR gives third + 0x36, and the trailing - 1 makes it third +
    // 53. third still reads the 38 stored earlier, so the result is 91.
    int thirdNext = ((third | 0x36) << 1) - (third ^ 0x36) - 1;
    primaryCounter = thirdNext % 128;
    int thirdParity = thirdNext % 2;
    GetItemSimulateCurrentBalanceUseCase getItemSimulate = getItemSimulateUseCaseProvider.get();
    // On the first call primaryCounter is 91 here, so last is 168. secondaryCounter becomes 40,
    // and the even value leads to the return below.
    int last = primaryCounter + 77;
    secondaryCounter = last % 128;
    if (last % 2 != 0) {
      newInstance(analytics, saveTransactions, getItemSimulate);
      throw null;
    }
    return newInstance(analytics, saveTransactions, getItemSimulate);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the ViewModel from its own
   * objects. The arguments go to the constructor in the same order.
   */
  public static CurrentBalanceViewModel newInstance(AnalyticsTracker analytics,
      SaveTransactionsUseCase saveTransactions, GetItemSimulateCurrentBalanceUseCase getItemSimulate) {
    int zero = 2 % 2;
    CurrentBalanceViewModel model = new CurrentBalanceViewModel(analytics, saveTransactions, getItemSimulate);
    int current = secondaryCounter;
    // Equals current + 0x1b. With secondaryCounter at 40 this stores 67 in primaryCounter.
    int next = ((current | 0x1b) << 1) - (current ^ 0x1b);
    primaryCounter = next % 128;
    int parity = next % 2;
    return model;
  }
}
