/*
 * Fills the five dependency fields of an existing ClientIdentificationUseCase. injectMembers pulls
 * one value from each Provider and hands it to a static setter for that field.
 * ClientIdentificationUseCase_Factory calls the same static setters directly after constructing
 * the object, so both paths write the fields through identical code. The setters assign straight
 * into the target's fields, so those fields must not be private.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.domain;

import dalrolia.BlockedProductActionMapper;
import dalrolia.BlockedProductGateBadgeMapper;
import dalrolia.CardTypeMapper;
import dalrolia.ClientIdentificationRepository;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClientIdentificationUseCase_MembersInjector implements
    MembersInjector<ClientIdentificationUseCase> {
  /**
   * These Providers are used only by injectMembers; the static setters below take ready values and
   * do not touch them.
   */
  private final Provider<ClientIdentificationRepository> clientIdentificationRepositoryProvider;

  private final Provider<CardTypeMapper> cardTypeMapperProvider;

  private final Provider<BlockedProductActionMapper> notificationActionMapperProvider;

  private final Provider<BlockedProductGateBadgeMapper> notificationGateBadgeMapperProvider;

  private final Provider<ClientIdentificationPersistUseCase>
      clientIdentificationPersistUseCaseProvider;

  public ClientIdentificationUseCase_MembersInjector(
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
  public void injectMembers(ClientIdentificationUseCase instance) {
    injectClientIdentificationRepository(instance, clientIdentificationRepositoryProvider.get());
    injectCardTypeMapper(instance, cardTypeMapperProvider.get());
    injectNotificationActionMapper(instance, notificationActionMapperProvider.get());
    injectNotificationGateBadgeMapper(instance, notificationGateBadgeMapperProvider.get());
    injectClientIdentificationPersistUseCase(instance, clientIdentificationPersistUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null from the Provider is stored as is and only
   * fails later, when the use case reads the field.
   */
  public static void injectClientIdentificationRepository(ClientIdentificationUseCase instance,
      ClientIdentificationRepository clientIdentificationRepository) {
    instance.clientIdentificationRepository = clientIdentificationRepository;
  }

  public static void injectCardTypeMapper(ClientIdentificationUseCase instance,
      CardTypeMapper cardTypeMapper) {
    instance.cardTypeMapper = cardTypeMapper;
  }

  public static void injectNotificationActionMapper(ClientIdentificationUseCase instance,
      BlockedProductActionMapper notificationActionMapper) {
    instance.notificationActionMapper = notificationActionMapper;
  }

  public static void injectNotificationGateBadgeMapper(ClientIdentificationUseCase instance,
      BlockedProductGateBadgeMapper notificationGateBadgeMapper) {
    instance.notificationGateBadgeMapper = notificationGateBadgeMapper;
  }

  /**
   * The last of the five setters. A dependency added to ClientIdentificationUseCase needs a setter
   * here plus calls in injectMembers and in the factory's get(), or the field stays unset.
   */
  public static void injectClientIdentificationPersistUseCase(
      ClientIdentificationUseCase instance,
      ClientIdentificationPersistUseCase clientIdentificationPersistUseCase) {
    instance.clientIdentificationPersistUseCase = clientIdentificationPersistUseCase;
  }
}
