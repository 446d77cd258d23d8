/*
 * Builds SaveCardSettingsOptInsUseCase instances: get pulls a gateway from the stored provider and
 * passes it to newInstance, which only calls the constructor.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.domain;

import dalrolia.CardSettingsOptInsGateway;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SaveCardSettingsOptInsUseCase_Factory implements Factory<SaveCardSettingsOptInsUseCase> {
  private final Provider<CardSettingsOptInsGateway> repositoryProvider;

  public SaveCardSettingsOptInsUseCase_Factory(
      Provider<CardSettingsOptInsGateway> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCardSettingsOptInsUseCase get() {
    // The provider is asked on every get, so whether the gateway is shared depends on how it is
    // bound.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCardSettingsOptInsUseCase newInstance(
      CardSettingsOptInsGateway repository) {
    return new SaveCardSettingsOptInsUseCase(repository);
  }
}
