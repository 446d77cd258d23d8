/*
 * Builds ChatProvider instances by resolving nine dependencies from injected providers and passing
 * them to the ChatProvider constructor. get delegates to createProvider. createProvider resolves
 * context, app config, user info, auth info, preferences, deep-link handler, credit card status,
 * router and audit handler in that order, then hands them to newInstance. All three methods also
 * read and overwrite the two static int fields. Those fields are shared by every instance of this
 * factory, so separate factories and threads all see and change the same values.
 */
package br.com.cysanex.dalrolia.features.chat;

import android.content.Context;

import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;

import dalrolia.AppConfig;
import dalrolia.AuthInfoHolder;
import dalrolia.CreditCardStatusHolder;
import dalrolia.PreferencesStorage;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatProvider_Factory implements Factory<ChatProvider> {
  // Control-flow counters; some parities deliberately throw.
  private static int mixCounter;

  // Starts at 1 while mixCounter starts at 0. Every later write stores the remainder modulo 128 of
  // a value mixed from the other field.
  private static int mixState = 1;

  // Each dependency is held as a provider and is resolved only when a ChatProvider is built.
  // If those providers are unscoped, each build may receive fresh instances.
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuditHandler> auditHandlerProvider;

  // Only stores the nine providers. No dependency is resolved here, so building the factory
  // creates nothing until get or createProvider is called.
  public ChatProvider_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<Router> routerProvider,
      Provider<AuditHandler> auditHandlerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.routerProvider = routerProvider;
    this.auditHandlerProvider = auditHandlerProvider;
  }

  // Returns the ChatProvider built by createProvider. Before and after that call it recomputes
  // mixState from mixCounter, and each branch depends on the parity of the mixed value.
  @Override
  public ChatProvider get() {
    int zero = 2 % 2;
    int mixed = mixCounter + 45;
    mixState = mixed % 128;
    ChatProvider provider;
    if (mixed % 2 == 0) {
      provider = createProvider();
      int trap = 78 / 0;
    } else {
      provider = createProvider();
    }
    int seed = mixCounter;
    int mixed2 = ((seed | 2) << 1) - (seed ^ 2) - 1;
    mixState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provider;
  }

  // On the path that returns, each provider's get is called exactly once, in the same order as the
  // ChatProvider constructor parameters. Between the resolutions, the code keeps reassigning
  // mixCounter and mixState from each other, and several branches depend on the parity of these
  // values.
  public ChatProvider createProvider() {
    int zero = 2 % 2;
    int seed = mixState;
    int low = seed & 0x33;
    int mixed = low + (seed ^ 0x33 | low);
    mixCounter = mixed % 128;
    if (mixed % 2 != 0) {
      Context context = contextProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    Context context = contextProvider.get();
    AppConfig appConfig = appConfigProvider.get();
    UserInfoHolder userInfo = userInfoProvider.get();
    int seed2 = mixState;
    int low2 = seed2 & 0x1f;
    int high2 = (seed2 | 0x1f) & ~low2;
    int shifted2 = low2 << 1;
    int mixed2 = (high2 & shifted2) + (high2 | shifted2);
    mixCounter = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      AuthInfoHolder authenticationInfo = authenticationInfoProvider.get();
      throw null;
    }
    AuthInfoHolder authenticationInfo = authenticationInfoProvider.get();
    int mixed3 = mixCounter + 9;
    mixState = mixed3 % 128;
    int parity3 = mixed3 % 2;
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    // This local copy shadows the field of the same name. The get at 125 therefore reads the
    // local, which holds the same provider reference.
    Provider<DeepLinkHandler> deepLinkHandlerProvider = this.deepLinkHandlerProvider;
    int seed4 = mixCounter;
    int high4 = seed4 | 9;
    int mixed4 = (high4 << 1) - (~(seed4 & 9) & high4);
    mixState = mixed4 % 128;
    int parity4 = mixed4 % 2;
    DeepLinkHandler deepLinkHandler = deepLinkHandlerProvider.get();
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    int seed5 = mixCounter;
    int low5 = seed5 & 0x1d;
    int high5 = -(-(seed5 | 0x1d));
    int mixed5 = (low5 & high5) + (high5 | low5);
    mixState = mixed5 % 128;
    if (mixed5 % 2 == 0) {
      Router router = routerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    // Java evaluates arguments left to right, so the router is resolved before the audit handler,
    // and both are resolved after every other dependency.
    ChatProvider provider = newInstance(context, appConfig, userInfo, authenticationInfo, customSharedPreferences, deepLinkHandler, creditCardStatusInfo, routerProvider.get(), auditHandlerProvider.get()
    );
    int seed6 = mixCounter;
    int xor6 = seed6 & ~0x35 | ~seed6 & 0x35;
    int shifted6 = -(-((seed6 & 0x35) << 1));
    int mixed6 = (xor6 ^ shifted6) + ((shifted6 & xor6) << 1);
    mixState = mixed6 % 128;
    int parity6 = mixed6 % 2;
    return provider;
  }

  // Static entry point that takes already-resolved dependencies, so callers can build a
  // ChatProvider without a factory instance. It still updates the shared mixState from mixCounter
  // plus 105.
  public static ChatProvider newInstance(Context context, AppConfig appConfig,
      UserInfoHolder userInfo, AuthInfoHolder authenticationInfo,
      PreferencesStorage customSharedPreferences, DeepLinkHandler deepLinkHandler,
      CreditCardStatusHolder creditCardStatusInfo, Router router, AuditHandler auditHandler) {
    int zero = 2 % 2;
    ChatProvider provider = new ChatProvider(context, appConfig, userInfo, authenticationInfo, customSharedPreferences, deepLinkHandler, creditCardStatusInfo, router, auditHandler);
    int mixed = mixCounter + 105;
    mixState = mixed % 128;
    int parity = mixed % 2;
    return provider;
  }
}
