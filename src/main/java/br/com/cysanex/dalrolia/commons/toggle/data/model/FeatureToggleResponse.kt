/*
 * One feature's on/off state, which Gson maps from the JSON fields funcionalidade and habilitado.
 */
package br.com.cysanex.dalrolia.commons.toggle.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureToggleResponse(
    @SerializedName("funcionalidade")
    val feature: String,
    @SerializedName("habilitado")
    val isEnabled: Boolean
): Serializable
