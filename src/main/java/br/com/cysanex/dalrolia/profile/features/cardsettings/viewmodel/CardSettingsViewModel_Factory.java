/*
 * Creates CardSettingsViewModel from three providers: the analytics tracker, the save opt-ins use
 * case and the user info holder. get resolves each provider once per call and passes the results
 * to newInstance, which calls the constructor directly.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel;

import br.com.cysanex.dalrolia.profile.features.cardsettings.domain.SaveCardSettingsOptInsUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class CardSettingsViewModel_Factory implements Factory<CardSettingsViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SaveCardSettingsOptInsUseCase> saveOptInsUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public CardSettingsViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<SaveCardSettingsOptInsUseCase> saveOptInsUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.saveOptInsUseCaseProvider = saveOptInsUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public CardSettingsViewModel get() {
    // Arguments follow the constructor's order: analytics, save use case, then user info; swapping
    // providers here would mismatch the types.
    return newInstance(analyticsProvider.get(), saveOptInsUseCaseProvider.get(), userInfoProvider.get());
  }

  public static CardSettingsViewModel newInstance(AnalyticsTracker analytics,
      SaveCardSettingsOptInsUseCase saveOptInsUseCase, UserInfoHolder userInfo) {
    return new CardSettingsViewModel(analytics, saveOptInsUseCase, userInfo);
  }
}
