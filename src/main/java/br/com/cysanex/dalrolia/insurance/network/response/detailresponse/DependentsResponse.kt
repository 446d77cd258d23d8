/*
 * Gson fills this Serializable holder with a dependent's name, read from the JSON field "nome".
 */
package br.com.cysanex.dalrolia.insurance.network.response.detailresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DependentsResponse (

        @SerializedName("nome")
        val name : String? = ""
) : Serializable
