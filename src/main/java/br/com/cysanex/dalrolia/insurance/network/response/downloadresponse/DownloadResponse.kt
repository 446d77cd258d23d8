/*
 * Gson maps a download reply's "conteudo", "sucesso" and "mensagem" JSON fields onto these
 * nullable properties, so callers must handle any of them being null.
 */
package br.com.cysanex.dalrolia.insurance.network.response.downloadresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DownloadResponse(

        @SerializedName("conteudo")
        val content : String?,

        @SerializedName("sucesso")
        val success: Boolean?,

        @SerializedName("mensagem")
        val message: String?

) : Serializable
