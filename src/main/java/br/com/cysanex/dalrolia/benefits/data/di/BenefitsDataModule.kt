/*
 * Dagger module that builds the benefits data layer as singletons and wires them together. The
 * Retrofit-created API and the request executor feed both the benefits repository and the home
 * data source, and that data source in turn feeds the home loader. One local data source instance
 * is handed to both repositories, so what one stores the other sees. The toggle provider stands
 * apart and is built only from the feature toggle and remote config managers.
 */
package br.com.cysanex.dalrolia.benefits.data.di

import br.com.cysanex.dalrolia.benefits.data.BenefitsRepositoryImpl
import br.com.cysanex.dalrolia.benefits.data.local.CardBenefitsLocalDataSourceImpl
import br.com.cysanex.dalrolia.benefits.data.toggle.CardBenefitsToggleProviderImpl
import br.com.cysanex.dalrolia.benefits.features.home.data.datasource.HomeBenefitsDataSourceImpl
import br.com.cysanex.dalrolia.benefits.features.home.data.repository.HomeBenefitsRepositoryImpl
import dalrolia.BenefitsApi
import dalrolia.BenefitsLoader
import dalrolia.BenefitsRepository
import dalrolia.CardBenefitsLocalDataSource
import dalrolia.CardBenefitsToggle
import dalrolia.FeatureToggleManager
import dalrolia.HomeBenefitsRepository
import javax.inject.Singleton
import dalrolia.RemoteConfigManager
import dalrolia.RequestExecutor
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

@Module
class BenefitsDataModule {
    /**
     * The repository's dispatcher argument is fixed to Dispatchers.IO here instead of being taken
     * from the graph.
     */
    @Singleton
    @Provides
    fun providesRepository(
        benefitsAPI: BenefitsApi,
        requestExecutor: RequestExecutor,
        benefitsLocalDataSource: CardBenefitsLocalDataSource
    ): BenefitsRepository = BenefitsRepositoryImpl(
        benefitsAPI,
        requestExecutor,
        Dispatchers.IO,
        benefitsLocalDataSource
    )

    /**
     * Its HomeBenefitsRepository input is the HomeBenefitsDataSourceImpl from
     * providesHomeBenefitsDataSource, and callers receive the result as a BenefitsLoader.
     */
    @Singleton
    @Provides
    fun providesHomeBenefitsRepository(
        benefitsDataSource: HomeBenefitsRepository,
        benefitsLocalDataSource: CardBenefitsLocalDataSource
    ): BenefitsLoader = HomeBenefitsRepositoryImpl(benefitsDataSource, benefitsLocalDataSource)


    @Singleton
    @Provides
    fun providesHomeBenefitsDataSource(
        benefitsAPI: BenefitsApi,
        requestExecutor: RequestExecutor
    ): HomeBenefitsRepository = HomeBenefitsDataSourceImpl(benefitsAPI, requestExecutor)

    /**
     * Singleton scope matters here: the in-memory list lives in this one instance, which both
     * repositories share.
     */
    @Singleton
    @Provides
    fun providesCardBenefitsLocalDataSource(): CardBenefitsLocalDataSource = CardBenefitsLocalDataSourceImpl()

    @Singleton
    @Provides
    fun provideBenefitsAPI(retrofit: Retrofit): BenefitsApi = retrofit.create(BenefitsApi::class.java)

    @Singleton
    @Provides
    fun providesCardBenefitsToggleProvider(
        featureToggleManager: FeatureToggleManager,
        remoteConfigManager: RemoteConfigManager,
    ): CardBenefitsToggle = CardBenefitsToggleProviderImpl(
        featureToggleManager,
        remoteConfigManager,
    )
}
