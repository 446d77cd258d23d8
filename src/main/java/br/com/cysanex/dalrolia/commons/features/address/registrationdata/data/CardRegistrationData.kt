/*
 * Holds a customer's card registration record: contact details, a full address, phone numbers, a
 * secure-phone flag and an invoice shipping type. Gson maps its Portuguese JSON keys onto English
 * property names, and the class is Serializable so the whole record can be stored or passed as one
 * object.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardRegistrationData(
  @SerializedName("addressSerno")
  val addressSerno: Int? = 0,

  @JvmField
  @SerializedName("nomeCliente")
  val customerName: String? = "",

  @SerializedName("email")
  val email: String? = "",

  @SerializedName("cep")
  val zipCode: String? = "",

  @SerializedName("logradouro")
  val address: String? = "",

  @SerializedName("numero")
  val number: String? = "",

  @SerializedName("pais")
  val country: String? = "",

  @SerializedName("location")
  val location: String? = "",

  @SerializedName("complemento")
  val complement: String? = "",

  @SerializedName("bairro")
  val neighborhood: String? = "",

  @SerializedName("uf")
  val state: String? = "",

  @SerializedName("cidade")
  val city: String? = "",

  @SerializedName("telefoneResidencial")
  val homePhone: String? = "",

  @SerializedName("telefoneComercial")
  val commercialPhone: String? = "",

  @SerializedName("telefoneCelular")
  val cellPhone: String? = "",

  @JvmField
  @SerializedName("celularSeguro")
  val securePhone : Boolean? = false,

  @JvmField
  @SerializedName("tipoEnvioFatura")
  val invoiceShippingType: String? = ""
) : Serializable
