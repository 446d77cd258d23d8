/*
 * Builds SFMarketingCloudHandler instances for Dagger. get() delegates to getHandler(), which
 * reads the context, app config and personalization providers in that order and passes the values
 * to the static newInstance. Nothing is cached, so every successful get() constructs a new
 * handler. The static stateFlag and stateCounter are shared by all factory instances and advanced
 * on each call.
 */
package br.com.cysanex.dalrolia.features.notifications;

import android.content.Context;

import dalrolia.AppConfig;
import dalrolia.BannerManager;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SFMarketingCloudHandler_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Typed as BannerManager but passed to the handler as its personalization argument.
   */
  private final Provider<BannerManager> personalizationProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = stateCounter;
    int i3 = ((i2 ^ 41) | (i2 & 41)) << 1;
    int i4 = -(((~i2) & 41) | (i2 & (-42)));
    // i3 is 2(a | 41) and i4 is -(a ^ 41). 2(x | y) - (x ^ y) is x + y, so the result is
    // stateCounter + 41.
    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
    stateFlag = i5 % 128;
    int i6 = i5 % 2;
    SFMarketingCloudHandler handler = getHandler();
    if (i6 == 0) {
      int i7 = 41 / 0;
    }
    int i7 = stateCounter + 13;
    stateFlag = i7 % 128;
    int i8 = i7 % 2;
    return handler;
  }

  // Scrambled on every call; some parities lead to a deliberate exception.
  private static int stateFlag = 1;
  private static int stateCounter = 0;

  public SFMarketingCloudHandler_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<BannerManager> personalizationProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.personalizationProvider = personalizationProvider;
  }

  public SFMarketingCloudHandler getHandler() {
    int i = 2 % 2;
    int i2 = stateCounter;
    int i3 = i2 & 47;
    int i4 = -(-((i2 ^ 47) | i3));
    // i4 reduces to a | 47, so this is (a & 47) + (a | 47), that is stateCounter + 47.
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    stateFlag = i5 % 128;
    int i6 = i5 % 2;
    Context context = contextProvider.get();
    int i7 = stateFlag;
    int i8 = i7 & 65;
    int i9 = i8 + ((i7 ^ 65) | i8);
    stateCounter = i9 % 128;
    int i10 = i9 % 2;
    AppConfig appConfig = appConfigProvider.get();
    int i11 = stateFlag;
    int i12 = i11 & 33;
    // -(-y) is y and ~y is -y - 1, so this becomes (a & 33) + (a | 33), that is stateFlag + 33.
    int i13 = (i12 - (~(-(-((i11 ^ 33) | i12))))) - 1;
    stateCounter = i13 % 128;
    int i14 = i13 % 2;
    BannerManager banner = personalizationProvider.get();
    int i15 = stateCounter + 79;
    stateFlag = i15 % 128;
    if (i15 % 2 == 0) {
      newInstance (context, appConfig, banner);
      throw null;
    }
    SFMarketingCloudHandler handler = newInstance (context, appConfig, banner);
    int i16 = stateFlag + 101;
    stateCounter = i16 % 128;
    if (i16 % 2 != 0) {
      int i17 = 74 / 0;
    }
    return handler;
  }

  /**
   * Static, so a handler can be built from values already in hand without a factory instance or
   * providers.
   */
  public static SFMarketingCloudHandler newInstance(Context context, AppConfig appConfig,
      BannerManager personalization) {
    int i = 2 % 2;
    SFMarketingCloudHandler handler = new SFMarketingCloudHandler(context, appConfig, personalization);
    int i2 = stateFlag + 103;
    stateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return handler;
  }
}
