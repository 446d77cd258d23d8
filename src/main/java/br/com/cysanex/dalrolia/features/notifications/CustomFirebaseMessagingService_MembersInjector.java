/*
 * Copies two dependencies into a CustomFirebaseMessagingService by writing its sfMarketingCloud
 * and dma fields. The Object overload casts its argument and passes it to the typed overload. That
 * overload takes one value from each Provider and hands them to the two static setters, marketing
 * cloud first and then dma. Every method also advances the static stateFlag and stateCounter,
 * which all injector instances share.
 */
package br.com.cysanex.dalrolia.features.notifications;

import dalrolia.MarketingCloudPushManager;
import dalrolia.PushNotificationManager;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomFirebaseMessagingService_MembersInjector implements MembersInjector {
  private final Provider<MarketingCloudPushManager> sfMarketingCloudProvider;

  private final Provider<PushNotificationManager> dmaProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CustomFirebaseMessagingService_MembersInjector(
      Provider<MarketingCloudPushManager> sfMarketingCloudProvider,
      Provider<PushNotificationManager> dmaProvider) {
    this.sfMarketingCloudProvider = sfMarketingCloudProvider;
    this.dmaProvider = dmaProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    int i = 2 % 2;
    int i2 = stateFlag;
    int i3 = i2 & 67;
    // Reduces to stateFlag + 67, because (a ^ b) | (a & b) is a | b and (a & b) + (a | b) is a +
    // b. From the initial 1 this gives 68, so i5 is 0.
    int i4 = i3 + ((i2 ^ 67) | i3);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    // An argument of any other type fails here with ClassCastException before any field is
    // written.
    injectMembers((CustomFirebaseMessagingService) instance);
    if (i5 != 0) {
      int i6 = 64 / 0;
    }
    int i6 = stateCounter + 58;
    // ~x + 2x equals x - 1, so this is stateCounter + 57. Continuing the example, 126 becomes 125.
    int i7 = ~i6 + (i6 << 1);
    stateFlag = i7 % 128;
    if (i7 % 2 == 0) {
      int i8 = 97 / 0;
    }
  }

  public void injectMembers(CustomFirebaseMessagingService instance) {
    int i = 2 % 2;
    int i2 = stateCounter;
    int i3 = i2 & 17;
    int i4 = i2 | 17;
    int i5 = (i3 & i4) + (i4 | i3);
    stateFlag = i5 % 128;
    int i6 = i5 % 2;
    // Both providers are read before the service's fields are assigned.
    MarketingCloudPushManager sfMarketingCloud = sfMarketingCloudProvider.get();
    int i7 = stateCounter;
    int i8 = i7 & 59;
    int i9 = ((((i7 ^ 59) | i8) << 1) - ((i7 | 59) & ~i8));
    stateFlag = i9 % 128;
    PushNotificationManager dma;
    if (i9 % 2 == 0) {
      injectSfMarketingCloud(instance, sfMarketingCloud);
      dma = dmaProvider.get();
      int i10 = 87 / 0;
    } else {
      injectSfMarketingCloud(instance, sfMarketingCloud);
      dma = dmaProvider.get();
    }
    injectDma(instance, dma);
    int i10 = stateCounter;
    int i11 = i10 ^ 51;
    int i12 = (i10 & 51) << 1;
    int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
    stateFlag = i13 % 128;
    int i14 = i13 % 2;
  }

  // Scrambled on every call; some parities lead to a deliberate exception.
  private static int stateFlag = 1;
  private static int stateCounter = 0;
  public static void injectSfMarketingCloud(CustomFirebaseMessagingService instance,
      MarketingCloudPushManager sfMarketingCloud) {
    int i = 2 % 2;
    int i2 = stateFlag;
    int i3 = i2 & 53;
    int i4 = i3 + ((i2 ^ 53) | i3);
    stateCounter = i4 % 128;
    int i5 = i4 % 2;
    instance.sfMarketingCloud = sfMarketingCloud;
    int i6 = stateCounter;
    int i7 = i6 & 29;
    int i8 = (i6 ^ 29) | i7;
    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
    stateFlag = i9 % 128;
    if (i9 % 2 == 0) {
      int i10 = 94 / 0;
    }
  }

  public static void injectDma(CustomFirebaseMessagingService instance,
      PushNotificationManager dma) {
    int i = 2 % 2;
    int i2 = stateFlag;
    // Together with the next two lines this computes stateFlag + 101. i3 is 2(a | 101), and i4 is
    // -(a ^ 101), since -102 is ~101. Xor plus the shifted and is a plain sum.
    int i3 = ((i2 ^ 101) | (i2 & 101)) << 1;
    int i4 = -(((~i2) & 101) | (i2 & (-102)));
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    stateCounter = i5 % 128;
    int i6 = i5 % 2;
    instance.dma = dma;
    int i7 = stateFlag + 119;
    stateCounter = i7 % 128;
    int i8 = i7 % 2;
  }
}
