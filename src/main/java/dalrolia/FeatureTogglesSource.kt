/*
 * Contract exposing fetched feature-toggle responses as a coroutine Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.toggle.data.model.FeatureTogglesListResponse
import kotlinx.coroutines.flow.Flow

interface FeatureTogglesSource {
    fun fetchFeatureToggles(): Flow<FeatureTogglesListResponse>
}
