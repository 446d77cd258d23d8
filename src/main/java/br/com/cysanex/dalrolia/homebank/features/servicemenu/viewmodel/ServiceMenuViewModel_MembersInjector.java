/*
 * Fills the five dependencies of a ServiceMenuViewModel that are set after construction. The
 * instance injectMembers fetches each one from its provider and hands it to a matching static
 * setter, in this order: digital account status, acquisition status, router, secure-phone use
 * case, analytics. The setters are static, assign the fields directly and use no provider fields,
 * which lets ServiceMenuViewModel_Factory call them with its own providers. Two static counters,
 * shared by every use of this class, are advanced by each method, and their parity decides which
 * branch runs.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AcquisitionStatusHolder;
import dalrolia.AnalyticsTracker;
import dalrolia.DigitalAccountStatusHolder;
import javax.inject.Provider;
import dalrolia.Router;

import dagger.MembersInjector;

public final class ServiceMenuViewModel_MembersInjector implements MembersInjector {
  // Counters updated by the opaque branch checks below.
  private static int flowSeed = 1;

  /**
   * Starts at 0, and flowSeed starts at 1. Every update stores a sum of non-negative values modulo
   * 128, so both counters stay between 0 and 127.
   */
  private static int flowState;

  private final Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider;

  private final Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only stores the providers; each provider is called once for every instance passed to
   * injectMembers.
   */
  public ServiceMenuViewModel_MembersInjector(
      Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider,
      Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider, Provider<Router> routerProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.digitalAccountStatusInfoProvider = digitalAccountStatusInfoProvider;
    this.acquisitionStatusInfoProvider = acquisitionStatusInfoProvider;
    this.routerProvider = routerProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Entry point without a type parameter. The cast below throws ClassCastException for any other
   * type before a field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    int remainder = 2 % 2;
    // From the starting flowState of 0 this gives 101, which is odd.
    int sum = flowState + 101;
    flowSeed = sum % 128;
    int parity = sum % 2;
    injectMembers((ServiceMenuViewModel) instance);
    if (parity == 0) {
      int x = 72 / 0;
    }
    int state = flowState;
    // (state ^ 3) + ((state & 3) << 1) is state + 3, read after the inner call has advanced
    // flowState.
    int sum2 = (state ^ 3) + ((state & 3) << 1);
    flowSeed = sum2 % 128;
    if (sum2 % 2 == 0) {
      int x = 70 / 0;
    }
  }

  public void injectMembers(ServiceMenuViewModel instance) {
    int remainder = 2 % 2;
    int state = flowState;
    int xorPart = state ^ 0x21;
    // Reduces to flowState + 0x21. On a first call flowState is 0, so the result is 33, which is
    // odd, and the lines after the if fetch the digital account status.
    int sum = ((state & 0x21 | xorPart) << 1) - ~-xorPart - 1;
    flowSeed = sum % 128;
    if (sum % 2 == 0) {
      digitalAccountStatusInfoProvider.get();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    DigitalAccountStatusHolder digitalAccountStatusInfo = digitalAccountStatusInfoProvider.get();
    int state2 = flowState;
    // 2 * (state | 0x2d) minus their XOR is state + 0x2d. With flowState 0 this is 45, which is
    // odd, so both injections below run.
    int sum2 = ((state2 | 0x2d) << 1) - (~state2 & 0x2d | state2 & ~0x2d);
    flowSeed = sum2 % 128;
    if (sum2 % 2 == 0) {
      injectDigitalAccountStatusInfo(instance, digitalAccountStatusInfo);
      acquisitionStatusInfoProvider.get();
      throw null;
    }
    injectDigitalAccountStatusInfo(instance, digitalAccountStatusInfo);
    injectAcquisitionStatusInfo(instance, acquisitionStatusInfoProvider.get());
    Router router = routerProvider.get();
    int state3 = flowState;
    // doubled plus negatedXor works out to state + 15. On a first call the two setters have just
    // moved flowState to 76 and then back to 0, so this yields 15, which is odd and picks the else
    // branch.
    int doubled = (state3 ^ 0xf | state3 & 0xf) << 1;
    int negatedXor = -(~state3 & 0xf | state3 & ~0xf);
    int sum3 = (doubled ^ negatedXor) + ((negatedXor & doubled) << 1);
    flowSeed = sum3 % 128;
    IsSecurePhoneUseCase isSecurePhoneUseCase;
    if (sum3 % 2 == 0) {
      injectRouter(instance, router);
      isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
      int x = 67 / 0;
    } else {
      injectRouter(instance, router);
      isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    }
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCase);
    AnalyticsTracker analytics = analyticsProvider.get();
    int state4 = flowState;
    // shared + combined reduces to state + 0x69. A first call reaches here with flowState 38,
    // giving 143, which is odd.
    int shared = state4 & 0x69;
    int combined = state4 ^ 0x69 | shared;
    int sum4 = (shared & combined) + (combined | shared);
    flowSeed = sum4 % 128;
    if (sum4 % 2 == 0) {
      injectAnalytics(instance, analytics);
      int x = 52 / 0;
    } else {
      injectAnalytics(instance, analytics);
    }
  }

  /**
   * Stores the argument as given; no null check is made.
   */
  public static void injectDigitalAccountStatusInfo(ServiceMenuViewModel instance,
      DigitalAccountStatusHolder digitalAccountStatusInfo) {
    int remainder = 2 % 2;
    int state = flowState;
    // Equals state + 0x71, so flowState 0 gives flowSeed 113. The next step adds 0x5b, giving 204,
    // which is stored as 76.
    int sum = ((state ^ 0x71 | state & 0x71) << 1) - (~state & 0x71 | state & ~0x71);
    flowSeed = sum % 128;
    int parity = sum % 2;
    instance.digitalAccountStatusInfo = digitalAccountStatusInfo;
    int state2 = flowSeed;
    int shared = state2 & 0x5b;
    int combined = -(-(state2 | 0x5b));
    int sum2 = (shared ^ combined) + ((combined & shared) << 1);
    flowState = sum2 % 128;
    if (sum2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  public static void injectAcquisitionStatusInfo(ServiceMenuViewModel instance,
      AcquisitionStatusHolder acquisitionStatusInfo) {
    int remainder = 2 % 2;
    int state = flowSeed;
    // xorPart + carry is state + 15, computed from flowSeed. 113 + 15 = 128 wraps to 0, so parity
    // is 0.
    int xorPart = state & ~0xf | ~state & 0xf;
    int carry = (state & 0xf) << 1;
    int sum = ((xorPart | carry) << 1) - (carry ^ xorPart);
    flowState = sum % 128;
    int parity = sum % 2;
    instance.acquisitionStatusInfo = acquisitionStatusInfo;
    if (parity != 0) {
      throw null;
    }
  }

  public static void injectRouter(ServiceMenuViewModel instance, Router router) {
    int remainder = 2 % 2;
    int state = flowSeed;
    // (state & 0x4f) + (state | 0x4f) is state + 79.
    int sum = (state & 0x4f) + (state | 0x4f);
    flowState = sum % 128;
    if (sum % 2 != 0) {
      instance.router = router;
      int x = 90 / 0;
    } else {
      instance.router = router;
    }
    int state2 = flowSeed;
    // Recomputes from the same flowSeed as state + 9 and overwrites the flowState written above. A
    // flowSeed of 15 leaves flowState at 24.
    int doubled = (state2 ^ 9 | state2 & 9) << 1;
    int negatedXor = -(~state2 & 9 | state2 & ~9);
    int sum2 = ((doubled | negatedXor) << 1) - (negatedXor ^ doubled);
    flowState = sum2 % 128;
    int parity = sum2 % 2;
  }

  public static void injectIsSecurePhoneUseCase(ServiceMenuViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    int remainder = 2 % 2;
    int sum = flowState + 66;
    // ~sum + (sum << 1) is sum - 1, so flowSeed becomes flowState + 65 modulo 128; a flowState of
    // 24 gives 89.
    int adjusted = ~sum + (sum << 1);
    flowSeed = adjusted % 128;
    int parity = adjusted % 2;
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
    int state = flowSeed;
    // Reduces to state + 0x4d: 89 + 77 = 166, which is stored as 38.
    int doubled = (state ^ 0x4d | state & 0x4d) << 1;
    int negatedXor = -(~state & 0x4d | state & ~0x4d);
    int sum2 = ((doubled | negatedXor) << 1) - (negatedXor ^ doubled);
    flowState = sum2 % 128;
    if (sum2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  public static void injectAnalytics(ServiceMenuViewModel instance, AnalyticsTracker analytics) {
    int remainder = 2 % 2;
    int state = flowSeed;
    // (state & 0xc) + (state | 0xc) is state + 12, and the next line subtracts one, so flowState
    // becomes flowSeed + 11.
    int sum = (state & 0xc) + (state | 0xc);
    int adjusted = ~sum + (sum << 1);
    flowState = adjusted % 128;
    int parity = adjusted % 2;
    instance.analytics = analytics;
    int state2 = flowState;
    // Adds 0x61 to the new flowState and writes flowSeed, so a flowState of 26 gives 123.
    int sum2 = (state2 & 0x61) + (state2 | 0x61);
    flowSeed = sum2 % 128;
    int parity2 = sum2 % 2;
  }
}
