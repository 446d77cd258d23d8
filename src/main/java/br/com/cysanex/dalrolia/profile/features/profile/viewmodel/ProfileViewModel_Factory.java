/*
 * Dagger factory that builds a ProfileViewModel from five providers. get delegates to
 * createViewModel. createViewModel pulls one instance from each provider and passes them to
 * newInstance, which runs the constructor. Every get call asks all five providers again, so
 * whether dependencies are shared or recreated is up to the providers, not this class.
 */
package br.com.cysanex.dalrolia.profile.features.profile.viewmodel;

import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase;
import br.com.cysanex.dalrolia.commons.features.user.username.domain.GetUsernameUseCase;
import br.com.cysanex.dalrolia.profile.features.cardsettings.domain.GetCardSettingsOptInsUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * ProfileViewModel.
 */
public final class ProfileViewModel_Factory implements Factory {
  /**
   * Each provider is supplied once through the constructor and kept for the factory's lifetime.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetUsernameUseCase> getUsernameUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<GetCardSettingsOptInsUseCase> getCardSettingsOptInsUseCaseProvider;
  private static int Sequence = 1;
    private static int Items;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public ProfileViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<GetCardSettingsOptInsUseCase> getCardSettingsOptInsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getUsernameUseCaseProvider = getUsernameUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.getCardSettingsOptInsUseCaseProvider = getCardSettingsOptInsUseCaseProvider;
  }


  @Override
    public Object get() {
      int i = 2 % 2;
      int i2 = (Sequence ^ 19) + ((Sequence & 19) << 1);
      Items = i2 % 128;
      int i3 = i2 % 2;
      ProfileViewModel obj = createViewModel();
      int i4 = Sequence + 61;
      Items = i4 % 128;
      int i5 = i4 % 2;
      return obj;
    }

    /**
     * Resolves dependencies in constructor-parameter order: analytics, username use case, logout
     * use case, user info holder and finally card settings opt-ins. Reordering matters only if a
     * provider has side effects.
     */
    public ProfileViewModel createViewModel() {
      int i = 2 % 2;
      int i2 = (Items ^ 9) + ((Items & 9) << 1);
      Sequence = i2 % 128;
      int i3 = i2 % 2;
      // The analytics tracker is resolved before the other dependencies.
      AnalyticsTracker analyticsTracker = analyticsProvider.get();
      int i4 = Sequence;
      int i5 = (i4 & 59) + (i4 | 59);
      Items = i5 % 128;
      if (i5 % 2 != 0) {
        GetUsernameUseCase getUsernameUseCase = getUsernameUseCaseProvider.get();
        LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
        throw null;
      }
      GetUsernameUseCase getUsernameUseCase = getUsernameUseCaseProvider.get();
      LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
      UserInfoHolder userInfoHolder = userInfoProvider.get();
      int i6 = (Items | 59) << 1;
      int i7 = (Items ^ 59);
      int i8 = i6 - i7;
      Sequence = i8 % 128;
      int i9 = i8 % 2;
      // The card settings opt-ins provider is called inline as the last argument, so it is
      // resolved after the user info holder.
      ProfileViewModel object = newInstance(analyticsTracker, getUsernameUseCase, logoutUseCase, userInfoHolder, getCardSettingsOptInsUseCaseProvider.get());
      int i10 = Items;
      int i11 = i10 & 13;
      int i12 = i10 ^ 13 | i11;
      int i14 = ((i11 | i12) << 1) - (i12 ^ i11);
      Sequence = i14 % 128;
      if (i14 % 2 == 0) {
        int i15 = 10 / 0;
      }
      return object;
    }

  /**
   * Static, so it can build the view model from dependencies that are already resolved without a
   * factory instance. The arguments go to the constructor in the same order.
   */
  public static ProfileViewModel newInstance(
      AnalyticsTracker analyticsTracker,
      GetUsernameUseCase getUsernameUseCase,
      LogoutUseCase logoutUseCase,
      UserInfoHolder userInfoHolder,
      GetCardSettingsOptInsUseCase getCardSettingsOptInsUseCase) {
    int i = 2 % 2;
          ProfileViewModel object = new ProfileViewModel(analyticsTracker, getUsernameUseCase, logoutUseCase, userInfoHolder, getCardSettingsOptInsUseCase);
          int i2 = Sequence + 83;
          Items = i2 % 128;
          if (i2 % 2 == 0) {
              return object;
          }
          int i3 = 24 / 0;
          return object;
  }
}
