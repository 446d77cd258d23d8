/*
 * Fetches feature toggle states from the remote API as a cold Flow: each collection reads the
 * user's card account number, requests every known toggle name and emits the response body once.
 */
package br.com.cysanex.dalrolia.commons.toggle.data.remote

import br.com.cysanex.dalrolia.commons.toggle.data.model.FeatureTogglesListResponse
import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import dalrolia.FeatureToggleApi
import dalrolia.FeatureTogglesSource
import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeatureFlagRemoteDataSourceImpl @Inject constructor(
    private val api: FeatureToggleApi,
    private val userInfo: UserInfoHolder,
    private val requestMaker: RequestExecutor,
) : FeatureTogglesSource {

    override fun fetchFeatureToggles(): Flow<FeatureTogglesListResponse> = flow {
        // With no user info held, an empty account number is sent instead of null.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        val requestDef = api.fetchFeatureFlags(cardAccountNumber, getInternalToggleNames())
        val response = requestMaker.getResult(requestDef)
        emit(response.body)
    }

    // Internal names of every known toggle, leaving out the Unknown placeholder
    private fun getInternalToggleNames(): List<String> {
        // A sealed subclass that is not an object yields an empty name rather than being dropped.
        return FeatureToggle::class
            .sealedSubclasses
            .filter { it.objectInstance != FeatureToggle.Unknown }
            .map { it.objectInstance?.internalToggle.orEmpty() }
    }
}
