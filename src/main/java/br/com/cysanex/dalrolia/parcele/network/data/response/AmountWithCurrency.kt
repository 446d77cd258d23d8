package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AmountWithCurrency(
    @SerializedName("valor") val amount: BigDecimal,
    @SerializedName("moeda") val currency: String
) : Serializable
