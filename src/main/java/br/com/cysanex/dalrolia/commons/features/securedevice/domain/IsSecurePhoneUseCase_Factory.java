/*
 * Supplies IsSecurePhoneUseCase instances to Dagger, each built around the SecurePhoneRepository
 * that the stored provider returns when get runs.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.domain;

import javax.inject.Provider;
import dalrolia.SecurePhoneRepository;

import dagger.internal.Factory;

public final class IsSecurePhoneUseCase_Factory implements Factory<IsSecurePhoneUseCase> {
  private final Provider<SecurePhoneRepository> securePhoneRepositoryProvider;

  public IsSecurePhoneUseCase_Factory(
      Provider<SecurePhoneRepository> securePhoneRepositoryProvider) {
    this.securePhoneRepositoryProvider = securePhoneRepositoryProvider;
  }

  @Override
  public IsSecurePhoneUseCase get() {
    return newInstance(securePhoneRepositoryProvider.get());
  }

  /**
   * The method is static, so code that already holds a repository can build the use case without
   * going through a provider.
   */
  public static IsSecurePhoneUseCase newInstance(SecurePhoneRepository securePhoneRepository) {
    return new IsSecurePhoneUseCase(securePhoneRepository);
  }
}
