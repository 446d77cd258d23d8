/*
 * Builds the SessionManager that AppModule.provideChat returns. get hands off to getInstance,
 * which pulls a Context, AppConfig, UserInfoHolder, AuthInfoHolder, PreferencesStorage,
 * DeepLinkHandler, CreditCardStatusHolder, Router and AuditHandler from its providers in that
 * order. getInstance passes them to the static provideChat, which calls the module and throws if
 * it returned null. The static ints dispatchState and rotatingIndex are shared by every instance
 * and by all three methods. Each step derives a new value from what the previous step left, so
 * their contents depend on call order.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;

import dalrolia.AppConfig;
import dalrolia.AuthInfoHolder;
import dalrolia.CreditCardStatusHolder;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.SessionManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideChatFactory implements Factory {
  // Opaque-predicate state, rewritten on every call.
  private static int dispatchState = 1;

  /**
   * Starts at 0. Like dispatchState, it stays in 0..127, because every write is a non-negative sum
   * reduced modulo 128.
   */
  private static int rotatingIndex;

  /**
   * Module whose provideChat does the actual construction; the same instance is used on every
   * call.
   */
  private final AppModule module;

  /**
   * Each provider is asked for a value on each getInstance call; whether that value is new or
   * shared depends on the provider's own scope.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuditHandler> auditHandlerProvider;

  /**
   * Stores the module and nine providers without calling any of them, so nothing is resolved until
   * get() runs.
   */
  public AppModule_ProvideChatFactory(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<Router> routerProvider,
      Provider<AuditHandler> auditHandlerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.routerProvider = routerProvider;
    this.auditHandlerProvider = auditHandlerProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    int low = seed & 0x31;
    // Doubling seed|k and subtracting seed^k adds seed&k back, so this equals seed + 0x31; from
    // the initial 0 it gives 49.
    int mixed = ((seed ^ 0x31 | low) << 1) - ((seed | 0x31) & ~low);
    dispatchState = mixed % 128;
    int parity = mixed % 2;
    SessionManager chat = getInstance();
    int seed2 = rotatingIndex;
    // XOR plus doubled AND is ordinary addition, so this is seed + 0x3e - 1 = seed + 61.
    int mixed2 = (seed2 ^ 0x3e) + ((seed2 & 0x3e) << 1) - 1;
    dispatchState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return chat;
  }

  public SessionManager getInstance() {
    int zero = 2 % 2;
    int seed = dispatchState;
    // Equals seed + 125; e.g. dispatchState 49 gives 174, stored as 46 after the modulo.
    int mixed = ((seed | 0x7e) << 1) - (seed ^ 0x7e) - 1;
    rotatingIndex = mixed % 128;
    int parity = mixed % 2;
    AppModule module = this.module;
    Context context;
    if (parity != 0) {
      context = appContextProvider.get();
      int crash = 74 / 0;
    } else {
      context = appContextProvider.get();
    }
    int seed2 = rotatingIndex;
    // The first term is seed ^ 0x59, and subtracting ~x then 1 adds x, so this is seed + 89.
    int mixed2 = (seed2 & ~0x59 | ~seed2 & 0x59) - ~((seed2 & 0x59) << 1) - 1;
    dispatchState = mixed2 % 128;
    int parity2 = mixed2 % 2;
    // Dependencies are fetched in the order of provideChat's parameters; reordering these calls
    // changes when each provider runs, not what is passed.
    AppConfig appConfig = appConfigProvider.get();
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int seed3 = rotatingIndex;
    int low3 = seed3 & 0x5d;
    // seed ^ 0x5d plus twice seed & 0x5d, i.e. seed + 93.
    int mixed3 = ((seed3 | 0x5d) & ~low3) + (low3 << 1);
    dispatchState = mixed3 % 128;
    if (mixed3 % 2 == 0) {
      userInfoProvider.get();
      authenticationInfoProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    UserInfoHolder userInfo = userInfoProvider.get();
    AuthInfoHolder authenticationInfo = authenticationInfoProvider.get();
    // -2 - ~x equals x - 1, so this is rotatingIndex + 109.
    int mixed4 = -2 - ~(rotatingIndex + 110);
    dispatchState = mixed4 % 128;
    int parity4 = mixed4 % 2;
    PreferencesStorage sharedPreferences = customSharedPreferencesProvider.get();
    int seed5 = dispatchState;
    // seed & k plus seed | k is seed + k, here seed + 77.
    int mixed5 = (seed5 & 0x4d) + (seed5 | 0x4d);
    rotatingIndex = mixed5 % 128;
    if (mixed5 % 2 != 0) {
      deepLinkHandlerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    DeepLinkHandler deepLinkHandler = deepLinkHandlerProvider.get();
    Provider<CreditCardStatusHolder> creditCardStatusInfoProvider = this.creditCardStatusInfoProvider;
    int mixed6 = dispatchState + 57;
    rotatingIndex = mixed6 % 128;
    if (mixed6 % 2 != 0) {
      creditCardStatusInfoProvider.get();
      routerProvider.get();
      throw null;
    }
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    Router router = routerProvider.get();
    AuditHandler auditHandler = auditHandlerProvider.get();
    int mixed7 = rotatingIndex + 17;
    dispatchState = mixed7 % 128;
    int parity7 = mixed7 % 2;
    // All nine values are passed positionally and must line up with provideChat's parameter list.
    SessionManager chat = provideChat(module, context, appConfig, userInfo, authenticationInfo,
        sharedPreferences, deepLinkHandler, creditCardStatusInfo, router, auditHandler);
    int seed8 = dispatchState;
    int low8 = seed8 & 0x6b;
    // Equals (seed ^ 0x6b) + 2(seed & 0x6b), i.e. seed + 107.
    int mixed8 = ((seed8 | 0x6b) & ~low8) - ~(low8 << 1) - 1;
    rotatingIndex = mixed8 % 128;
    int parity8 = mixed8 % 2;
    return chat;
  }

  /**
   * Static and takes already-resolved values instead of providers. It forwards to the module
   * instance, and Preconditions.checkNotNullFromProvides throws NullPointerException if the module
   * returned null.
   */
  public static SessionManager provideChat(
      AppModule instance,
      Context context,
      AppConfig appConfig,
      UserInfoHolder userInfoHolder,
      AuthInfoHolder authenticationInfoHolder,
      PreferencesStorage customSharedPreferencesHandler,
      DeepLinkHandler deepLinkHandler,
      CreditCardStatusHolder creditCardStatusHolder,
      Router router,
      AuditHandler auditHandler) {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    // mixed is seed + 92, and ~mixed + 2*mixed is mixed - 1, so next is seed + 91.
    int mixed = ((seed | 0x5c) << 1) - (seed ^ 0x5c);
    int next = ~mixed + (mixed << 1);
    dispatchState = next % 128;
    int parity = next % 2;
    int low = seed & 7;
    // seed & 7 plus seed | 7 is seed + 7. This write replaces the dispatchState just set from
    // next.
    int mixed2 = low + (seed ^ 7 | low);
    dispatchState = mixed2 % 128;
    int parity2 = mixed2 % 2;
    SessionManager chat = Preconditions.checkNotNullFromProvides(instance.provideChat(context, appConfig,
        userInfoHolder, authenticationInfoHolder, customSharedPreferencesHandler, deepLinkHandler,
        creditCardStatusHolder, router, auditHandler));
    if (parity2 == 0) {
      int crash = 67 / 0;
    }
    return chat;
  }
}
