/*
 * Supplies ValidateSmsTokenLoggedOutUseCase instances for Dagger by taking one
 * SmsTokenLoggedOutFlowApi from the stored provider and passing it to the use case constructor.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedOutFlowApi;

import dagger.internal.Factory;

public final class ValidateSmsTokenLoggedOutUseCase_Factory implements Factory<ValidateSmsTokenLoggedOutUseCase> {
  private final Provider<SmsTokenLoggedOutFlowApi> smsTokenLoggedOutRepositoryProvider;

  public ValidateSmsTokenLoggedOutUseCase_Factory(
      Provider<SmsTokenLoggedOutFlowApi> smsTokenLoggedOutRepositoryProvider) {
    this.smsTokenLoggedOutRepositoryProvider = smsTokenLoggedOutRepositoryProvider;
  }

  @Override
  public ValidateSmsTokenLoggedOutUseCase get() {
    return newInstance(smsTokenLoggedOutRepositoryProvider.get());
  }

  /**
   * Builds the use case from an argument that is already resolved, so a caller holding a
   * SmsTokenLoggedOutFlowApi can skip the provider; get() delegates here.
   */
  public static ValidateSmsTokenLoggedOutUseCase newInstance(
      SmsTokenLoggedOutFlowApi smsTokenLoggedOutRepository) {
    return new ValidateSmsTokenLoggedOutUseCase(smsTokenLoggedOutRepository);
  }
}
