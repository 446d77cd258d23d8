/*
 * Gson maps the JSON key "simulacoes" to a list of SimulationResponse; Java serialization needs
 * every element to be Serializable too.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SimulationsResponse(
    @SerializedName("simulacoes")
    val simulations: List<SimulationResponse>
) : Serializable
