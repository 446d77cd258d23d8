package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Error body of the parcele API; the message comes as "title|description".
 */
data class ErrorParceleNetwork(
    @SerializedName("codigoErro")
    val errorCode: Int,

    @SerializedName("categoriaErro")
    val errorCategory: Int,

    @SerializedName("mensagem")
    val message: String?
) : Serializable
