/*
 * Supplies a DeepLinkHandler built from six dependencies: a Router, PreferencesStorage,
 * RemoteConfigManager, AuthInfoHolder, DefaultLoadingProvider and IsSecurePhoneUseCase. Each is
 * held as a Provider and resolved only when get() runs. The resolved values then go, with the
 * module, to the static provideDeeplinkHandler, which calls CommonsModule and refuses a null
 * handler. Because resolution waits until get(), none of the dependencies has to exist when the
 * factory is constructed.
 */
package br.com.cysanex.dalrolia.commons.di;

import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AuthInfoHolder;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideDeeplinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final CommonsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<DefaultLoadingProvider> defaultLoadingProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  /**
   * The parameters here, the order in which get() reads the providers and the argument order of
   * the module method all match. Keep all three aligned when adding or removing a dependency.
   */
  public CommonsModule_ProvideDeeplinkHandlerFactory(CommonsModule module,
      Provider<Router> routerProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<DefaultLoadingProvider> defaultLoadingProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.defaultLoadingProvider = defaultLoadingProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Java evaluates these arguments from left to right, so the providers are queried in this
    // order, each once per call.
    return provideDeeplinkHandler(module, routerProvider.get(), customSharedPreferencesProvider.get(), customRemoteConfigProvider.get(), authenticationInfoProvider.get(), defaultLoadingProvider.get(), isSecurePhoneUseCaseProvider.get());
  }

  public static DeepLinkHandler provideDeeplinkHandler(
      CommonsModule instance, Router router, PreferencesStorage customSharedPreferences,
      RemoteConfigManager customRemoteConfig, AuthInfoHolder authenticationInfo,
      DefaultLoadingProvider defaultLoadingProvider, IsSecurePhoneUseCase isSecurePhoneUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkHandler(router, customSharedPreferences, customRemoteConfig, authenticationInfo, defaultLoadingProvider, isSecurePhoneUseCase));
  }
}
