/*
 * Gson reads an error code and error message into this Serializable class from the JSON keys
 * codigoErro and msgErro.
 */
package br.com.cysanex.dalrolia.insurance.network.response.hireinsuranceresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key absent from the JSON keeps its default.
 */
data class HiredInsuranceResponse(

    @field:SerializedName("codigoErro")
    val errorCode: Int? = null,

    @field:SerializedName("msgErro")
    val errorMessage: String? = ""
) : Serializable
