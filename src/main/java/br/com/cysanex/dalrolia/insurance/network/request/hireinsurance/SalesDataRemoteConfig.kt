/*
 * Holds the sale channel code and store code, which Gson reads and writes under snake_case JSON
 * keys.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName

data class SalesDataRemoteConfig(

    @SerializedName("channel_code_sale")
    val channelCodeSale: String,

    @SerializedName("store_code")
    val storeCode: String
)
