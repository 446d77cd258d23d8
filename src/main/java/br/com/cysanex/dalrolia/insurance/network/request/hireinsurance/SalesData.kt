package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SalesData(
    @SerializedName("codigoCanalVenda") @JvmField val channelCodeSaleData: String? = "",
    @SerializedName("codigoLoja") @JvmField val storeCodeData: String? = ""
) : Serializable
