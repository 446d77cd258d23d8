/*
 * Gson maps the produtosContratados JSON array in the response to a list of
 * PersonalInsuranceContracted records.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalInsuranceContractedResponse(
    @SerializedName("produtosContratados")
    val personalInsuranceContracted: List<PersonalInsuranceContracted>
) : Serializable
