/*
 * Holds a Gson-parsed list of cards, where count comes from its own JSON key rather than from
 * items.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MappedCreditCardItems(
    @SerializedName("qtdCartoes")
    val count: Int = 0,
    @SerializedName("cartoes")
    val items: List<MappedCreditCard>
) : Serializable
