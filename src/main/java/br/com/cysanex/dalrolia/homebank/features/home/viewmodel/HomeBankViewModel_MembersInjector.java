/*
 * Fills the dependency fields of an existing HomeBankViewModel from seventeen providers given at
 * construction. The constructor only stores the providers, and nothing is fetched until
 * injectMembers runs. It then asks each provider for a value in turn and hands it to a matching
 * static setter, which writes one field of the view model. The view model must already exist,
 * because this class sets its fields rather than building it, and the static setters can also be
 * called alone to set a single field.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel;

import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase;
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ShowThumbRateUseCase;
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.GetSecurePhoneUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.home.domain.FetchHomeBankProductsOrderUseCase;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.PushNotificationManager;
import dalrolia.DirtyStateStore;
import dalrolia.Router;
import dalrolia.PreferencesStorage;
import dalrolia.DataStorage;
import dalrolia.UserInfoHolder;
import dalrolia.RefreshObserverManager;

import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector contract, so a caller passes in an instance it already holds
 * and gets its fields populated. Its only state is the final provider fields, so one injector can
 * be reused for any number of view model instances.
 */
public final class HomeBankViewModel_MembersInjector implements MembersInjector<HomeBankViewModel> {
  /**
   * Each provider field feeds exactly one view model field with the same stem; this one feeds
   * fetchHomeBankProductsOrderUseCase.
   */
  private final Provider<FetchHomeBankProductsOrderUseCase> fetchHomeBankProductsOrderUseCaseProvider;

  private final Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider;

  /**
   * Yields a DataStorage, which lands in the view model field encryptedStorage.
   */
  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  /**
   * Yields a RefreshObserverManager, which lands in the field refreshObservable, so the provider
   * name follows the target field and not the type.
   */
  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<GetSecurePhoneUseCase> getSecurePhoneUseCaseProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<PushNotificationManager> dmaProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ShowThumbRateUseCase> showThumbRateUseCaseProvider;

