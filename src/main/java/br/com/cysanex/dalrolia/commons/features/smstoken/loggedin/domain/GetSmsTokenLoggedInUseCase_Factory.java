/*
 * Supplies GetSmsTokenLoggedInUseCase to Dagger. get fetches a SmsTokenLoggedInRepository from its
 * provider and hands it to the use case constructor through newInstance.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedInRepository;

import dagger.internal.Factory;

public final class GetSmsTokenLoggedInUseCase_Factory implements Factory<GetSmsTokenLoggedInUseCase> {
  private final Provider<SmsTokenLoggedInRepository> smsTokenLoggedInRepositoryProvider;

  public GetSmsTokenLoggedInUseCase_Factory(
      Provider<SmsTokenLoggedInRepository> smsTokenLoggedInRepositoryProvider) {
    this.smsTokenLoggedInRepositoryProvider = smsTokenLoggedInRepositoryProvider;
  }

  @Override
  public GetSmsTokenLoggedInUseCase get() {
    return newInstance(smsTokenLoggedInRepositoryProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a repository build the use case without a
   * provider, and get goes through it too.
   */
  public static GetSmsTokenLoggedInUseCase newInstance(
      SmsTokenLoggedInRepository smsTokenLoggedInRepository) {
    return new GetSmsTokenLoggedInUseCase(smsTokenLoggedInRepository);
  }
}
