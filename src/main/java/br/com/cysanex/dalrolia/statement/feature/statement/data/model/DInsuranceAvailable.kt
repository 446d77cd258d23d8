/*
 * Carries a nullable status code that Gson reads from the JSON key status.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DInsuranceAvailable(
    @SerializedName("status")
    val status: Int?
)
