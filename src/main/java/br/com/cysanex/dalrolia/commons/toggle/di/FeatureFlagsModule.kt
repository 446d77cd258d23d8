/*
 * Builds the feature-toggle object graph for Dagger. Retrofit creates the API. The API backs the
 * remote toggle source. The remote source and the local store back the repository, and the fetch
 * use case wraps the repository. A separate status manager combines the same local store with the
 * remote config manager. Every binding is a singleton, so each type is created once per component.
 */
package br.com.cysanex.dalrolia.commons.toggle.di

import br.com.cysanex.dalrolia.commons.toggle.data.FeatureToggleRepositoryImpl
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleStatusProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.data.remote.FeatureFlagRemoteDataSourceImpl
import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase

import dalrolia.FeatureFlagsSource
import dalrolia.FeatureToggleApi
import dalrolia.FeatureToggleManager
import dalrolia.FeatureToggleStore
import dalrolia.FeatureTogglesSource
import javax.inject.Singleton
import dalrolia.RemoteConfigManager
import dalrolia.RequestExecutor
import dalrolia.UserInfoHolder

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

@Module
class FeatureFlagsModule {

    /**
     * Retrofit generates this interface's implementation at runtime, and the singleton scope keeps
     * a single proxy for all callers.
     */
    @Singleton
    @Provides
    fun provideNewAppApi(
        retrofit: Retrofit
    ): FeatureToggleApi = retrofit.create(FeatureToggleApi::class.java)

    @Singleton
    @Provides
    fun providesFeatureFlagsRemoteDataSource(
        newAppService: FeatureToggleApi,
        userInfoHolder: UserInfoHolder,
        requestExecutor: RequestExecutor
    ): FeatureTogglesSource =
        FeatureFlagRemoteDataSourceImpl(newAppService, userInfoHolder, requestExecutor)

    /**
     * This is the only store created here, and both the status manager and the repository receive
     * this same instance.
     */
    @Singleton
    @Provides
    fun providesFeatureFlagsProvider(): FeatureToggleStore =
        FeatureToggleLocalDataSourceProviderImpl()

    /**
     * The manager gets both the shared toggle store and the remote config manager, so it has two
     * inputs for toggle state.
     */
    @Singleton
    @Provides
    fun providesFeatureFlagsStatusProvider(
        featureFlagsProvider: FeatureToggleStore,
        remoteConfigManager: RemoteConfigManager
    ): FeatureToggleManager = FeatureToggleStatusProviderImpl(
        featureFlagsProvider,
        remoteConfigManager
    )

    /**
     * The dispatcher is fixed at wiring time, so every repository built by this module receives
     * Dispatchers.IO rather than one chosen by its callers.
     */
    @Singleton
    @Provides
    fun providesFeatureFlagsRepository(
        featureFlagsDataSource: FeatureTogglesSource,
        featureFlagsProvider: FeatureToggleStore
    ): FeatureFlagsSource =
        FeatureToggleRepositoryImpl(
            featureFlagsDataSource,
            featureFlagsProvider,
            Dispatchers.IO
        )

    @Singleton
    @Provides
    fun providesFeatureFlagUseCase(featureFlagsRepository: FeatureFlagsSource) =
        FetchFeatureTogglesUseCase(featureFlagsRepository)
}
