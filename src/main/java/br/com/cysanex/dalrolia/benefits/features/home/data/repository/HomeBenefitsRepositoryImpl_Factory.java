/*
 * Creates HomeBenefitsRepositoryImpl for Dagger from a HomeBenefitsRepository and a
 * CardBenefitsLocalDataSource. get() asks both providers for a value on each call and forwards
 * them to newInstance, so whether repositories share these collaborators depends on the scope
 * those providers apply.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.repository;

import dalrolia.CardBenefitsLocalDataSource;
import dalrolia.HomeBenefitsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeBenefitsRepositoryImpl_Factory implements Factory<HomeBenefitsRepositoryImpl> {
  /**
   * Provider for the first constructor argument, looked up by the HomeBenefitsRepository type
   * rather than by a data-source type.
   */
  private final Provider<HomeBenefitsRepository> homeBenefitsDataSourceProvider;

  private final Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider;

  public HomeBenefitsRepositoryImpl_Factory(
      Provider<HomeBenefitsRepository> homeBenefitsDataSourceProvider,
      Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider) {
    this.homeBenefitsDataSourceProvider = homeBenefitsDataSourceProvider;
    this.cardBenefitsLocalDataSourceProvider = cardBenefitsLocalDataSourceProvider;
  }

  @Override
  public HomeBenefitsRepositoryImpl get() {
    // Java evaluates arguments left to right, so homeBenefitsDataSourceProvider is resolved before
    // cardBenefitsLocalDataSourceProvider.
    return newInstance(homeBenefitsDataSourceProvider.get(), cardBenefitsLocalDataSourceProvider.get());
  }

  /**
   * Parameter order follows the HomeBenefitsRepositoryImpl constructor: HomeBenefitsRepository
   * first, CardBenefitsLocalDataSource second.
   */
  public static HomeBenefitsRepositoryImpl newInstance(HomeBenefitsRepository homeBenefitsDataSource,
      CardBenefitsLocalDataSource cardBenefitsLocalDataSource) {
    return new HomeBenefitsRepositoryImpl(homeBenefitsDataSource, cardBenefitsLocalDataSource);
  }
}
