/*
 * Writes the ten dependency fields of a ClientIdentificationPersistUseCase. Each static inject
 * method assigns one field; ClientIdentificationPersistUseCase_Factory calls them directly, and
 * injectMembers(ClientIdentificationPersistUseCase) calls them in a fixed order with values from
 * its ten Providers. The Object overload casts its argument and forwards to that method. Both
 * injectMembers methods and every static setter advance this class's two static ints by adding a
 * constant modulo 128. Many of them throw NullPointerException or ArithmeticException when the new
 * value has a given parity, and several do so after the field has already been written.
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

import dagger.MembersInjector;

public final class ClientIdentificationPersistUseCase_MembersInjector implements MembersInjector {
  // Counters stepped on every call; some parities end in a thrown exception.
  private static int predicateSeed = 1;
  /**
   * Starts at the same values as the factory's counters but is stepped only by this class's
   * methods.
   */
  private static int predicateState;
  /**
   * The Provider fields are read only by injectMembers; the static setters receive their values as
   * arguments.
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

  /**
   * A non-ClientIdentificationPersistUseCase argument fails the cast after predicateSeed has
   * already been stepped. A null argument passes the cast and fails at the first field write.
   */
  @Override
  public void injectMembers(Object instance) {
    int zero = 2 % 2;
    int state = predicateState;
    int mask = state & 33;
    int union = state | 33;
    // mask ^ union plus twice their overlap is state + 33.
    int next = (mask ^ union) + ((union & mask) << 1);
    predicateSeed = next % 128;
    int parity = next % 2;
    injectMembers((ClientIdentificationPersistUseCase) instance);
    int afterState = predicateState;
    int afterMask = afterState & 41;
    // afterState + 41 is computed after the full injection, so an even sum throws even though
    // every field is already set.
    int afterNext = ((afterState | 41) & (~afterMask)) + (afterMask << 1);
    predicateSeed = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
  }

  /**
   * Keeps the ten providers; none is called here.
   */
  public ClientIdentificationPersistUseCase_MembersInjector(
      Provider<UserInfoHolder> userInfoProvider,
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
   * Uses the same field order as the factory. Each value is taken from its provider only at the
   * moment it is injected, so a throw partway leaves later providers uncalled.
   */
  public void injectMembers(ClientIdentificationPersistUseCase instance) {
    int zero = 2 % 2;
    int seed = predicateSeed;
    // seed ^ 77 plus twice seed & 77 is seed + 77, written to predicateState.
    int next = ((seed & (~77)) | ((~seed) & 77)) + ((seed & 77) << 1);
    predicateState = next % 128;
    int parity = next % 2;
    injectUserInfo(instance, this.userInfoProvider.get());
    Provider<CreditCardStatusHolder> provider = this.creditCardStatusInfoProvider;
    int creditState = predicateSeed;
    int creditMask = creditState & 23;
    int creditUnion = (creditState ^ 23) | creditMask;
    // creditUnion is seed | 23 and the subtraction removes seed ^ 23, so this is creditState + 23.
    int creditNext = ((creditMask | creditUnion) << 1) - (creditUnion ^ creditMask);
    predicateState = creditNext % 128;
    int creditParity = creditNext % 2;
    injectCreditCardStatusInfo(instance, provider.get());
    Object obj = this.digitalAccountStatusInfoProvider.get();
    int digitalState = predicateSeed;
    // (s & 37) + (s | 37) is s + 37. An odd sum sets both status fields and then divides by zero,
    // raising ArithmeticException.
    int digitalNext = (digitalState & 37) + (digitalState | 37);
    predicateState = digitalNext % 128;
    if (digitalNext % 2 != 0) {
      injectDigitalAccountStatusInfo(instance, (DigitalAccountStatusHolder) obj);
      injectAcquisitionStatusInfo(instance, this.acquisitionStatusInfoProvider.get());
      int fault = 80 / 0;
    } else {
      injectDigitalAccountStatusInfo(instance, (DigitalAccountStatusHolder) obj);
      injectAcquisitionStatusInfo(instance, this.acquisitionStatusInfoProvider.get());
    }
    injectCardTypeMapper(instance, this.cardTypeMapperProvider.get());
    Provider<BlockedProductActionMapper> provider2 = this.notificationActionMapperProvider;
    int actionSeed = predicateSeed;
    // Twice (seed | 21) minus (seed ^ 21) is actionSeed + 21.
    int actionNext = (((actionSeed ^ 21) | (actionSeed & 21)) << 1) - (((~actionSeed) & 21) | (actionSeed & (~21)));
    predicateState = actionNext % 128;
    int actionParity = actionNext % 2;
    injectNotificationActionMapper(instance, provider2.get());
    Object obj2 = this.notificationGateBadgeMapperProvider.get();
    int badgeState = predicateState;
    // ~(-x) is x − 1, so the middle term cancels the trailing −1 and this is badgeState + 11. An
    // even sum throws after the badge and product-status mappers are set.
    int badgeNext = ((badgeState | 11) << 1) - (~(-(((~badgeState) & 11) | (badgeState & (~11))))) - 1;
    predicateSeed = badgeNext % 128;
    if (badgeNext % 2 == 0) {
      injectNotificationGateBadgeMapper(instance, (BlockedProductGateBadgeMapper) obj2);
      injectProductStatusMapper(instance, this.productStatusMapperProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    injectNotificationGateBadgeMapper(instance, (BlockedProductGateBadgeMapper) obj2);
    injectProductStatusMapper(instance, this.productStatusMapperProvider.get());
    injectMarketingCloud(instance, this.marketingCloudProvider.get());
    Provider<AnalyticsTracker> provider3 = this.analyticsProvider;
    int analyticsSeed = predicateSeed;
    // Subtracting ~(2·(seed & 95)) and then 1 adds it back, giving analyticsSeed + 95.
    int analyticsNext = (analyticsSeed ^ 95) - (~(-(-((analyticsSeed & 95) << 1)))) - 1;
    predicateState = analyticsNext % 128;
    int analyticsParity = analyticsNext % 2;
    injectAnalytics(instance, provider3.get());
    int finalState = predicateState;
    // (s & 45) + (s | 45) is s + 45. An even result throws after every field has been written.
    int finalNext = (finalState & 45) + (finalState | 45);
    predicateSeed = finalNext % 128;
    if (finalNext % 2 == 0) {
      throw null;
    }
  }

  /**
   * No parity check. predicateState becomes predicateSeed + 123, then predicateSeed becomes
   * predicateState + 73, both modulo 128; from the initial seed of 1 these give 124 and 69.
   */
  public static void injectUserInfo(ClientIdentificationPersistUseCase instance,
      UserInfoHolder userInfo) {
    int zero = 2 % 2;
    int seed = predicateSeed;
    int mask = seed & 123;
    int next = ((seed | 123) & (~mask)) - (~(-(-(mask << 1)))) - 1;
    predicateState = next % 128;
    int parity = next % 2;
    instance.userInfo = userInfo;
    int state = predicateState;
    int afterMask = state & 73;
    int afterUnion = state | 73;
    int afterNext = ((afterMask | afterUnion) << 1) - (afterUnion ^ afterMask);
    predicateSeed = afterNext % 128;
    int afterParity = afterNext % 2;
  }

  /**
   * next is seed + 61, and an odd value throws after the write. Otherwise predicateSeed becomes
   * predicateState + 119, and an even sum throws. From seed 69 the values are 130, stored as 2,
   * and 121, which is odd, so the call returns.
   */
  public static void injectCreditCardStatusInfo(ClientIdentificationPersistUseCase instance,
      CreditCardStatusHolder creditCardStatusInfo) {
    int zero = 2 % 2;
    int seed = predicateSeed;
    int mask = seed & 61;
    int doubled = ((seed ^ 61) | mask) << 1;
    int negated = -((seed | 61) & (~mask));
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    predicateState = next % 128;
    int parity = next % 2;
    instance.creditCardStatusInfo = creditCardStatusInfo;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int state = predicateState;
    int afterMask = state & 119;
    int afterRest = (state | 119) & (~afterMask);
    int afterCarry = -(-(afterMask << 1));
    int afterNext = (afterRest ^ afterCarry) + ((afterRest & afterCarry) << 1);
    predicateSeed = afterNext % 128;
    if (afterNext % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * predicateState becomes seed + 77, then predicateSeed becomes that + 109. An even second sum
   * divides by zero after the write. Seed 121 gives 70 and then 179, stored as 51.
   */
  public static void injectDigitalAccountStatusInfo(ClientIdentificationPersistUseCase instance,
      DigitalAccountStatusHolder digitalAccountStatusInfo) {
    int zero = 2 % 2;
    int seed = predicateSeed;
    int xored = (seed & (~77)) | ((~seed) & 77);
    int carry = -(-((seed & 77) << 1));
    int next = (xored ^ carry) + ((carry & xored) << 1);
    predicateState = next % 128;
    int parity = next % 2;
    instance.digitalAccountStatusInfo = digitalAccountStatusInfo;
    int state = predicateState;
    int afterNext = (state ^ 109) + ((state & 109) << 1);
    predicateSeed = afterNext % 128;
    if (afterNext % 2 == 0) {
      int fault = 53 / 0;
    }
  }

  /**
   * Starts from predicateState, not predicateSeed: next is state + 111, and an even value divides
   * by zero after the write. The second step, (s & 55) + (s | 55), sets predicateSeed to
   * predicateState + 55.
   */
  public static void injectAcquisitionStatusInfo(ClientIdentificationPersistUseCase instance,
      AcquisitionStatusHolder acquisitionStatusInfo) {
    int zero = 2 % 2;
    int state = predicateState;
    int xored = state ^ 111;
    int carry = -(-((state & 111) << 1));
    int next = (xored ^ carry) + ((carry & xored) << 1);
    predicateSeed = next % 128;
    int parity = next % 2;
    instance.acquisitionStatusInfo = acquisitionStatusInfo;
    if (parity == 0) {
      int fault = 17 / 0;
    }
    int afterState = predicateState;
    int afterNext = (afterState & 55) - (~(-(-(afterState | 55)))) - 1;
    predicateSeed = afterNext % 128;
    int afterParity = afterNext % 2;
  }

  /**
   * Has no parity check. Both steps write predicateSeed, so only the second value, predicateState
   * + 93, is kept.
   */
  public static void injectCardTypeMapper(ClientIdentificationPersistUseCase instance,
      CardTypeMapper cardTypeMapper) {
    int zero = 2 % 2;
    int next = predicateState + 33;
    predicateSeed = next % 128;
    int parity = next % 2;
    instance.cardTypeMapper = cardTypeMapper;
    int state = predicateState;
    int afterNext = ((state | 94) << 1) - (state ^ 94) - 1;
    predicateSeed = afterNext % 128;
    int afterParity = afterNext % 2;
  }

  /**
   * Adds 83, then 65, to predicateState, each time storing into predicateSeed. An even second sum
   * throws NullPointerException after the field is set.
   */
  public static void injectNotificationActionMapper(ClientIdentificationPersistUseCase instance,
      BlockedProductActionMapper notificationActionMapper) {
    int zero = 2 % 2;
    int state = predicateState;
    int xored = state ^ 83;
    int carry = -(-((state & 83) << 1));
    int next = (xored ^ carry) + ((carry & xored) << 1);
    predicateSeed = next % 128;
    int parity = next % 2;
    instance.notificationActionMapper = notificationActionMapper;
    int afterState = predicateState;
    int afterNext = ((afterState & (~65)) | ((~afterState) & 65)) + ((afterState & 65) << 1);
    predicateSeed = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
  }

  /**
   * Two checks, both after the write. If predicateState + 117 is even, it divides by zero.
   * Otherwise predicateState becomes predicateSeed + 3, and an odd value throws
   * NullPointerException.
   */
  public static void injectNotificationGateBadgeMapper(ClientIdentificationPersistUseCase instance,
      BlockedProductGateBadgeMapper notificationGateBadgeMapper) {
    int zero = 2 % 2;
    int state = predicateState;
    int next = ((state | 117) << 1) - (((~state) & 117) | (state & (~117)));
    predicateSeed = next % 128;
    int parity = next % 2;
    instance.notificationGateBadgeMapper = notificationGateBadgeMapper;
    if (parity == 0) {
      int fault = 81 / 0;
    }
    int seed = predicateSeed;
    int afterNext = (seed ^ 3) + ((seed & 3) << 1);
    predicateState = afterNext % 128;
    if (afterNext % 2 != 0) {
      throw null;
    }
  }

  /**
   * Branches before the write. Both paths set productStatusMapper, and the path where
   * predicateState + 49 is even then throws.
   */
  public static void injectProductStatusMapper(ClientIdentificationPersistUseCase instance,
      ProductStatusMapper productStatusMapper) {
    int zero = 2 % 2;
    int state = predicateState;
    int next = ((state | 49) << 1) - (state ^ 49);
    predicateSeed = next % 128;
    if (next % 2 == 0) {
      instance.productStatusMapper = productStatusMapper;
      ((Object) null).hashCode();
      throw null;
    }
    instance.productStatusMapper = productStatusMapper;
  }

  /**
   * If predicateState + 117 is even, it throws after the write. Otherwise predicateSeed is reset
   * to predicateState + 45, because (s & 46) + (s | 46) − 1 is s + 45.
   */
  public static void injectMarketingCloud(ClientIdentificationPersistUseCase instance,
      MarketingCloudPushManager marketingCloud) {
    int zero = 2 % 2;
    int next = predicateState + 117;
    predicateSeed = next % 128;
    int parity = next % 2;
    instance.marketingCloud = marketingCloud;
    if (parity == 0) {
      throw null;
    }
    int state = predicateState;
    int afterNext = (state & 46) + (state | 46) - 1;
    predicateSeed = afterNext % 128;
    int afterParity = afterNext % 2;
  }

  /**
   * Both steps start from predicateSeed and overwrite predicateState: first seed + 19, then seed +
   * 67. An odd second sum throws after the field is set; seed 107 gives 174, stored as 46, so the
   * call returns.
   */
  public static void injectAnalytics(ClientIdentificationPersistUseCase instance,
      AnalyticsTracker analytics) {
    int zero = 2 % 2;
    int seed = predicateSeed;
    int mask = seed & 19;
    int rest = (seed | 19) & (~mask);
    int carry = -(-(mask << 1));
    int next = (rest ^ carry) + ((rest & carry) << 1);
    predicateState = next % 128;
    int parity = next % 2;
    instance.analytics = analytics;
    int afterSeed = predicateSeed;
    int afterMask = afterSeed & 67;
    int afterRest = (afterSeed | 67) & (~afterMask);
    int afterCarry = -(-(afterMask << 1));
    int afterNext = (afterRest ^ afterCarry) + ((afterRest & afterCarry) << 1);
    predicateState = afterNext % 128;
    if (afterNext % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
