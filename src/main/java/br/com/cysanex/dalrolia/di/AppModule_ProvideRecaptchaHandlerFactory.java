/*
 * Supplies the RecaptchaProvider that AppModule builds from the application Context and AppConfig.
 * get() calls createRecaptchaHandler(), which pulls the context and then the config and passes
 * them with the module to the static provideRecaptchaHandler for a null-checked result. The static
 * counters are stepped around each call, and only get() branches on their parity.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.AppConfig;
import dalrolia.RecaptchaProvider;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRecaptchaHandlerFactory implements Factory {
  // Scrambled counters that drive the guard branches below
  private static int flowToken;
  private static int guardState = 1;
  private final Provider<Context> appContextProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final AppModule module;

  public AppModule_ProvideRecaptchaHandlerFactory(AppModule module, Provider<Context> appContextProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // From guardState 1 this is 60, which is even, so the first call takes the else branch.
    int i2 = guardState + 59;
    flowToken = i2 % 128;
    RecaptchaProvider createRecaptchaHandler;
    if (i2 % 2 != 0) {
      createRecaptchaHandler = createRecaptchaHandler();
      int i3 = 26 / 0;
    } else {
      createRecaptchaHandler = createRecaptchaHandler();
    }
    int i4 = flowToken;
    int i5 = ((i4 & ~61) | (~i4 & 61)) + ((i4 & 61) << 1);
    guardState = i5 % 128;
    int i6 = i5 % 2;
    return createRecaptchaHandler;
  }

  public RecaptchaProvider createRecaptchaHandler() {
    int i = 2 % 2;
    int i2 = flowToken;
    int i3 = i2 ^ 32;
    int i4 = (((i2 & 32) << 1) + i3) - 1;
    guardState = i4 % 128;
    int i5 = i4 % 2;
    AppModule appModule = this.module;
    Context context = this.appContextProvider.get();
    int i6 = flowToken;
    // This step also reads flowToken, so the 91 written just above is replaced by flowToken + 25,
    // which is 85 on the first build.
    int i7 = (i6 & 25) + (i6 | 25);
    guardState = i7 % 128;
    int i8 = i7 % 2;
    // The config provider is evaluated as an argument, after the context pull and the counter step
    // above.
    RecaptchaProvider provideRecaptchaHandler = provideRecaptchaHandler(appModule, context, this.appConfigProvider.get());
    int i9 = flowToken + 15;
    guardState = i9 % 128;
    int i10 = i9 % 2;
    return provideRecaptchaHandler;
  }

  public static RecaptchaProvider provideRecaptchaHandler(AppModule appModule, Context context, AppConfig appConfig) {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = (i2 & ~83) | (~i2 & 83);
    int i4 = (i2 & 83) << 1;
    // i5 is guardState + 83. With 85 it is 168, which is stored as 40.
    int i5 = (i3 & i4) + (i4 | i3);
    flowToken = i5 % 128;
    int i6 = i5 % 2;
    RecaptchaProvider provideRecaptchaHandler = Preconditions.checkNotNullFromProvides(appModule.provideRecaptchaHandler(context, appConfig));
    int i7 = flowToken + 97;
    guardState = i7 % 128;
    int i8 = i7 % 2;
    return provideRecaptchaHandler;
  }
}
