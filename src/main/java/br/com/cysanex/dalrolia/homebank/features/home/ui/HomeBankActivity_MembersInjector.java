/*
 * Fills the injectable fields of a HomeBankActivity from eight providers. injectMembers(Object)
 * casts its argument and forwards to the typed overload, which sets the analytics HUD manager,
 * router, shared preferences, encrypted storage, remote config, audit info handler and loading
 * provider through BaseActivity_MembersInjector's static setters, in that order, and finally the
 * session manager through injectChat(). Between steps it updates the static counters stateCode and
 * flowCounter, shared by all instances. Each provider is queried once per injection, so whether
 * values are shared is left to the providers.
 */
package br.com.cysanex.dalrolia.homebank.features.home.ui;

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

public final class HomeBankActivity_MembersInjector implements MembersInjector {
  /**
   * Supplies the value passed to BaseActivity_MembersInjector.injectAnalyticsHudManager.
   */
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  /**
   * Supplies a SessionManager that ends up in the activity's chat field via injectChat().
   */
  private final Provider<SessionManager> chatProvider;

  // Counters that drive the opaque branches below.
  private static int stateCode = 1;
  private static int flowCounter;

  public HomeBankActivity_MembersInjector(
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

  /**
   * Entry point from the raw MembersInjector interface; an argument that is not a HomeBankActivity
   * makes the cast throw ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    int proxyReceiverOverrideMinute = 2 % 2;
    int runTrackingCall = flowCounter;
    // These steps compute flowCounter + 37 as twice the OR minus the XOR; from 0 the result is 37,
    // odd, so the else branch runs.
    int receiverObservableBike = runTrackingCall & 37;
    int panelSurfaceFlow = (runTrackingCall ^ 37 | receiverObservableBike) << 1;
    int computeSubmitUnused = -((runTrackingCall | 37) & ~receiverObservableBike);
    int providerFragmentWood = (panelSurfaceFlow ^ computeSubmitUnused) + ((computeSubmitUnused & panelSurfaceFlow) << 1);
    stateCode = providerFragmentWood % 128;
    if (providerFragmentWood % 2 == 0) {
      injectMembers((HomeBankActivity) instance);
      int divideTrap = 49 / 0;
    } else {
      injectMembers((HomeBankActivity) instance);
    }
  }

  public void injectMembers(HomeBankActivity instance) {
    int crosslinkGridSelected = 2 % 2;
    int transposeSetupWrite = stateCode;
    // reverseDrawableProvided is x & 41 and notifyItemLocalHide is x | 41, so the result is
    // stateCode + 41; with stateCode 37 it is 78.
    int reverseDrawableProvided = (transposeSetupWrite & 41);
    int notifyItemLocalHide = ((transposeSetupWrite ^ 41) | reverseDrawableProvided);
    int autofillCallCut = ((notifyItemLocalHide | reverseDrawableProvided) << 1) - (notifyItemLocalHide ^ reverseDrawableProvided);
    flowCounter = autofillCallCut % 128;
    if (autofillCallCut % 2 != 0) {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    // The variables are reused: this block yields stateCode + 89 from the doubled OR and the
    // negated XOR.
    transposeSetupWrite = (stateCode & 89);
    reverseDrawableProvided = ((stateCode ^ 89) | transposeSetupWrite);
    int injectNextResume = (transposeSetupWrite | reverseDrawableProvided) << 1;
    int addAfterCommit = -(transposeSetupWrite ^ reverseDrawableProvided);
    int synchronizeResponseSolid = (injectNextResume ^ addAfterCommit) + ((addAfterCommit & injectNextResume) << 1);
    flowCounter = synchronizeResponseSolid % 128;
    int processObtainFrag = synchronizeResponseSolid % 2;
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    transposeSetupWrite = stateCode;
    // notifyItemLocalHide becomes 2(x | 109), and adding -(x ^ 109) gives stateCode + 109.
    reverseDrawableProvided = transposeSetupWrite ^ 109;
    notifyItemLocalHide = (transposeSetupWrite & 109 | reverseDrawableProvided) << 1;
    int negatedXor = -reverseDrawableProvided;
    int authorizeWindowWorking = (notifyItemLocalHide & negatedXor) + (notifyItemLocalHide | negatedXor);
    flowCounter = authorizeWindowWorking % 128;
    if (authorizeWindowWorking % 2 != 0) {
      BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    // Fetched once here and passed to injectCustomRemoteConfig below.
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    transposeSetupWrite = flowCounter;
    // These lines reduce to flowCounter + 47.
    reverseDrawableProvided = (transposeSetupWrite ^ 47);
    notifyItemLocalHide = (transposeSetupWrite & 47 | reverseDrawableProvided) << 1;
    negatedXor = -reverseDrawableProvided;
    int generateDisplayResize = ((notifyItemLocalHide | negatedXor) << 1) - (notifyItemLocalHide ^ negatedXor);
    stateCode = generateDisplayResize % 128;
    if (generateDisplayResize % 2 == 0) {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfig);
      AuditInfoHandler auditInfoHandler = auditInfoHandlerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, customRemoteConfig);
    // The audit handler is fetched before the counter step but injected after it, right before the
    // loading provider.
    AuditInfoHandler auditInfoHandler = auditInfoHandlerProvider.get();
    // XOR plus doubled AND, combined as (a & b) + (a | b), gives flowCounter + 81.
    transposeSetupWrite = (flowCounter ^ 81);
    reverseDrawableProvided = ((flowCounter & 81) << 1);
    notifyItemLocalHide = (transposeSetupWrite & reverseDrawableProvided);
    authorizeWindowWorking = (transposeSetupWrite | reverseDrawableProvided);
    int provideAnyAppend = (notifyItemLocalHide + authorizeWindowWorking);
    stateCode = provideAnyAppend % 128;
    int successfulIntercept = provideAnyAppend % 2;
    BaseActivity_MembersInjector.injectAuditInfoHandler(instance, auditInfoHandler);
    BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    // -2 - ~z equals z - 1, so this is flowCounter + 125; with flowCounter at 0 that is 125, odd,
    // so the else branch runs.
    int chatStep = -2 - ~(flowCounter + 126);
    stateCode = chatStep % 128;
    if (chatStep % 2 == 0) {
      injectChat(instance, chatProvider.get());
      int divideTrap = 77 / 0;
    } else {
      injectChat(instance, chatProvider.get());
    }
    int resetBindConstraint = flowCounter;
    // Twice the OR minus the XOR: flowCounter + 19.
    int notifyInputAssist = ((resetBindConstraint | 19) << 1) - (resetBindConstraint ^ 19);
    stateCode = notifyInputAssist % 128;
    int replayRestrictClone = notifyInputAssist % 2;
  }

  /**
   * Static and writes the chat field directly, so it relies on that field being visible from this
   * package.
   */
  public static void injectChat(HomeBankActivity instance, SessionManager chat) {
    int asListItemValues = 2 % 2;
    int prepareDisconnectEnough = stateCode;
    // Twice the OR minus the XOR minus 1 gives stateCode + 121.
    int invalidateLayoutCite = ((prepareDisconnectEnough | 122) << 1) - (prepareDisconnectEnough ^ 122) - 1;
    flowCounter = invalidateLayoutCite % 128;
    int rebootProvideReset = invalidateLayoutCite % 2;
    instance.chat = chat;
    if (rebootProvideReset != 0) {
      throw null;
    }
  }
}
