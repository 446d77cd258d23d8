/*
 * Carries an account's status, type, origin and blocked-product flag as Gson reads them from JSON,
 * and is Serializable so an instance can be passed as one object.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MappedAccount(

    @JvmField
    @SerializedName("statusConta")
    val accountStatus: String? = "",

    @JvmField
    @SerializedName("tipo")
    val accountType: String? = "",

    @JvmField
    @SerializedName("origem")
    val origin: String? = "",

    @JvmField
    @SerializedName("produtoBloqueado")
    val isBlockedProduct: Boolean = false
) : Serializable
