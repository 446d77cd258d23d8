/*
 * Supplies CardServicesUseCase instances to Dagger. It takes a UserInfoHolder and an AppConfig
 * from their providers and passes them to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.domain;

import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class CardServicesUseCase_Factory implements Factory<CardServicesUseCase> {
  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CardServicesUseCase_Factory(Provider<UserInfoHolder> userInfoProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CardServicesUseCase get() {
    // Both providers are resolved on every get(), user info first and then config. Each call
    // yields a new use case built from whatever instances the providers return at that moment.
    return newInstance(userInfoProvider.get(), appConfigProvider.get());
  }

  public static CardServicesUseCase newInstance(UserInfoHolder userInfoHolder,
      AppConfig appConfig) {
    return new CardServicesUseCase(userInfoHolder, appConfig);
  }
}
