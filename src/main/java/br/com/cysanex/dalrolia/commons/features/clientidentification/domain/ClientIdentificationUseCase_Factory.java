/*
 * Builds ClientIdentificationUseCase objects for Dagger in two steps. It first creates the object
 * through its no-argument constructor. It then fetches one value from each of five Providers and
 * passes each value to a static setter of ClientIdentificationUseCase_MembersInjector, which
 * writes it into the matching field. The use case receives its dependencies as fields, not as
 * constructor arguments, so the object is complete only once every setter has run.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.domain;

import dalrolia.BlockedProductActionMapper;
import dalrolia.BlockedProductGateBadgeMapper;
import dalrolia.CardTypeMapper;
import dalrolia.ClientIdentificationRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientIdentificationUseCase_Factory implements Factory<ClientIdentificationUseCase> {
  /**
   * Providers are stored instead of values so that each get() fetches fresh results; whether these
   * are new or shared objects depends on how each Provider is bound.
   */
  private final Provider<ClientIdentificationRepository> clientIdentificationRepositoryProvider;

  private final Provider<CardTypeMapper> cardTypeMapperProvider;

  private final Provider<BlockedProductActionMapper> notificationActionMapperProvider;

  private final Provider<BlockedProductGateBadgeMapper> notificationGateBadgeMapperProvider;

  private final Provider<ClientIdentificationPersistUseCase>
      clientIdentificationPersistUseCaseProvider;

  public ClientIdentificationUseCase_Factory(
      Provider<ClientIdentificationRepository> clientIdentificationRepositoryProvider,
      Provider<CardTypeMapper> cardTypeMapperProvider,
      Provider<BlockedProductActionMapper> notificationActionMapperProvider,
      Provider<BlockedProductGateBadgeMapper> notificationGateBadgeMapperProvider,
      Provider<ClientIdentificationPersistUseCase> clientIdentificationPersistUseCaseProvider) {
    this.clientIdentificationRepositoryProvider = clientIdentificationRepositoryProvider;
    this.cardTypeMapperProvider = cardTypeMapperProvider;
    this.notificationActionMapperProvider = notificationActionMapperProvider;
    this.notificationGateBadgeMapperProvider = notificationGateBadgeMapperProvider;
    this.clientIdentificationPersistUseCaseProvider = clientIdentificationPersistUseCaseProvider;
  }

  @Override
  public ClientIdentificationUseCase get() {
    ClientIdentificationUseCase instance = newInstance();
    ClientIdentificationUseCase_MembersInjector.injectClientIdentificationRepository(
        instance, clientIdentificationRepositoryProvider.get());
    ClientIdentificationUseCase_MembersInjector.injectCardTypeMapper(
        instance, cardTypeMapperProvider.get());
    ClientIdentificationUseCase_MembersInjector.injectNotificationActionMapper(
        instance, notificationActionMapperProvider.get());
    ClientIdentificationUseCase_MembersInjector.injectNotificationGateBadgeMapper(
        instance, notificationGateBadgeMapperProvider.get());
    ClientIdentificationUseCase_MembersInjector.injectClientIdentificationPersistUseCase(
        instance, clientIdentificationPersistUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructs without injecting, so a caller that uses this directly gets all five dependency
   * fields unset until it injects them, for example with
   * ClientIdentificationUseCase_MembersInjector.injectMembers.
   */
  public static ClientIdentificationUseCase newInstance() {
    return new ClientIdentificationUseCase();
  }
}
