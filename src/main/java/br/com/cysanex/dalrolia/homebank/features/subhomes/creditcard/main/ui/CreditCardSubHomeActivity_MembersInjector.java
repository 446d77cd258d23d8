/*
 * Injects a CreditCardSubHomeActivity from eight providers: seven values go through
 * BaseActivity_MembersInjector setters, and the SessionManager goes into the chat field via
 * injectChat. The Object overload casts and forwards to the typed one. The typed one sets fields
 * in a fixed order and, between steps, recomputes two static counters shared by all instances,
 * each step reading the other counter's latest value. Several branches set a field and then throw
 * NullPointerException, leaving only the earlier fields set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.SessionManager;

import dagger.MembersInjector;

public final class CreditCardSubHomeActivity_MembersInjector implements MembersInjector {
  // Counters mixed on each call; their parity guards the trap branches below.
  private static int creditCardSubHomeActivitySeed = 1;

  private static int creditCardSubHomeActivityFlow;

  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  /**
   * Supplies the SessionManager that injectChat stores in the activity's chat field.
   */
  private final Provider<SessionManager> chatProvider;

  @Override
  public void injectMembers(Object instance) {
    int i = 2 % 2;
    int current = creditCardSubHomeActivitySeed;
    int xored = current ^ 0x65;
    // Since ~-x is x - 1, next is current + 0x65; the initial seed 1 gives 102, which is even, so
    // no exception follows the injection.
    int next = ((current & 0x65 | xored) << 1) - ~-xored - 1;
    creditCardSubHomeActivityFlow = next % 128;
    int parity = next % 2;
    // Any instance that is not a CreditCardSubHomeActivity fails here with ClassCastException.
    injectMembers((CreditCardSubHomeActivity) instance);
    if (parity != 0) {
      int trap = 50 / 0;
    }
  }

  public CreditCardSubHomeActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider,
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

  public void injectMembers(CreditCardSubHomeActivity instance) {
    int i = 2 % 2;
    int current = creditCardSubHomeActivitySeed;
    int masked = current & 0x65;
    int shifted = (current ^ 0x65 | masked) << 1;
    int negated = -((current | 0x65) & ~masked);
    // This is seed + 0x65 again; seed 1 gives 102, which is even, so it skips the branch that sets
    // only the analytics HUD manager before throwing.
    int firstStep = ((shifted | negated) << 1) - (negated ^ shifted);
    creditCardSubHomeActivityFlow = firstStep % 128;
    if (firstStep % 2 != 0) {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    int seed = creditCardSubHomeActivitySeed;
    int seedMasked = seed & 0x27;
    // secondStep is seed + 0x27; seed 1 gives 40, which is even.
    int secondStep = seedMasked + (seed ^ 0x27 | seedMasked);
    creditCardSubHomeActivityFlow = secondStep % 128;
    if (secondStep % 2 != 0) {
      BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
      throw null;
    }
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    Provider<DataStorage> encryptedStorageProvider = this.encryptedStorageProvider;
    int flow = creditCardSubHomeActivityFlow;
    int flowMasked = flow & 0x47;
    int flowMerged = flow ^ 0x47 | flowMasked;
    // thirdStep is flow + 0x47: flow 40 gives 111, which is stored as the seed without a parity
    // check.
    int thirdStep = (flowMasked & flowMerged) + (flowMerged | flowMasked);
    creditCardSubHomeActivitySeed = thirdStep % 128;
    int thirdParity = thirdStep % 2;
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    int fourthStep = creditCardSubHomeActivitySeed + 121;
    creditCardSubHomeActivityFlow = fourthStep % 128;
    // fourthStep is seed + 121: 111 gives 232, so flow is 104, which is even; on odd parity,
    // remote config is the last field set before the throw.
    if (fourthStep % 2 != 0) {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfig);
      AuditInfoHandler handler = auditInfoHandlerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfig);
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandlerProvider.get());
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    int beforeChat = creditCardSubHomeActivityFlow;
    int chatMasked = beforeChat & 0x29;
    int chatMerged = -(-(beforeChat ^ 0x29 | chatMasked));
    // fifthStep is flow + 0x29: 104 gives 145; unlike the other checks, this one throws on even
    // values, after chat has been set.
    int fifthStep = ((chatMasked | chatMerged) << 1) - (chatMerged ^ chatMasked);
    creditCardSubHomeActivitySeed = fifthStep % 128;
    if (fifthStep % 2 == 0) {
      injectChat(instance, chatProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // injectChat overwrites the seed just stored, so the final check depends on the value
    // injectChat leaves.
    injectChat(instance, chatProvider.get());
    int afterChat = creditCardSubHomeActivitySeed;
    int finalMasked = afterChat & 0x3f;
    int finalMerged = afterChat ^ 0x3f | finalMasked;
    // sixthStep is seed + 0x3f: the 49 left by injectChat gives 112, which is even, so injection
    // ends normally.
    int sixthStep = (finalMasked ^ finalMerged) + ((finalMerged & finalMasked) << 1);
    creditCardSubHomeActivityFlow = sixthStep % 128;
    if (sixthStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Assigns the field directly, so chat must be reachable from this package; the static form lets
   * callers pass an already resolved SessionManager.
   */
  public static void injectChat(CreditCardSubHomeActivity instance, SessionManager chat) {
    int i = 2 % 2;
    int current = creditCardSubHomeActivityFlow;
    int masked = current & 0x3f;
    int merged = -(-(current ^ 0x3f | masked));
    int next = ((masked | merged) << 1) - (merged ^ masked);
    creditCardSubHomeActivitySeed = next % 128;
    int parity = next % 2;
    instance.chat = chat;
    // This overwrites the seed computed three lines above with flow + 73; flow 104 gives 177,
    // stored as 49.
    int step = creditCardSubHomeActivityFlow + 73;
    creditCardSubHomeActivitySeed = step % 128;
    int stepParity = step % 2;
  }
}
