/*
 * Gson model for an account response: account-level fields plus a list of card entries, each
 * property read from the JSON key named in its SerializedName annotation.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * JvmField makes the first two properties plain public fields for Java callers instead of getters.
 */
data class MyCardsResponse(
    @JvmField @SerializedName("numeroConta") val cardAccountNumber: String,
    @JvmField @SerializedName("statusConta") val accountStatus: String,
    @SerializedName("tipoEnvioFatura") val invoiceSendType: String,
    @SerializedName("diaVencimento") val expirationDay: Int,
    @SerializedName("cartoesFisicos") val cards: List<CardDetails>,
) {
    /**
     * Gson builds each element of cards from the JSON keys, so renaming a property here leaves
     * parsing unchanged.
     */
    data class CardDetails(
        @SerializedName("nome") val name: String,
        @SerializedName("titular") val isPrimaryCard: Boolean,
        @SerializedName("numeroCartao") val lastFourDigits: String,
        @SerializedName("bandeira") val flagName: String,
        @SerializedName("statusCartao") val cardStatus: String,
        @SerializedName("grupoStatusCartao") val cardStatusGroup: String,
        @SerializedName("situacao") val situation: String,
    )
}