  private final Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  /**
   * Stores the providers without checking for null, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it. Every parameter has a different
   * Provider type, so passing two of them in swapped positions does not compile.
   */
  public HomeBankViewModel_MembersInjector(
      Provider<FetchHomeBankProductsOrderUseCase> fetchHomeBankProductsOrderUseCaseProvider,
      Provider<ClientIdentificationUseCase> clientIdentificationUseCaseProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<DirtyStateStore> dirtyStateProvider,
      Provider<GetSecurePhoneUseCase> getSecurePhoneUseCaseProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<PushNotificationManager> dmaProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Router> routerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ShowThumbRateUseCase> showThumbRateUseCaseProvider,
      Provider<EvaluateAppUseCase> evaluateAppUseCaseProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.fetchHomeBankProductsOrderUseCaseProvider = fetchHomeBankProductsOrderUseCaseProvider;
    this.clientIdentificationUseCaseProvider = clientIdentificationUseCaseProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.getSecurePhoneUseCaseProvider = getSecurePhoneUseCaseProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userInfoProvider = userInfoProvider;
    this.dmaProvider = dmaProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.showThumbRateUseCaseProvider = showThumbRateUseCaseProvider;
    this.evaluateAppUseCaseProvider = evaluateAppUseCaseProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  /**
   * Calls get on every provider on each run, so whether a second injection reuses objects or
   * receives new ones depends on each provider's binding. Fields are set strictly in the listed
   * order, and each get is evaluated just before its setter. If, say, the fifth get throws, the
   * first four fields keep their new values and the remaining twelve are left as they were. With a
   * null instance, the first provider's get still runs, then its setter throws a
   * NullPointerException.
   */
  @Override
  public void injectMembers(HomeBankViewModel instance) {
    injectFetchHomeBankProductsOrderUseCase(instance, fetchHomeBankProductsOrderUseCaseProvider.get());
    injectClientIdentificationUseCase(instance, clientIdentificationUseCaseProvider.get());
    injectEncryptedStorage(instance, encryptedStorageProvider.get());
    injectCustomSharedPreferences(instance, customSharedPreferencesProvider.get());
    injectRefreshObservable(instance, refreshObservableProvider.get());
    injectDirtyState(instance, dirtyStateProvider.get());
    injectGetSecurePhoneUseCase(instance, getSecurePhoneUseCaseProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectDma(instance, dmaProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectShowThumbRateUseCase(instance, showThumbRateUseCaseProvider.get());
    injectEvaluateAppUseCase(instance, evaluateAppUseCaseProvider.get());
    injectIncrementEvaluateAppUseCase(instance, incrementEvaluateAppUseCaseProvider.get());
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
  }

  /**
   * Assigns straight to the view model's field, so that field must be reachable from this package.
   * There is no null check, so passing null leaves the field null.
   */
  public static void injectFetchHomeBankProductsOrderUseCase(HomeBankViewModel instance,
      FetchHomeBankProductsOrderUseCase fetchHomeBankProductsOrderUseCase) {
    instance.fetchHomeBankProductsOrderUseCase = fetchHomeBankProductsOrderUseCase;
  }

  public static void injectClientIdentificationUseCase(HomeBankViewModel instance,
      ClientIdentificationUseCase clientIdentificationUseCase) {
    instance.clientIdentificationUseCase = clientIdentificationUseCase;
  }

  /**
   * Same direct write as the other setters. The argument type DataStorage is all the code requires
   * of the value.
   */
  public static void injectEncryptedStorage(HomeBankViewModel instance, DataStorage encryptedStorage) {
    instance.encryptedStorage = encryptedStorage;
  }

  public static void injectCustomSharedPreferences(HomeBankViewModel instance,
      PreferencesStorage customSharedPreferences) {
    instance.customSharedPreferences = customSharedPreferences;
  }

  public static void injectRefreshObservable(HomeBankViewModel instance, RefreshObserverManager refreshObservable) {
    instance.refreshObservable = refreshObservable;
  }

  /**
   * Replaces any DirtyStateStore already held by the view model; nothing compares against the
   * previous value.
   */
  public static void injectDirtyState(HomeBankViewModel instance, DirtyStateStore dirtyState) {
    instance.dirtyState = dirtyState;
  }

  public static void injectGetSecurePhoneUseCase(HomeBankViewModel instance,
      GetSecurePhoneUseCase getSecurePhoneUseCase) {
    instance.getSecurePhoneUseCase = getSecurePhoneUseCase;
  }

  public static void injectDeepLinkHandler(HomeBankViewModel instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectUserInfo(HomeBankViewModel instance, UserInfoHolder userInfo) {
    instance.userInfo = userInfo;
  }

  /**
   * Sets the field dma from a PushNotificationManager by plain assignment, like the rest.
   */
  public static void injectDma(HomeBankViewModel instance, PushNotificationManager dma) {
    instance.dma = dma;
  }

  public static void injectAnalytics(HomeBankViewModel instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectRouter(HomeBankViewModel instance, Router router) {
    instance.router = router;
  }

  /**
   * Only stores the LogoutUseCase reference; nothing here invokes it.
   */
  public static void injectLogoutUseCase(HomeBankViewModel instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectShowThumbRateUseCase(HomeBankViewModel instance,
      ShowThumbRateUseCase showThumbRateUseCase) {
    instance.showThumbRateUseCase = showThumbRateUseCase;
  }

  public static void injectEvaluateAppUseCase(HomeBankViewModel instance, EvaluateAppUseCase evaluateAppUseCase) {
    instance.evaluateAppUseCase = evaluateAppUseCase;
  }

  public static void injectIncrementEvaluateAppUseCase(HomeBankViewModel instance,
      IncrementEvaluateAppUseCase incrementEvaluateAppUseCase) {
    instance.incrementEvaluateAppUseCase = incrementEvaluateAppUseCase;
  }

  /**
   * Last setter in the sequence. Adding a dependency means adding a provider field, a constructor
   * parameter, a get-and-set call in injectMembers and a setter shaped like this one, keeping all
   * four in step.
   */
  public static void injectIsSecurePhoneUseCase(HomeBankViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
  }
}
