/*
 * Supplies ValidateSmsTokenLoggedInUseCase to Dagger by reading a SmsTokenLoggedInRepository from
 * its provider on each get call and passing it to the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedInRepository;

import dagger.internal.Factory;

public final class ValidateSmsTokenLoggedInUseCase_Factory implements Factory<ValidateSmsTokenLoggedInUseCase> {
  private final Provider<SmsTokenLoggedInRepository> smsTokenLoggedInRepositoryProvider;

  public ValidateSmsTokenLoggedInUseCase_Factory(
      Provider<SmsTokenLoggedInRepository> smsTokenLoggedInRepositoryProvider) {
    this.smsTokenLoggedInRepositoryProvider = smsTokenLoggedInRepositoryProvider;
  }

  @Override
  public ValidateSmsTokenLoggedInUseCase get() {
    return newInstance(smsTokenLoggedInRepositoryProvider.get());
  }

  /**
   * Usable without a provider when the repository is already at hand. get delegates here, so both
   * paths construct the use case the same way.
   */
  public static ValidateSmsTokenLoggedInUseCase newInstance(
      SmsTokenLoggedInRepository smsTokenLoggedInRepository) {
    return new ValidateSmsTokenLoggedInUseCase(smsTokenLoggedInRepository);
  }
}
