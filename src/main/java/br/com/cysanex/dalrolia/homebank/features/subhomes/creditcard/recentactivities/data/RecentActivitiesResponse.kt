/*
 * Models the credit-card recent-activities payload that Gson parses from JSON. The response holds
 * the filter window in days, a reference date and a list of nested activity entries. Each entry
 * carries display-ready amounts, installment data and authorization identifiers.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecentActivitiesResponse(
    @SerializedName("quantidadeDiasFiltrados") val numberOfDaysFiltered: Int,
    @SerializedName("atividades") val recentActivitiesLists: List<RecentActivitiesList>,
    @SerializedName("dataReferencia") val referenceDate: String
) : Serializable {

    data class RecentActivitiesList(
        @SerializedName("dataAutorizacao") val authorizationDate: String,
        @SerializedName("valorCartaoFormatado") val formattedCardValue: String,
        @SerializedName("descricao") val description: String,
        @SerializedName("idCategoria") val categoryId: String,
        @SerializedName("status") val status: String,
        @JvmField @SerializedName("quantidadeParcelas") val parcelAmount: Int,
        @JvmField @SerializedName("valorParceladoFormatado") val formattedParcelValue: String,
        @SerializedName("tipoCartao") val cardType: String,
        @SerializedName("idAutorizacao") val authorizationId: String
    )
}
