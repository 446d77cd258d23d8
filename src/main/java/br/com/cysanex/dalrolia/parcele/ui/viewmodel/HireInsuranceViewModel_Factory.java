/*
 * Builds HireInsuranceViewModel for Hilt from five providers. get() delegates to getInstance(),
 * which resolves analytics, the user option, card protections, the current flow and the
 * UnitFlowProvider in that order, with counter steps in between. It then passes all five values to
 * newInstance() in the order of the constructor's parameters. Both counters are static, so every
 * factory instance and every call share them. Each get() returns a new ViewModel.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;

import dalrolia.AnalyticsTracker;
import dalrolia.CardProtectionsProvider;
import javax.inject.Provider;
import dalrolia.UnitFlowProvider;
import dalrolia.UserOptionProvider;

import dagger.internal.Factory;

public final class HireInsuranceViewModel_Factory implements Factory {
  // Counters driving the scrambled parity checks below.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserOptionProvider> userOptionProvider;

  private final Provider<CardProtectionsProvider> cardsProtectionsProvider;

  private final Provider<GetCurrentFlow> getCurrentFlowProvider;

  /**
   * Supplies the constructor's fifth argument, a UnitFlowProvider.
   */
  private final Provider<UnitFlowProvider> saveInsuranceCardSelectedProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = secondaryCounter;
    // Twice (current | 0xd), minus (XOR - 1), minus 1 reduces to current + 13. From 0 this stores
    // 13.
    int next = ((current | 0xd) << 1) - ~-(~current & 0xd | current & ~0xd) - 1;
    primaryCounter = next % 128;
    int parity = next % 2;
    HireInsuranceViewModel model = getInstance();
    int after = primaryCounter;
    // The same shape with 0x51 gives after + 81. From primaryCounter 55 this gives 136, which is
    // stored as 8.
    int afterNext = ((after ^ 0x51 | after & 0x51) << 1) - ~-(~after & 0x51 | after & ~0x51) - 1;
    secondaryCounter = afterNext % 128;
    int afterParity = afterNext % 2;
    return model;
  }

  public HireInsuranceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserOptionProvider> userOptionProvider,
      Provider<CardProtectionsProvider> cardsProtectionsProvider,
      Provider<GetCurrentFlow> getCurrentFlowProvider,
      Provider<UnitFlowProvider> saveInsuranceCardSelectedProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userOptionProvider = userOptionProvider;
    this.cardsProtectionsProvider = cardsProtectionsProvider;
    this.getCurrentFlowProvider = getCurrentFlowProvider;
    this.saveInsuranceCardSelectedProvider = saveInsuranceCardSelectedProvider;
  }

  /**
   * From the initial state, with primaryCounter at 13 after get(), the steps store 56, 119, 111,
   * 99, 92 and 55. Each odd or even check on the way leads to the path that returns the model.
   */
  public HireInsuranceViewModel getInstance() {
    int zero = 2 % 2;
    int first = primaryCounter + 43;
    secondaryCounter = first % 128;
    int firstParity = first % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    int second = secondaryCounter;
    int secondCommon = second & 0x3f;
    int secondCombined = second ^ 0x3f | secondCommon;
    // combined is second | 0x3f, and common plus combined is second + 63.
    int secondNext = ((secondCommon | secondCombined) << 1) - (secondCombined ^ secondCommon);
    primaryCounter = secondNext % 128;
    if (secondNext % 2 == 0) {
      UserOptionProvider userOption = userOptionProvider.get();
      throw null;
    }
    UserOptionProvider userOption = userOptionProvider.get();

    int third = secondaryCounter;
    int thirdCommon = third & 0x37;
    // Negating twice leaves the value unchanged, so the sum is third + 55. From 56 it is 111,
    // which is odd and selects the else branch.
    int thirdCombined = -(-(third ^ 0x37 | thirdCommon));
    int thirdNext = ((thirdCommon | thirdCombined) << 1) - (thirdCombined ^ thirdCommon);
    primaryCounter = thirdNext % 128;
    CardProtectionsProvider cardsProtections;
    if (thirdNext % 2 == 0) {
      cardsProtections = cardsProtectionsProvider.get();
      int crash = 46 / 0;
    } else {
      cardsProtections = cardsProtectionsProvider.get();
    }

    // Reads secondaryCounter, which still holds the value from the first step, rather than the
    // primaryCounter just written. From 56 this gives 99.
    int fourth = secondaryCounter + 43;
    primaryCounter = fourth % 128;
    int fourthParity = fourth % 2;
    GetCurrentFlow getCurrentFlow = getCurrentFlowProvider.get();
    int fifth = primaryCounter;
    int fifthCommon = fifth & 0x79;
    int fifthFlipped = (fifth | 0x79) & ~fifthCommon;
    int fifthCarry = -(-(fifthCommon << 1));
    // XOR plus the doubled AND of flipped and carry is their sum, fifth + 0x79. From 99 this gives
    // 220, stored as 92.
    int fifthNext = (fifthFlipped ^ fifthCarry) + ((fifthFlipped & fifthCarry) << 1);
    secondaryCounter = fifthNext % 128;
    if (fifthNext % 2 != 0) {
      UnitFlowProvider saveInsuranceCardSelected = saveInsuranceCardSelectedProvider.get();
      throw null;
    }
    UnitFlowProvider saveInsuranceCardSelected = saveInsuranceCardSelectedProvider.get();

    int sixth = secondaryCounter;
    // Equals sixth + 0x5b. From 92 this gives 183, stored as 55.
    int sixthNext = ((sixth | 0x5b) << 1) - (sixth ^ 0x5b);
    primaryCounter = sixthNext % 128;
    if (sixthNext % 2 == 0) {
      newInstance(analytics, userOption, cardsProtections, getCurrentFlow, saveInsuranceCardSelected);
      ((Object) null).hashCode();
      throw null;
    }

    HireInsuranceViewModel model = newInstance(analytics, userOption, cardsProtections, getCurrentFlow, saveInsuranceCardSelected);
    int last = primaryCounter;
    // Equals last + 0x74 - 1, that is last + 115. From 55 this gives 170, stored as 42.
    int lastNext = (last ^ 0x74) + ((last & 0x74) << 1) - 1;
    secondaryCounter = lastNext % 128;
    int lastParity = lastNext % 2;
    return model;
  }

  /**
   * Static wrapper that passes resolved dependencies to the constructor in order. It also sets
   * secondaryCounter from primaryCounter + 55. On the first call primaryCounter is 55 here, so
   * next is 110.
   */
  public static HireInsuranceViewModel newInstance(AnalyticsTracker analytics,
      UserOptionProvider userOption, CardProtectionsProvider cardsProtections, GetCurrentFlow getCurrentFlow,
      UnitFlowProvider saveInsuranceCardSelected) {
    int zero = 2 % 2;
    HireInsuranceViewModel model = new HireInsuranceViewModel(analytics, userOption, cardsProtections, getCurrentFlow, saveInsuranceCardSelected);
    int next = primaryCounter + 55;
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      int crash = 80 / 0;
    }

    return model;
  }
}
