/*
 * Holds one remote-config entry, parsed by Gson from the Portuguese JSON keys: a product-set
 * condition and the product order it selects.
 */
package br.com.cysanex.dalrolia.homebank.features.home.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeBankProductOrderCondition(
    @SerializedName("condicao") val condition: Condition,
    @SerializedName("ordem") val order: List<String>
) : Serializable {
    data class Condition(
        @SerializedName("produtos") val products: List<String>
    ): Serializable
}
