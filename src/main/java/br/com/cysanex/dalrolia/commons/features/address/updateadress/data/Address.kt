/*
 * Holds a postal address read by Gson, each property mapped to a Portuguese JSON key and storable
 * through Java serialization.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @JvmField
    @SerializedName("cep")
    val cep: String = "",

    @SerializedName("uf")
    val state: String = "",

    @SerializedName("nomeCidade")
    val city: String = "",

    @SerializedName("nomeBairro")
    val neighborhood: String = "",

    @SerializedName("nomeLogradouro")
    val address: String = "",

    @JvmField
    @SerializedName("logradouroComplemento")
    val complement: String = "",

    @JvmField
    @SerializedName("nomeBairroAbreviado")
    val neighborhoodAbbreviated: String = "",

    @JvmField
    @SerializedName("nomeCidadeAbreviado")
    val cityAbbreviated: String = "",

    @JvmField
    @SerializedName("nomeLogradouroAbreviado")
    val addressAbbreviated: String = "") : Serializable
