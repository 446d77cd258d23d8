package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductData(
    @SerializedName("idProduto") @JvmField val productId: Int? = 0,
    @SerializedName("nomeProduto") @JvmField val productName: String? = "",
    @SerializedName("quantidade") @JvmField val insuredAmount: Int? = 1
) : Serializable
