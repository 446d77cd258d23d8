/*
 * Builds a GetSmsTokenLoggedOutUseCase for Dagger on request. It takes one
 * SmsTokenLoggedOutFlowApi from the held provider and passes it to the constructor through
 * newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedOutFlowApi;

import dagger.internal.Factory;

public final class GetSmsTokenLoggedOutUseCase_Factory implements Factory<GetSmsTokenLoggedOutUseCase> {
  private final Provider<SmsTokenLoggedOutFlowApi> smsTokenLoggedOutRepositoryProvider;

  public GetSmsTokenLoggedOutUseCase_Factory(
      Provider<SmsTokenLoggedOutFlowApi> smsTokenLoggedOutRepositoryProvider) {
    this.smsTokenLoggedOutRepositoryProvider = smsTokenLoggedOutRepositoryProvider;
  }

  /**
   * Asks the provider for a value on every call and builds a fresh use case each time, since this
   * factory keeps no cached instance.
   */
  @Override
  public GetSmsTokenLoggedOutUseCase get() {
    return newInstance(smsTokenLoggedOutRepositoryProvider.get());
  }

  public static GetSmsTokenLoggedOutUseCase newInstance(
      SmsTokenLoggedOutFlowApi smsTokenLoggedOutRepository) {
    return new GetSmsTokenLoggedOutUseCase(smsTokenLoggedOutRepository);
  }
}
