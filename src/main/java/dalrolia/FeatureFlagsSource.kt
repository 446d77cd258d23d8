/*
 * Contract for triggering a feature-flag fetch that emits completion only.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface FeatureFlagsSource {
    fun fetchFeatureFlags(): Flow<Unit>
}
