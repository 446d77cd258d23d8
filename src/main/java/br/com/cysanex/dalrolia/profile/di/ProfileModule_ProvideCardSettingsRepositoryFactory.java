/*
 * Supplies a CardSettingsOptInsGateway through ProfileModule.provideCardSettingsRepository. It
 * feeds that method a CardSettingsOptInsApi and a RequestExecutor taken from the stored providers.
 * The API input matches the type built by ProfileModule_ProvideCardSettingsApiFactory, so a
 * gateway request first resolves that API through cardSettingsApiProvider.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.CardSettingsOptInsGateway;
import dalrolia.CardSettingsOptInsApi;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideCardSettingsRepositoryFactory implements Factory<CardSettingsOptInsGateway> {
  private final ProfileModule module;
  private final Provider<CardSettingsOptInsApi> cardSettingsApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;
  public ProfileModule_ProvideCardSettingsRepositoryFactory(ProfileModule module,
      Provider<CardSettingsOptInsApi> cardSettingsApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.cardSettingsApiProvider = cardSettingsApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  /**
   * The API is resolved before the executor because of left-to-right argument evaluation. Neither
   * value nor the gateway is kept between calls.
   */
  @Override
  public CardSettingsOptInsGateway get() {
    return provideCardSettingsRepository(module, cardSettingsApiProvider.get(), requestMakerProvider.get());
  }

  public static CardSettingsOptInsGateway provideCardSettingsRepository(ProfileModule instance,
      CardSettingsOptInsApi cardSettingsApi, RequestExecutor requestMaker) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // gateway handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardSettingsRepository(cardSettingsApi, requestMaker));
  }
}
