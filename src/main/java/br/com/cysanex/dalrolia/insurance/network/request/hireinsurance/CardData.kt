package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardData(
    @SerializedName("numeroConta") @JvmField val cardAccountNumber: String? = ""
) : Serializable
