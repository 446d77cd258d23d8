/*
 * Wraps the list of feature states that Gson reads from the statusFuncionalidades JSON array.
 */
package br.com.cysanex.dalrolia.commons.toggle.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureTogglesListResponse(
    @SerializedName("statusFuncionalidades")
    val featuresStatus: List<FeatureToggleResponse>
): Serializable
