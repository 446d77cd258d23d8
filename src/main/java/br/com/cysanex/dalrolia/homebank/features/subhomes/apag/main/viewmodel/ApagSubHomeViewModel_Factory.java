/*
 * Builds ApagSubHomeViewModel instances for Dagger. Each call to get pulls one value from every
 * provider. Six of those values go to the constructor through newInstance. The seventh is assigned
 * to the analytics field through ApagSubHomeViewModel_MembersInjector. Because analytics is set
 * only after construction, the view model's constructor and initializers run while analytics is
 * still unset. Whether repeated calls share dependencies depends on each provider's own scope,
 * since get asks every provider again each time.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.BannerManager;
import dalrolia.DirtyStateStore;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;

import dagger.internal.Factory;

public final class ApagSubHomeViewModel_Factory implements Factory<ApagSubHomeViewModel> {
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  private final Provider<BannerManager> personalizationProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  /**
   * Not passed to the view model's constructor; used only for field injection after the instance
   * exists.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get is called.
   */
  public ApagSubHomeViewModel_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<DirtyStateStore> dirtyStateProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider,
      Provider<BannerManager> personalizationProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
    this.personalizationProvider = personalizationProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApagSubHomeViewModel get() {
    // Provider values must follow the constructor's parameter order, so changing that order means
    // reordering these arguments too.
    ApagSubHomeViewModel instance = newInstance(customSharedPreferencesProvider.get(), refreshObservableProvider.get(), dirtyStateProvider.get(), incrementEvaluateAppUseCaseProvider.get(), personalizationProvider.get(), isSecurePhoneUseCaseProvider.get());
    // Runs after construction, so analytics is unavailable to any code that runs inside the
    // constructor.
    ApagSubHomeViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Constructs without providers and leaves analytics unset; a caller using it directly must
   * assign analytics itself.
   */
  public static ApagSubHomeViewModel newInstance(PreferencesStorage customSharedPreferences,
      RefreshObserverManager refreshObservable, DirtyStateStore dirtyState,
      IncrementEvaluateAppUseCase incrementEvaluateAppUseCase, BannerManager personalization,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    return new ApagSubHomeViewModel(customSharedPreferences, refreshObservable, dirtyState, incrementEvaluateAppUseCase, personalization, isSecurePhoneUseCase);
  }
}
