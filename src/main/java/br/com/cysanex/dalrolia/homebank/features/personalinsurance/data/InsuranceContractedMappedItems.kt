/*
 * Pairs a contracted-insurance count with a list of product-id entries, both filled by Gson from
 * the annotated JSON keys.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceContractedMappedItems(
    @JvmField
    @SerializedName("qtdSeguros")
    val count: Int,
    @JvmField
    @SerializedName("produtosContratados")
    val items: List<InsuranceContractedMapped>
) : Serializable
