/*
 * Runs the repository's feature-flag fetch as a flow whose upstream errors are dropped by an empty
 * catch, so collectors just see completion.
 */
package br.com.cysanex.dalrolia.commons.toggle.domain

import dalrolia.FeatureFlagsSource
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class FetchFeatureTogglesUseCase @Inject constructor(
    private val repository: FeatureFlagsSource
) {
    operator fun invoke(): Flow<Unit> {
        return repository.fetchFeatureFlags()
            .catch {}
    }
}
