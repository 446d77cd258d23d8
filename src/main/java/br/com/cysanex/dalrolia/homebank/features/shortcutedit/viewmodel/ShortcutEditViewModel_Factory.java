/*
 * Builds a ShortcutEditViewModel for Dagger by creating it with its no-argument constructor and
 * then filling four fields through the static helpers of ShortcutEditViewModel_MembersInjector.
 * get() delegates to createViewModel(), which calls newInstance() first. It then injects, in
 * order, the data source, the shortcut-toggles use case, the analytics and the accessibility
 * analytics, calling each provider once per build. Static parity counters change between the steps
 * and persist, so each call starts from the values the previous call left.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalytics;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalyticsAccessibility;

import javax.inject.Provider;
import dalrolia.ShortcutEditDataSource;

import dagger.internal.Factory;

public final class ShortcutEditViewModel_Factory implements Factory {
  // Counters of the parity checks; an unexpected parity leads into a failing path.
  private static int callState = 1;
  private static int initState;

  /**
   * Kept as providers rather than resolved in the constructor, so each createViewModel() call asks
   * them again.
   */
  private final Provider<ShortcutEditDataSource> repositoryProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  private final Provider<ShortcutEditAnalytics> analyticsProvider;

  private final Provider<ShortcutEditAnalyticsAccessibility> analyticsAccessibilityProvider;

  public ShortcutEditViewModel_Factory(
      Provider<ShortcutEditDataSource> repositoryProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider,
      Provider<ShortcutEditAnalytics> analyticsProvider,
      Provider<ShortcutEditAnalyticsAccessibility> analyticsAccessibilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsAccessibilityProvider = analyticsAccessibilityProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = initState;
    // Equals initState + 0x19. From the starting 0 this is 25, which is odd, so get() returns the
    // built ViewModel.
    int next = (state ^ 0x19) + ((state & 0x19) << 1);
    callState = next % 128;
    if (next % 2 == 0) {
      createViewModel();
      ((Object) null).hashCode();
      throw null;
    }
    return createViewModel();
  }

  public ShortcutEditViewModel createViewModel() {
    int zero = 2 % 2;
    int state = callState;
    // Equals callState + 6 - 1. With the 25 that get() left, this gives 30, which is even, so the
    // regular path runs.
    int next = (state & 6) + (state | 6) - 1;
    initState = next % 128;
    if (next % 2 != 0) {
      newInstance();
      repositoryProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    ShortcutEditViewModel instance = newInstance();
    ShortcutEditDataSource repository = repositoryProvider.get();
    int afterRepository = initState;
    int masked = afterRepository & 0x35;
    // masked plus (a ^ b | masked) is a + b, so this is initState + 0x35. For 30 it gives 83.
    int repositorySum = masked + (afterRepository ^ 0x35 | masked);
    callState = repositorySum % 128;
    int repositoryParity = repositorySum % 2;
    ShortcutEditViewModel_MembersInjector.injectRepository(instance, repository);
    FetchShortcutTogglesUseCase fetchShortcutTogglesUseCase = fetchShortcutTogglesUseCaseProvider.get();
    int afterToggles = initState;
    int added = (afterToggles ^ 0x10) + ((afterToggles & 0x10) << 1);
    // ~added + 2 * added is added - 1, so from 30 this yields 46 - 1 = 45.
    int togglesSum = ~added + (added << 1);
    callState = togglesSum % 128;
    int togglesParity = togglesSum % 2;
    ShortcutEditViewModel_MembersInjector.injectFetchShortcutTogglesUseCase(instance, fetchShortcutTogglesUseCase);
    ShortcutEditAnalytics analytics = analyticsProvider.get();
    int afterAnalytics = callState;
    int analyticsSum = (afterAnalytics & 0x1b) + (afterAnalytics | 0x1b);
    initState = analyticsSum % 128;
    ShortcutEditAnalyticsAccessibility analyticsAccessibility;
    // With callState 45 the sum is 45 + 0x1b = 72, which is even, so the else branch runs. The odd
    // branch does the same injections and then divides by zero.
    if (analyticsSum % 2 != 0) {
      ShortcutEditViewModel_MembersInjector.injectAnalytics(instance, analytics);
      analyticsAccessibility = analyticsAccessibilityProvider.get();
      int crash = 26 / 0;
    } else {
      ShortcutEditViewModel_MembersInjector.injectAnalytics(instance, analytics);
      analyticsAccessibility = analyticsAccessibilityProvider.get();
    }
    int shifted = callState + 32;
    // Equals callState + 32 - 1. From 45 this gives 76, which is even, so the accessibility field
    // is injected without throwing.
    int accessibilitySum = ~shifted + (shifted << 1);
    initState = accessibilitySum % 128;
    if (accessibilitySum % 2 != 0) {
      ShortcutEditViewModel_MembersInjector.injectAnalyticsAccessibility(instance, analyticsAccessibility);
      throw null;
    }
    ShortcutEditViewModel_MembersInjector.injectAnalyticsAccessibility(instance, analyticsAccessibility);
    int finalState = initState;
    int finalMasked = finalState & 0x4b;
    // Equals initState + 0x4b. From 76 this gives 151, which is odd, so the instance is returned
    // and callState becomes 23.
    int result = finalMasked - ~(finalState ^ 0x4b | finalMasked) - 1;
    callState = result % 128;
    if (result % 2 == 0) {
      throw null;
    }
    return instance;
  }

  public static ShortcutEditViewModel newInstance() {
    int zero = 2 % 2;
    ShortcutEditViewModel instance = new ShortcutEditViewModel();
    // From initState 30 this gives 153, so callState becomes 25 and the odd result skips the
    // division.
    int next = initState + 123;
    callState = next % 128;
    if (next % 2 == 0) {
      int crash = 45 / 0;
    }
    return instance;
  }
}
