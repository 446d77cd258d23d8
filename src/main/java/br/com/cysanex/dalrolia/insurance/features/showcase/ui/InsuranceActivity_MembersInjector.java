/*
 * Fills the injectable fields of an InsuranceActivity from eight providers. Seven values go
 * through static setters on BaseActivity_MembersInjector, in this order: analytics HUD controller,
 * router, shared preferences, encrypted storage, remote config, audit info handler and default
 * loading provider. The appConfig field is then written by this class's own injectAppConfig. The
 * get method of each provider is called once per injection, in that same order. The Object
 * overload only casts and forwards, so both entry points share one path.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.AppConfig;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.MembersInjector;

public final class InsuranceActivity_MembersInjector implements MembersInjector {
  private static int stateCounter=1;

  private static int stateFlag=0;

  /**
   * Each provider field feeds exactly one setter call in injectMembers(InsuranceActivity).
   */
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers only; none is called until injectMembers runs.
   */
  public InsuranceActivity_MembersInjector(
      Provider<AnalyticsHudController> analyticsHudManagerProvider,
      Provider<Router> routerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<AppConfig> appConfigProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    int i=2%2;
    int i1=stateCounter;
    // (a & b) + (a | b) equals a + b, so i2 is stateCounter + 101; from the starting value 1 that
    // is 102, which is stored in stateFlag.
    int i2=(i1 & 0x65) + (i1 | 0x65);
    stateFlag=i2%128;
    int i3=i2%2;
    injectMembers((InsuranceActivity) instance);
    int i4=stateFlag;
    int i5=((i4 | 0x21) << 1) - (i4 ^ 0x21);
    stateCounter=i5%128;
    if (i5%2==0) {
      throw null;
    }
  }

  /**
   * Writes the field directly instead of calling a setter, so InsuranceActivity.appConfig must
   * stay visible from this package; being static, it needs no provider and accepts any AppConfig.
   */
  public static void injectAppConfig(InsuranceActivity activity, AppConfig appConfig) {
    int i=2%2;
    int i1=stateFlag;
    int i2=i1 & ~0x3d | ~i1 & 0x3d;
    int i3=-(-((i1 & 0x3d) << 1));
    int i4=((i2 | i3) << 1) - (i3 ^ i2);
    stateCounter=i4%128;
    if (i4%2==0) {
      activity.appConfig = appConfig;
      int i5=19/0;
    } else {
      activity.appConfig = appConfig;
    }
  }

  public void injectMembers(InsuranceActivity instance) {
    int i=2%2;
    int i1=stateFlag;
    int i2=i1 & 0x3f;
    int i3=-(-(i1 ^ 0x3f | i2));
    int i4=((i2 | i3) << 1) - (i3 ^ i2);
    stateCounter=i4%128;
    if (i4%2==0) {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
      int i5=40/0;
    } else {
      BaseActivity_MembersInjector.injectAnalyticsHudManager(instance, analyticsHudManagerProvider.get());
    }
    // The router follows the analytics HUD controller, so the injection order matches the provider
    // order in the constructor.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    int i5=stateCounter;
    int i6=i5 & 0x3f;
    int i7=((i5 | 0x3f) & ~i6) + (i6 << 1);
    stateFlag=i7%128;
    int i8=i7%2;
    BaseActivity_MembersInjector.injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    int i9=stateCounter;
    int i10=(i9 & 0x10) + (i9 | 0x10) - 1;
    stateFlag=i10%128;
    int i11=i10%2;
    BaseActivity_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    // The remote config, and below it the audit handler, are read before the branch that uses
    // them, so their providers run once whichever way the branch goes.
    RemoteConfigManager remoteConfig = customRemoteConfigProvider.get();
    int i12=stateFlag;
    int i13=i12 & 0x21;
    int i14=((i12 ^ 0x21 | i13) << 1) - ((i12 | 0x21) & ~i13);
    stateCounter=i14%128;
    if (i14%2==0) {
      BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, remoteConfig);
      AuditInfoHandler handler = auditInfoHandlerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    BaseActivity_MembersInjector.injectCustomRemoteConfig(instance, remoteConfig);
    AuditInfoHandler handler = auditInfoHandlerProvider.get();
    int i15=stateCounter;
    int i16=(i15 ^ 5 | i15 & 5) << 1;
    int i17=-(~i15 & 5 | i15 & ~5);
    int i18=((i16 | i17) << 1) - (i17 ^ i16);
    stateFlag=i18%128;
    if (i18%2!=0) {
      BaseActivity_MembersInjector.injectAuditInfoHandler(instance, handler);
      BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
      int i19=83/0;
    } else {
      BaseActivity_MembersInjector.injectAuditInfoHandler(instance, handler);
      BaseActivity_MembersInjector.injectDefaultLoadingProvider(instance, defaultLoadingProvider.get());
    }
    // AppConfig is injected last, after every BaseActivity field has been set.
    injectAppConfig(instance, appConfigProvider.get());
    int i19=stateCounter;
    int i20=(i19 & ~0x51 | ~i19 & 0x51) - ~-(-((i19 & 0x51) << 1)) - 1;
    stateFlag=i20%128;
    int i21=i20%2;
  }
}
