/*
 * Holds one product discount mapped by Gson from JSON.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementDiscount(
    @SerializedName("nomeProduto")
    val name: String,
    @SerializedName("quantidadeProdutos")
    @JvmField
    val quantity: Int?,
    @SerializedName("valorTotalDesconto")
    val totalDiscountAmount: DStatementAmount?
)
