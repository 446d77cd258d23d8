/*
 * Holds an account number, company id and product list, which Gson maps to and from the JSON keys
 * named in each annotation.
 */
package br.com.cysanex.dalrolia.insurance.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With no arguments it holds an empty account string, a null company id and an empty product list.
 */
data class AvailableAccountRequest(
    @JvmField @SerializedName("numeroConta") val accountNumber: String? = "",
    @JvmField @SerializedName("idEmpresa") val companyId: Int? = null,
    @JvmField @SerializedName("produtos") val products: List<String> = listOf(),

    ): Serializable
