/*
 * Fills the four dependency fields of an existing ShortcutEditViewModel from providers. The Object
 * overload casts and forwards to the typed injectMembers(). That method fetches each dependency in
 * order (data source, toggles use case, analytics, accessibility analytics) and assigns it through
 * the matching static helper. ShortcutEditViewModel_Factory also calls those static helpers, so
 * both paths advance the same static parity counters. Each helper assigns its field before any
 * parity check it makes.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalytics;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalyticsAccessibility;

import javax.inject.Provider;
import dalrolia.ShortcutEditDataSource;

import dagger.MembersInjector;

public final class ShortcutEditViewModel_MembersInjector implements MembersInjector {
  // Counters of the parity checks; an unexpected parity leads into a failing path.
  private static int initState;
  private static int callState = 1;

  /**
   * Kept as providers so each injectMembers() call fetches its values from them again.
   */
  private final Provider<ShortcutEditDataSource> repositoryProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  private final Provider<ShortcutEditAnalytics> analyticsProvider;

  private final Provider<ShortcutEditAnalyticsAccessibility> analyticsAccessibilityProvider;

  public ShortcutEditViewModel_MembersInjector(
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
  public void injectMembers(Object instance) {
    int zero = 2 % 2;
    int state = initState;
    int masked = state & 0x33;
    int flipped = (state | 0x33) & ~masked;
    int carry = masked << 1;
    // Equals initState + 0x33. From the starting 0 this is 51, which is odd, so the else branch
    // injects; the even branch injects and then divides by zero. Either way, the cast throws
    // ClassCastException for anything that is not a ShortcutEditViewModel.
    int next = ((flipped | carry) << 1) - (flipped ^ carry);
    callState = next % 128;
    if (next % 2 == 0) {
      injectMembers((ShortcutEditViewModel) instance);
      int crash = 95 / 0;
    } else {
      injectMembers((ShortcutEditViewModel) instance);
    }
    int after = callState;
    int mixed = after ^ 0x2f;
    // Equals callState + 0x2f. Its parity is computed but not checked.
    int sum = ((after & 0x2f | mixed) << 1) - ~-mixed - 1;
    initState = sum % 128;
    int parity = sum % 2;
  }

  public void injectMembers(ShortcutEditViewModel instance) {
    int zero = 2 % 2;
    int state = callState;
    int doubled = (state ^ 0x21 | state & 0x21) << 1;
    int negated = -(~state & 0x21 | state & ~0x21);
    // Equals callState + 0x21. With the 51 left by the Object overload this is 84, which is even,
    // so the fetches go ahead.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    initState = next % 128;
    if (next % 2 != 0) {
      repositoryProvider.get();
      throw null;
    }
    ShortcutEditDataSource repository = repositoryProvider.get();
    int afterRepository = callState;
    int mixed = afterRepository ^ 0x37;
    int carry = -(-((afterRepository & 0x37) << 1));
    // mixed plus carry is callState + 0x37, which is 106 for 51, so the regular path runs.
    int repositorySum = (mixed & carry) + (carry | mixed);
    initState = repositorySum % 128;
    if (repositorySum % 2 != 0) {
      injectRepository(instance, repository);
      fetchShortcutTogglesUseCaseProvider.get();
      throw null;
    }
    // injectRepository() reads initState 106 here and leaves callState at 107.
    // injectFetchShortcutTogglesUseCase() then adds 3 to that.
    injectRepository(instance, repository);
    injectFetchShortcutTogglesUseCase(instance, fetchShortcutTogglesUseCaseProvider.get());
    ShortcutEditAnalytics analytics = analyticsProvider.get();
    // -2 - ~x is x - 1, so this is callState + 107. With the 95 left by the toggles helper the sum
    // is 202, which is even.
    int analyticsSum = -2 - ~(callState + 108);
    initState = analyticsSum % 128;
    if (analyticsSum % 2 != 0) {
      injectAnalytics(instance, analytics);
      analyticsAccessibilityProvider.get();
      throw null;
    }
    // injectAnalytics() reads initState 74 and leaves callState at 67. The accessibility sum below
    // is then 67 + 0x1d = 96, which is even.
    injectAnalytics(instance, analytics);
    ShortcutEditAnalyticsAccessibility analyticsAccessibility = analyticsAccessibilityProvider.get();
    int afterAnalytics = callState;
    int accessibilitySum = (afterAnalytics ^ 0x1d) + ((afterAnalytics & 0x1d) << 1);
    initState = accessibilitySum % 128;
    if (accessibilitySum % 2 != 0) {
      injectAnalyticsAccessibility(instance, analyticsAccessibility);
      throw null;
    }
    injectAnalyticsAccessibility(instance, analyticsAccessibility);
    int tail = initState;
    int doubledTail = (tail ^ 0x7d | tail & 0x7d) << 1;
    int negatedTail = -(~tail & 0x7d | tail & ~0x7d);
    // Equals initState + 0x7d. initState is 76 after the accessibility helper, giving 201, which
    // is odd, so the division is skipped and callState ends at 73.
    int result = (doubledTail & negatedTail) + (negatedTail | doubledTail);
    callState = result % 128;
    if (result % 2 == 0) {
      int crash = 21 / 0;
    }
  }

  public static void injectRepository(ShortcutEditViewModel instance,
      ShortcutEditDataSource repository) {
    int zero = 2 % 2;
    // On the first typed injection initState is 106, so this gives 189. callState becomes 61,
    // which is odd, so the division after the assignment is skipped.
    int next = initState + 83;
    callState = next % 128;
    int parity = next % 2;
    instance.repository = repository;
    if (parity == 0) {
      int crash = 71 / 0;
    }
    // Overwrites the callState just set with initState + 1. Only this value carries on to the next
    // helper.
    int after = initState + 1;
    callState = after % 128;
    int afterParity = after % 2;
  }

  public static void injectFetchShortcutTogglesUseCase(ShortcutEditViewModel instance,
      FetchShortcutTogglesUseCase fetchShortcutTogglesUseCase) {
    int zero = 2 % 2;
    int state = callState;
    int masked = state & 3;
    int merged = -(-(state | 3));
    // Equals callState + 3. The field is assigned before the parity check, so it stays set even
    // when the check throws.
    int next = (masked ^ merged) + ((merged & masked) << 1);
    initState = next % 128;
    int parity = next % 2;
    instance.fetchShortcutTogglesUseCase = fetchShortcutTogglesUseCase;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int after = initState;
    int low = after & 0x71;
    int flipped = (after | 0x71) & ~low;
    int carry = -(-(low << 1));
    // Equals initState + 0x71. For 110 this gives 223, which is odd, so the method returns with
    // callState 95.
    int sum = (flipped ^ carry) + ((flipped & carry) << 1);
    callState = sum % 128;
    if (sum % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectAnalytics(ShortcutEditViewModel instance,
      ShortcutEditAnalytics analytics) {
    int zero = 2 % 2;
    int state = initState;
    // Equals initState + 0x79. For 74 this gives 195, which is odd, so no division happens.
    int next = ((state | 0x79) << 1) - (state ^ 0x79);
    callState = next % 128;
    int parity = next % 2;
    instance.analytics = analytics;
    if (parity == 0) {
      int crash = 69 / 0;
    }
    int after = callState;
    // Equals callState + 0x4a - 1, which is 140 for 67. Only its remainder modulo 128 is stored.
    int sum = ((after | 0x4a) << 1) - (after ^ 0x4a) - 1;
    initState = sum % 128;
    int sumParity = sum % 2;
  }

  public static void injectAnalyticsAccessibility(ShortcutEditViewModel instance,
      ShortcutEditAnalyticsAccessibility analyticsAccessibility) {
    int zero = 2 % 2;
    int state = callState;
    int masked = state & 9;
    int merged = -(-(state ^ 9 | masked));
    int next = (masked & merged) + (merged | masked);
    initState = next % 128;
    int parity = next % 2;
    // next was callState + 9, which is 76 for 67. This helper never branches on its parities, so
    // the assignment is unconditional.
    instance.analyticsAccessibility = analyticsAccessibility;
    int after = initState;
    int low = after & 0x65;
    int flipped = (after | 0x65) & ~low;
    int carry = -(-(low << 1));
    // Equals initState + 0x65. For 76 this gives 177, leaving callState at 49.
    int sum = ((flipped | carry) << 1) - (flipped ^ carry);
    callState = sum % 128;
    int sumParity = sum % 2;
  }
}
