/*
 * Represents one credit card record read from JSON by Gson, with each Portuguese JSON key mapped
 * onto an English property and the class made Serializable.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only debtType has no default. Gson builds this class without calling its constructor, so the
 * defaults are skipped and absent string keys arrive as null rather than empty.
 */
data class MappedCreditCard (
    @JvmField @SerializedName("tipoDivida") val debtType: String,
    @JvmField @SerializedName("statusContaCartao") val accountStatus: String? = "",
    @JvmField @SerializedName("statusCartao") val cardStatus: String? = "",
    @JvmField @SerializedName("situacao") val situation: String? = "",
    @JvmField @SerializedName("tipoCartao") val cardTypeLabel: String? = "",
    @JvmField @SerializedName("bandeira") val flag: String? = "",
    @JvmField @SerializedName("produtoBloqueado") val isBlockedProduct: Boolean = false
): Serializable
