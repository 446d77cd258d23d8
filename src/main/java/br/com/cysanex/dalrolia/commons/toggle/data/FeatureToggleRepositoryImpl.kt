/*
 * Pulls feature toggles from a remote source, converts them to a flag map and writes that map into
 * a local store, running the chain on the injected dispatcher.
 */
package br.com.cysanex.dalrolia.commons.toggle.data

import javax.inject.Inject
import dalrolia.FeatureFlagsSource
import dalrolia.FeatureToggleStore
import dalrolia.FeatureTogglesSource
import dalrolia.FeatureFlagMapperKt.asFeatureFlagMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FeatureToggleRepositoryImpl @Inject constructor(
    private val remoteDataSource: FeatureTogglesSource,
    private val localDataSource: FeatureToggleStore,
    private val ioDispatcher: CoroutineDispatcher
) : FeatureFlagsSource {

    /**
     * The flow is cold, so nothing is fetched or stored until it is collected; each emitted Unit
     * marks one finished store update.
     */
    override fun fetchFeatureFlags(): Flow<Unit> {
        return remoteDataSource.fetchFeatureToggles()
            .map(::asFeatureFlagMap)
            .map { localDataSource.updateFeatureToggles(it) }
            .flowOn(ioDispatcher)
    }
}
