/*
 * Holds a recent-sales response parsed by Gson, which matches the JSON keys in SerializedName to
 * these properties, so renaming a property leaves parsing unchanged but editing a key string does
 * not.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApagSalesResponse(
    @SerializedName("quantidadeDiasFiltrados")
    val filteredDays: Int,
    @SerializedName("dataReferencia")
    val referenceDate: String,
    @SerializedName("vendasRecentes")
    val sales: List<ApagSales>
): Serializable {

    /**
     * Must stay Serializable: serializing the outer response also serializes each element of
     * sales, and a non-serializable element would throw NotSerializableException.
     */
    data class ApagSales(
        @SerializedName("bandeira")
        val cardFlag: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("valorFormatado")
        val formattedValue: String,
        @SerializedName("dataVenda")
        val date: String,
        @SerializedName("meioPagamento")
        val paymentType: String
    ): Serializable
}
