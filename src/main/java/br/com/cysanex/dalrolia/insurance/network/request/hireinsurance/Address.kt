/*
 * Holds one address for a hire-insurance request, with each field mapped by Gson to a Portuguese
 * JSON key and the class marked Serializable so Java serialization can carry it.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @JvmField
    @SerializedName("bairro")
    val neighborhood: String? = "",

    @JvmField
    @SerializedName("cep")
    val zipcode: String? = "",

    @JvmField
    @SerializedName("cidade")
    val city: String? = "",

    @JvmField
    @SerializedName("complemento")
    val complement: String? = "",

    @JvmField
    @SerializedName("endereco")
    val address: String? = "",

    @JvmField
    @SerializedName("numero")
    val number: String? = "",

    @JvmField
    @SerializedName("siglaEstado")
    val stateAbbreviation: String? = "",

    @JvmField
    @SerializedName("tipoEndereco")
    val typeAddress: Int? = null,

    @JvmField
    @SerializedName("flagRisco")
    val riskFlag: String? = "N"

) : Serializable
