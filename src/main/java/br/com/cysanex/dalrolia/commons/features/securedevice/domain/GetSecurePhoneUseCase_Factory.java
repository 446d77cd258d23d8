/*
 * Supplies GetSecurePhoneUseCase instances to Dagger from a SecurePhoneRepository provider and a
 * PushNotificationManager provider, both captured at construction.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.domain;

import javax.inject.Provider;
import dalrolia.SecurePhoneRepository;
import dalrolia.PushNotificationManager;

import dagger.internal.Factory;

public final class GetSecurePhoneUseCase_Factory implements Factory<GetSecurePhoneUseCase> {
  private final Provider<SecurePhoneRepository> securePhoneRepositoryProvider;

  /**
   * The PushNotificationManager this yields becomes the use case's second constructor argument,
   * which is called dma there as well.
   */
  private final Provider<PushNotificationManager> dmaProvider;

  public GetSecurePhoneUseCase_Factory(
      Provider<SecurePhoneRepository> securePhoneRepositoryProvider,
      Provider<PushNotificationManager> dmaProvider) {
    this.securePhoneRepositoryProvider = securePhoneRepositoryProvider;
    this.dmaProvider = dmaProvider;
  }

  @Override
  public GetSecurePhoneUseCase get() {
    // Both providers are asked on every call, the repository first, and their results go straight
    // to newInstance.
    return newInstance(securePhoneRepositoryProvider.get(), dmaProvider.get());
  }

  public static GetSecurePhoneUseCase newInstance(
      SecurePhoneRepository securePhoneRepository, PushNotificationManager dma) {
    return new GetSecurePhoneUseCase(securePhoneRepository, dma);
  }
}
