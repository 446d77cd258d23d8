/*
 * A serializable alert model whose message, status and type Gson reads from the JSON keys
 * "mensagem", "status" and "tipo".
 */
package br.com.cysanex.dalrolia.parcele.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Alerta(
        @SerializedName("mensagem")
        val mensage: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("tipo")
        @JvmField
        val type: Int?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alerta) return false

        if (mensage != other.mensage) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so an alert with all three fields null hashes to 0, and equal
        // alerts always hash alike.
        var result = mensage?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
