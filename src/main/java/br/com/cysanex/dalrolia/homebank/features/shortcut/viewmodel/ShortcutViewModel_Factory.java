/*
 * Builds ShortcutViewModel for Hilt. newInstance constructs it with only the refresh observer, and
 * create then fills eleven more dependencies through ShortcutViewModel_MembersInjector in a fixed
 * order, from the shortcut order use case through analytics to the increment-evaluate use case.
 * get only forwards to create. The two shared static counters advance between injections, each
 * step reading what the previous one wrote. At several points an even or odd result decides
 * whether the method goes on or throws. A call that throws midway keeps the counter values it
 * wrote and has already invoked the providers read before that point.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;
import br.com.cysanex.dalrolia.homebank.features.shortcut.domain.FetchShortcutOrderUseCase;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.Router;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;
import dalrolia.CreditCardStatusHolder;
import dalrolia.RefreshObserverManager;

import dagger.internal.Factory;

public final class ShortcutViewModel_Factory implements Factory {
  // Counters stepped on every call; some parities end in a deliberate throw.
  private static int flowState = 1;

  private static int flowCounter;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<FetchShortcutOrderUseCase> fetchShortcutOrderUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  private final Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  public ShortcutViewModel_Factory(
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<FetchShortcutOrderUseCase> fetchShortcutOrderUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<Router> routerProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider) {
    this.refreshObservableProvider = refreshObservableProvider;
    this.fetchShortcutOrderUseCaseProvider = fetchShortcutOrderUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.routerProvider = routerProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.getDigitalAccountStatusUseCaseProvider = getDigitalAccountStatusUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
    this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
  }

  @Override
  public Object get() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowCounter;
    // (a & 9) | (a | 9) is a | 9, and (a & 9) ^ (a | 9) is a ^ 9, so this is flowCounter + 9.
    // Starting from 0 it gives 9, which is odd, so get returns create() directly.
    int newIndex = (((index & 9) | (index | 9)) << 1) - ((index & 9) ^ (index | 9));
    flowState = (newIndex % 128);
    if (newIndex % 2 == 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    return create();
  }

  public ShortcutViewModel create() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowCounter;
    // Equals flowCounter + 119. It only sets flowState, which newInstance overwrites before
    // flowState is read again.
    int newIndex = ((index & 119) + (index | 119));
    flowState = (newIndex % 128);
    int parity = newIndex % 2;
    Object returnObj = newInstance(refreshObservableProvider.get());
    Object fsuuc = fetchShortcutOrderUseCaseProvider.get();
    int index3 = flowState;
    int newIndex2 = ((index3 & 20) + (index3 | 20));
    // ~x + (x << 1) is x - 1. With the 87 that newInstance left in flowState, this gives 87 + 20 -
    // 1 = 106, which is even, so the else branch runs.
    int adjusted2 = ~newIndex2 + (newIndex2 << 1);
    flowCounter = (adjusted2 % 128);
    Provider<Router> routerProvider;
    // Both branches inject the shortcut order use case and user info, and capture the router
    // provider used just below.
    if (adjusted2 % 2 != 0) {
      ShortcutViewModel_MembersInjector.injectFetchShortcutOrderUseCase(((ShortcutViewModel) returnObj), ((FetchShortcutOrderUseCase) fsuuc));
      ShortcutViewModel_MembersInjector.injectUserInfo(((ShortcutViewModel) returnObj), userInfoProvider.get());
      routerProvider = this.routerProvider;
      int noPick = ((30 / 0));
    } else {
      ShortcutViewModel_MembersInjector.injectFetchShortcutOrderUseCase(((ShortcutViewModel) returnObj), ((FetchShortcutOrderUseCase) fsuuc));
      ShortcutViewModel_MembersInjector.injectUserInfo(((ShortcutViewModel) returnObj), userInfoProvider.get());
      routerProvider = this.routerProvider;
    }
    int index5 = flowCounter;
    // The subtracted part reduces to index5 ^ 71, so the whole expression is index5 + 71. The
    // first call gives 106 + 71 = 177, which leaves flowState at 49.
    int newIndex3 = ((((index5 & 71) | (index5 | 71)) << 1) - (((~(index5 & 71)) & (index5 | 71)) + ((index5 & 71) & ~(index5 | 71))));
    flowState = (newIndex3 % 128);
    int parity3 = newIndex3 % 2;
    ShortcutViewModel_MembersInjector.injectRouter(((ShortcutViewModel) returnObj), routerProvider.get());
    ShortcutViewModel_MembersInjector.injectCreditCardStatusInfo(((ShortcutViewModel) returnObj), creditCardStatusInfoProvider.get());
    int index7 = flowCounter;
    int newIndex4 = ((index7 ^ 34) + ((index7 & 34) << 1));
    // This is flowCounter + 34 - 1. With flowCounter still 106 it gives 139, so flowState becomes
    // 11.
    int adjusted4 = ~newIndex4 + (newIndex4 << 1);
    flowState = (adjusted4 % 128);
    int parity4 = adjusted4 % 2;
    ShortcutViewModel_MembersInjector.injectGetDigitalAccountStatusUseCase(((ShortcutViewModel) returnObj), getDigitalAccountStatusUseCaseProvider.get());
    Object isPuc = isSecurePhoneUseCaseProvider.get();
    // -2 - ~x is x - 1, so this is flowState + 101, which gives 11 + 101 = 112 for flowCounter.
    int index9 = -2 - ~(flowState + 102);
    flowCounter = (index9 % 128);
    int parity5 = index9 % 2;
    ShortcutViewModel_MembersInjector.injectIsSecurePhoneUseCase(((ShortcutViewModel) returnObj), ((IsSecurePhoneUseCase) isPuc));
    ShortcutViewModel_MembersInjector.injectFetchShortcutTogglesUseCase(((ShortcutViewModel) returnObj), fetchShortcutTogglesUseCaseProvider.get());
    Provider<GetVoucherUseCase> getVoucherUseCaseProvider = this.getVoucherUseCaseProvider;
    int index11 = flowState;
    int xored5 = index11 ^ 75;
    int carry5 = (index11 & 75) << 1;
    // xored5 + carry5 is index11 + 75, and 2(x | c) - (x ^ c) is x + c, so this is flowState + 75,
    // which is 86 on the first call.
    int newIndex5 = ((xored5 | carry5) << 1) - (carry5 ^ xored5);
    flowCounter = (newIndex5 % 128);
    int parity6 = newIndex5 % 2;
    ShortcutViewModel_MembersInjector.injectGetVoucherUseCase(((ShortcutViewModel) returnObj), getVoucherUseCaseProvider.get());
    ShortcutViewModel_MembersInjector.injectAnalytics(((ShortcutViewModel) returnObj), analyticsProvider.get());
    int index13 = flowCounter;
    int newIndex6 = ((index13 & 21) + (index13 | 21));
    flowState = (newIndex6 % 128);
    // The first call gives 86 + 21 = 107, which is odd. That skips the block which injects remote
    // config and fetches the increment-evaluate use case before throwing.
    if (newIndex6 % 2 == 0) {
      ShortcutViewModel_MembersInjector.injectCustomRemoteConfig(((ShortcutViewModel) returnObj), customRemoteConfigProvider.get());
      incrementEvaluateAppUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    ShortcutViewModel_MembersInjector.injectCustomRemoteConfig(((ShortcutViewModel) returnObj), customRemoteConfigProvider.get());
    Object ineauc = incrementEvaluateAppUseCaseProvider.get();
    int index15 = flowState;
    int newIndex7 = ((((index15 ^ 15) + ((index15 & 15) << 1))));
    flowCounter = (newIndex7 % 128);
    int parity7 = newIndex7 % 2;
    ShortcutViewModel_MembersInjector.injectIncrementEvaluateAppUseCase(((ShortcutViewModel) returnObj), ((IncrementEvaluateAppUseCase) ineauc));
    int index17 = flowCounter;
    // Evaluates to flowCounter + 81, which is 122 + 81 = 203 on the first call. That is odd, so
    // the fully injected view model is returned and flowState is left at 75.
    int newIndex8 = -2 - ~((index17 ^ 82) + ((index17 & 82) << 1));
    flowState = (newIndex8 % 128);
    if (newIndex8 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return ((ShortcutViewModel) returnObj);
  }

  public static ShortcutViewModel newInstance(RefreshObserverManager refreshObservable) {
    int initialized = 2;
    int initCopy = (2 % initialized);
    ShortcutViewModel obj = new ShortcutViewModel(refreshObservable);
    int index = flowCounter;
    // This is flowCounter + 87. On the first call it sets flowState to 87, which create reads
    // right after this method returns.
    int newIndex = ((index & 87) + (index | 87));
    flowState = (newIndex % 128);
    int parity = newIndex % 2;
    return obj;
  }
}
