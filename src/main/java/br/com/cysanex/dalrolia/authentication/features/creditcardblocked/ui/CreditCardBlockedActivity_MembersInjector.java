/*
 * Fills the injectable members of a CreditCardBlockedActivity from eight providers, calling each
 * provider's get() once per injection in a fixed order. Seven values go through
 * BaseActivity_MembersInjector's static setters, and the session manager goes straight into the
 * activity's chat field through injectChat. The untyped injectMembers casts its argument and
 * delegates to the typed overload. Every method also rewrites the two shared static counters
 * modulo 128 and throws when a parity test on the sums matches.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.SessionManager;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreditCardBlockedActivity_MembersInjector implements MembersInjector {
  // Counters stepped on every call; certain parities make the call throw.
  private static int branchState = 1;

  /**
   * Starts at 0 and is only ever assigned an odd branchState plus an odd constant, so it stays
   * even, while branchState, always an even counter plus an odd constant, stays odd; reducing by
   * 128 keeps parity, so no parity test in this class throws.
   */
  private static int branchCounter;

  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<SessionManager> chatProvider;

  @Override
  public void injectMembers(Object instance) {
    // Starting with branchCounter 0, step is 29, which is odd, so the test after delegation is
    // false.
    int step = branchCounter + 29;
    branchState = step % 128;
    // An argument of any other type fails this cast with ClassCastException before any member is
    // set.
    injectMembers((CreditCardBlockedActivity) instance);
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
  }

  public CreditCardBlockedActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider, Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<SessionManager> chatProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.chatProvider = chatProvider;
  }

  public void injectMembers(CreditCardBlockedActivity instance) {
    // Traced from branchCounter 0 and branchState 1: branchState becomes 49, then step 168 sets
    // branchCounter to 40, and the later steps 134, 81, 81 and 116 each miss their throw.
    branchState = (branchCounter + 49) % 128;
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    int step = branchState + 119;
    branchCounter = step % 128;
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    if (step % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    step = branchState + 85;
    branchCounter = step % 128;
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    RemoteConfigManager remoteConfig = customRemoteConfigProvider.get();
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    step = branchCounter + 75;
    branchState = step % 128;
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, remoteConfig);
    AuditInfoHandler auditInfoHandler = auditInfoHandlerProvider.get();
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
    branchState = (branchCounter + 87) % 128;
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandler);
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    step = branchCounter + 75;
    branchState = step % 128;
    // The session manager is not a BaseActivity member, so it is assigned by this class's own
    // injectChat.
    injectChat(instance, chatProvider.get());
    if (step % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    step = branchState + 35;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
  }

  /**
   * Takes the value directly, with no provider, and writes the field before either parity test.
   * With branchState 81 from the trace above, step 150 sets branchCounter to 22, then 59 is odd,
   * so neither throw fires.
   */
  public static void injectChat(CreditCardBlockedActivity instance, SessionManager chat) {
    int step = branchState + 69;
    branchCounter = step % 128;
    instance.chat = chat;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    step = branchCounter + 37;
    branchState = step % 128;
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
  }
}
