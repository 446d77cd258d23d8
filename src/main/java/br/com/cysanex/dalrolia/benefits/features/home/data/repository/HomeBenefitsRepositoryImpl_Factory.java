package br.com.cysanex.dalrolia.benefits.features.home.data.repository;

import dalrolia.CardBenefitsLocalDataSource;
import dalrolia.HomeBenefitsDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeBenefitsRepositoryImpl_Factory implements Factory<HomeBenefitsRepositoryImpl> {
  private final Provider<HomeBenefitsDataSource> homeBenefitsDataSourceProvider;

  private final Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider;

  public HomeBenefitsRepositoryImpl_Factory(
      Provider<HomeBenefitsDataSource> homeBenefitsDataSourceProvider,
      Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider) {
    this.homeBenefitsDataSourceProvider = homeBenefitsDataSourceProvider;
    this.cardBenefitsLocalDataSourceProvider = cardBenefitsLocalDataSourceProvider;
  }

  @Override
  public HomeBenefitsRepositoryImpl get() {
    // Each get() asks both providers again, data source first, then local data source, and returns
    // a new repository; nothing is cached here.
    return newInstance(homeBenefitsDataSourceProvider.get(), cardBenefitsLocalDataSourceProvider.get());
  }

  /**
   * Parameter order follows the HomeBenefitsRepositoryImpl constructor: HomeBenefitsDataSource
   * first, CardBenefitsLocalDataSource second.
   */
  public static HomeBenefitsRepositoryImpl newInstance(HomeBenefitsDataSource homeBenefitsDataSource,
      CardBenefitsLocalDataSource cardBenefitsLocalDataSource) {
    return new HomeBenefitsRepositoryImpl(homeBenefitsDataSource, cardBenefitsLocalDataSource);
  }
}
