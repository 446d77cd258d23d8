/*
 * Holds one address lookup result for a zipcode, which Gson fills from JSON whose Portuguese keys
 * map to English property names through the @SerializedName annotations.
 */
package br.com.cysanex.dalrolia.insurance.network.response.addressresponse

import com.google.gson.annotations.SerializedName

/**
 * The zipcode is a Long, so leading zeros are lost, for example "01310100" becomes 1310100. The
 * empty default for streetFullName applies only to calls from Kotlin; Gson builds the object
 * without the constructor, so a missing key leaves it null.
 */
data class AddressZipcodeResponse(
    @SerializedName("cep")
    val zipcode: Long,
    @SerializedName("uf")
    val uf: String,
    @SerializedName("nomeCidade")
    val cityName: String,
    @SerializedName("nomeBairro")
    val neighborhoodName: String,
    @SerializedName("nomeLogradouro")
    val streetName: String,
    @SerializedName("logradouroComplemento")
    val streetFullName: String? = "",
    @SerializedName("nomeAgenciaCorreio")
    val namePostOffice: String,
    @SerializedName("nomeBairroAbreviado")
    val abbreviatedNeighborhoodName: String,
    @SerializedName("nomeCidadeAbreviado")
    val abbreviatedCityName: String,
    @SerializedName("nomeLogradouroAbreviado")
    val abbreviatedStreetName: String,
    @SerializedName("numeroInicioSeccionamento")
    val sectioningStartNumber: Long,
    @SerializedName("numeroFimSeccionamento")
    val sectioningEndNumber: Long,
    @SerializedName("ladoSeccionamento")
    val sectioningSide: String,
    @SerializedName("dataReferencia")
    val referenceDate: Long
)
