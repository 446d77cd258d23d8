package br.com.cysanex.dalrolia.prepayInstallment.feature.data.error

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Error response structure returned by the API.
 *
 * @property code Error code
 * @property category Error category identifier
 * @property description Error description
 */
data class ErrorResponse(
    @SerializedName("codigoErro")
    val code: Int,

    @SerializedName("categoriaErro")
    val category: String,

    @SerializedName("mensagem")
    val description: String
) : Serializable
