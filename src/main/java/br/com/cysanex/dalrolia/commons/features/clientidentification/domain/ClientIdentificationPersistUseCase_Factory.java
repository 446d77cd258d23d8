/*
 * Builds a ClientIdentificationPersistUseCase and fills its ten dependencies. get() delegates to
 * createUseCase(), which takes an empty instance from newInstance() and passes each value,
 * obtained by calling get() on its Provider, to the matching static setter of
 * ClientIdentificationPersistUseCase_MembersInjector. Between steps, two static ints are advanced
 * by adding a constant modulo 128. The parity of each new value decides, at three points in
 * createUseCase and one in newInstance, whether the build continues or stops with a
 * NullPointerException. The setters step the injector's own pair of counters, which can also
 * throw, so a build completes only when both pairs pass every check.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.domain;

import dalrolia.BlockedProductActionMapper;
import dalrolia.BlockedProductGateBadgeMapper;
import dalrolia.CardTypeMapper;
import dalrolia.MarketingCloudPushManager;
import dalrolia.AcquisitionStatusHolder;
import dalrolia.AnalyticsTracker;
import dalrolia.CreditCardStatusHolder;
import dalrolia.DigitalAccountStatusHolder;
import dalrolia.ProductStatusMapper;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ClientIdentificationPersistUseCase_Factory implements Factory {
  // Counters stepped on every call; some parities end in a thrown exception.
  private static int predicateSeed = 1;
  /**
   * Starts at 0 while predicateSeed starts at 1. Each update takes a non-negative sum modulo 128,
   * so both stay in 0..127. The injector class keeps a separate pair with the same names.
   */
  private static int predicateState;

  /**
   * Each of the ten Provider fields feeds one setter in createUseCase and is asked for a value at
   * most once per build; a throw earlier in the build skips the later ones.
   */
  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider;

  private final Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider;

  private final Provider<CardTypeMapper> cardTypeMapperProvider;

  private final Provider<BlockedProductActionMapper> notificationActionMapperProvider;

  private final Provider<BlockedProductGateBadgeMapper> notificationGateBadgeMapperProvider;

  private final Provider<ProductStatusMapper> productStatusMapperProvider;

  private final Provider<MarketingCloudPushManager> marketingCloudProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = predicateState;
    int xored = state ^ 39;
    int carry = -(-((state & 39) << 1));
    // xored plus twice the shared bits is state + 39, so with the initial predicateState of 0 this
    // writes 39 to predicateSeed.
    int next = (xored ^ carry) + ((carry & xored) << 1);
    predicateSeed = next % 128;
    int parity = next % 2;
    // The whole build runs here and changes both counters before predicateSeed is read below.
    ClientIdentificationPersistUseCase clientIdentificationPersistUseCase = createUseCase();
    int seed = predicateSeed;
    int masked = seed & 23;
    // (seed & 23) + (seed | 23) equals seed + 23. On a first call createUseCase leaves
    // predicateSeed at 19, so predicateState becomes 42.
    int sum = masked + ((seed ^ 23) | masked);
    predicateState = sum % 128;
    int sumParity = sum % 2;
    return clientIdentificationPersistUseCase;
  }

  /**
   * Only stores the providers; none is called until createUseCase runs.
   */
  public ClientIdentificationPersistUseCase_Factory(Provider<UserInfoHolder> userInfoProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider,
      Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider,
      Provider<CardTypeMapper> cardTypeMapperProvider,
      Provider<BlockedProductActionMapper> notificationActionMapperProvider,
      Provider<BlockedProductGateBadgeMapper> notificationGateBadgeMapperProvider,
      Provider<ProductStatusMapper> productStatusMapperProvider,
      Provider<MarketingCloudPushManager> marketingCloudProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.userInfoProvider = userInfoProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.digitalAccountStatusInfoProvider = digitalAccountStatusInfoProvider;
    this.acquisitionStatusInfoProvider = acquisitionStatusInfoProvider;
    this.cardTypeMapperProvider = cardTypeMapperProvider;
    this.notificationActionMapperProvider = notificationActionMapperProvider;
    this.notificationGateBadgeMapperProvider = notificationGateBadgeMapperProvider;
    this.productStatusMapperProvider = productStatusMapperProvider;
    this.marketingCloudProvider = marketingCloudProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The order of the setter calls matters: each call also steps the injector's counters, and the
   * checks here read this class's counters at fixed points between them.
   */
  public ClientIdentificationPersistUseCase createUseCase() {
    int zero = 2 % 2;
    int seed = predicateSeed;
    // 2·(seed | 22) − (seed ^ 22) − 1 is seed + 21, so a first call's predicateSeed of 39 gives
    // predicateState 60, which newInstance reads next.
    int next = ((seed | 22) << 1) - (seed ^ 22) - 1;
    predicateState = next % 128;
    int parity = next % 2;
    ClientIdentificationPersistUseCase clientIdentificationPersistUseCase = newInstance();
    ClientIdentificationPersistUseCase_MembersInjector.injectUserInfo(clientIdentificationPersistUseCase, this.userInfoProvider.get());
    int userInfoState = predicateState;
    int userInfoMask = userInfoState & 77;
    int userInfoUnion = userInfoState | 77;
    // mask plus union is userInfoState + 77, so 60 becomes 137, stored as 9.
    int userInfoNext = (userInfoMask ^ userInfoUnion) + ((userInfoUnion & userInfoMask) << 1);
    predicateSeed = userInfoNext % 128;
    int userInfoParity = userInfoNext % 2;
    ClientIdentificationPersistUseCase_MembersInjector.injectCreditCardStatusInfo(clientIdentificationPersistUseCase, this.creditCardStatusInfoProvider.get());
    // Fetched before the parity check so both branches inject the same object.
    Object obj = this.digitalAccountStatusInfoProvider.get();
    int digitalState = predicateState;
    int digitalMask = digitalState & 39;
    int digitalRest = (digitalState | 39) & (~digitalMask);
    int digitalCarry = -(-(digitalMask << 1));
    // rest and carry add up to digitalState + 39. An even result sets both status fields and then
    // throws NullPointerException, leaving the instance partly filled; from 60 the sum is 99, odd,
    // so the build goes on.
    int digitalNext = ((digitalRest | digitalCarry) << 1) - (digitalRest ^ digitalCarry);
    predicateSeed = digitalNext % 128;
    if (digitalNext % 2 == 0) {
      ClientIdentificationPersistUseCase_MembersInjector.injectDigitalAccountStatusInfo(clientIdentificationPersistUseCase, (DigitalAccountStatusHolder) obj);
      ClientIdentificationPersistUseCase_MembersInjector.injectAcquisitionStatusInfo(clientIdentificationPersistUseCase, this.acquisitionStatusInfoProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    ClientIdentificationPersistUseCase_MembersInjector.injectDigitalAccountStatusInfo(clientIdentificationPersistUseCase, (DigitalAccountStatusHolder) obj);
    ClientIdentificationPersistUseCase_MembersInjector.injectAcquisitionStatusInfo(clientIdentificationPersistUseCase, this.acquisitionStatusInfoProvider.get());
    int cardState = predicateSeed;
    int cardMask = cardState & 43;
    // Adds 43 to predicateSeed: 99 gives 142, stored as 14. An odd sum would set cardTypeMapper
    // and then throw.
    int cardNext = ((cardState | 43) & (~cardMask)) + (cardMask << 1);
    predicateState = cardNext % 128;
    if (cardNext % 2 != 0) {
      ClientIdentificationPersistUseCase_MembersInjector.injectCardTypeMapper(clientIdentificationPersistUseCase, this.cardTypeMapperProvider.get());
      throw null;
    }
    ClientIdentificationPersistUseCase_MembersInjector.injectCardTypeMapper(clientIdentificationPersistUseCase, this.cardTypeMapperProvider.get());
    ClientIdentificationPersistUseCase_MembersInjector.injectNotificationActionMapper(clientIdentificationPersistUseCase, this.notificationActionMapperProvider.get());
    Object obj2 = this.notificationGateBadgeMapperProvider.get();
    int badgeState = predicateState;
    int badgeMask = badgeState & 49;
    // Subtracting ~x and then 1 is the same as adding x, so this is badgeState + 49. From 14 that
    // gives 63, odd, so the build continues; an even sum throws after the badge and product-status
    // mappers are set.
    int badgeNext = ((badgeState | 49) & (~badgeMask)) - (~(-(-(badgeMask << 1)))) - 1;
    predicateSeed = badgeNext % 128;
    if (badgeNext % 2 == 0) {
      ClientIdentificationPersistUseCase_MembersInjector.injectNotificationGateBadgeMapper(clientIdentificationPersistUseCase, (BlockedProductGateBadgeMapper) obj2);
      ClientIdentificationPersistUseCase_MembersInjector.injectProductStatusMapper(clientIdentificationPersistUseCase, this.productStatusMapperProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    ClientIdentificationPersistUseCase_MembersInjector.injectNotificationGateBadgeMapper(clientIdentificationPersistUseCase, (BlockedProductGateBadgeMapper) obj2);
    ClientIdentificationPersistUseCase_MembersInjector.injectProductStatusMapper(clientIdentificationPersistUseCase, this.productStatusMapperProvider.get());
    ClientIdentificationPersistUseCase_MembersInjector.injectMarketingCloud(clientIdentificationPersistUseCase, this.marketingCloudProvider.get());
    Provider<AnalyticsTracker> provider = this.analyticsProvider;
    int analyticsState = predicateState;
    // Adds 89 to predicateState; the parity is not checked here.
    int analyticsNext = ((analyticsState | 89) << 1) - (analyticsState ^ 89);
    predicateSeed = analyticsNext % 128;
    int analyticsParity = analyticsNext % 2;
    ClientIdentificationPersistUseCase_MembersInjector.injectAnalytics(clientIdentificationPersistUseCase, provider.get());
    int finalState = predicateState;
    int finalMask = finalState & 5;
    int finalUnion = (finalState ^ 5) | finalMask;
    // finalUnion is finalState | 5, so the sum is finalState + 5; from 14 predicateSeed ends at
    // 19.
    int finalNext = (finalMask ^ finalUnion) + ((finalUnion & finalMask) << 1);
    predicateSeed = finalNext % 128;
    int finalParity = finalNext % 2;
    return clientIdentificationPersistUseCase;
  }

  /**
   * Uses the no-argument constructor. It throws NullPointerException and drops the new object when
   * predicateState + 109 is even, which happens whenever predicateState is odd.
   */
  public static ClientIdentificationPersistUseCase newInstance() {
    int zero = 2 % 2;
    ClientIdentificationPersistUseCase clientIdentificationPersistUseCase = new ClientIdentificationPersistUseCase();
    int state = predicateState;
    int mask = state & 109;
    // (state ^ 109) | mask is state | 109 and the subtracted term is state ^ 109, so next is state
    // + 109. From 60 that is 169, stored as 41, and odd, so the instance is returned.
    int next = (((state ^ 109) | mask) << 1) - ((state | 109) & (~mask));
    predicateSeed = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return clientIdentificationPersistUseCase;
  }
}
