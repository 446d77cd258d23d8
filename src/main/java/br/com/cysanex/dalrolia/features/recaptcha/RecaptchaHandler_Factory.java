/*
 * Dagger factory that builds RecaptchaHandler. get() calls createInstance(), which draws a Context
 * and then an AppConfig from their providers. It passes both to the static newInstance(), where
 * the constructor runs. Both branches after the AppConfig lookup make the same newInstance call.
 * Static counters flowCheck and flowState are rewritten throughout.
 */
package br.com.cysanex.dalrolia.features.recaptcha;

import android.content.Context;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecaptchaHandler_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public RecaptchaHandler_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int i2 = 2 % 2;
    // From flowCheck 0: i3 = (15 << 1) - (0 ^ 15) = 15, which is odd, so i4 is 1 and the division
    // is skipped.
    int i3 = ((flowCheck | 0xf) << 1) - (flowCheck ^ 0xf);
    flowState = i3 % 128;
    int i4 = i3 % 2;
    RecaptchaHandler recaptchaHandlerCreateInstance = createInstance();
    if (i4 == 0) {
      int i5 = 51 / 0;
    }
    return recaptchaHandlerCreateInstance;
  }

  // Control-flow counters; only their parity decides the trap branches.
  private static int flowCheck;
  private static int flowState = 1;

  public RecaptchaHandler createInstance() {
    int i2 = 2 % 2;
    int i3 = flowState;
    // From flowState 1: (1 & 100) + (1 | 100) = 101 and ~101 = -102, so i4 = -2 + 102 = 100.
    int i4 = -2 - ~((i3 & 0x64) + (i3 | 0x64));
    flowCheck = i4 % 128;
    int i5 = i4 % 2;
    Context context = contextProvider.get();
    int i6 = flowState;
    // The first term is i6 ^ 0x41 and the rest adds (i6 & 0x41) << 1, so i7 = i6 + 0x41. From
    // flowState 1 this is 66, which is even, so the else branch below is taken.
    int i7 = (i6 & ~0x41 | ~i6 & 0x41) - ~((i6 & 0x41) << 1) - 1;
    flowCheck = i7 % 128;
    int i8 = i7 % 2;
    AppConfig appConfig = appConfigProvider.get();
    RecaptchaHandler recaptchaHandlerNewInstance;
    if (i8 != 0) {
      recaptchaHandlerNewInstance = newInstance(context, appConfig);
      int i9 = 82 / 0;
    } else {
      recaptchaHandlerNewInstance = newInstance(context, appConfig);
    }
    int i10 = flowState;
    int i11 = i10 ^ 0x6f;
    int i12 = (i10 & 0x6f | i11) << 1;
    int i13 = -i11;
    int i14 = (i12 & i13) + (i12 | i13);
    flowCheck = i14 % 128;
    int i15 = i14 % 2;
    return recaptchaHandlerNewInstance;
  }

  /**
   * The constructor call for RecaptchaHandler happens here, so both factory paths produce it the
   * same way.
   */
  public static RecaptchaHandler newInstance(Context context, AppConfig appConfig) {
    int i2 = 2 % 2;
    RecaptchaHandler recaptchaHandler = new RecaptchaHandler(context, appConfig);
    int i3 = flowCheck;
    int i4 = i3 & 0x2d;
    int i5 = i3 ^ 0x2d | i4;
    int i6 = (i4 & i5) + (i5 | i4);
    flowState = i6 % 128;
    if (i6 % 2 == 0) {
      throw null;
    }
    return recaptchaHandler;
  }
}
