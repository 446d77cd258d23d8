/*
 * Holds a customer's personal, document and contact details for a hire-insurance request. Gson
 * converts it to and from JSON, and each SerializedName annotation maps a property to its
 * Portuguese wire key, such as "nome" or "telefoneCelular".
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use:
 * keys missing from the JSON keep their defaults (empty strings, 0 and "Brasileiro"), while an
 * explicit JSON null still yields null. JvmField makes each property a plain public field for Java
 * callers.
 */
data class CustomerData(
    @SerializedName("cpf")
    @JvmField
    val cpf: String? = "",
    @SerializedName("codProfissaoPR")
    @JvmField
    val professionCodePR: String? = "",
    @SerializedName("dddCelular")
    @JvmField
    val mobileDDD: String? = "",
    @SerializedName("dddComercial")
    @JvmField
    val commercialDDD: String? = "",
    @SerializedName("dddResidencial")
    @JvmField
    val residentialDDD: String? = "",
    @SerializedName("dataExpedicaoRG")
    @JvmField
    val dateIssueRG: String? = "",
    @SerializedName("dataNascimento")
    @JvmField
    val birthDate: String? = "",
    @SerializedName("descProfissao")
    @JvmField
    val professionDescription: String? = "",
    @SerializedName("email")
    @JvmField
    val email: String? = "",
    @SerializedName("estadoCivil")
    @JvmField
    val maritalStatus: Int? = 0,
    @SerializedName("estadoCivilDesc")
    @JvmField
    val maritalStatusDescription: String? = "",
    @SerializedName("naturalidade")
    @JvmField
    val naturalness: String? = "Brasileiro",
    @SerializedName("nome")
    @JvmField
    val name: String? = "",
    @SerializedName("nomeMae")
    @JvmField
    val mothersName: String? = "",
    @SerializedName("numeroRG")
    @JvmField
    val rgNumber: String? = "",
    @SerializedName("orgaoEmissorRG")
    @JvmField
    val organIssuingRG: String? = "",
    @SerializedName("sexo")
    @JvmField
    val gender: String? = "",
    @SerializedName("telefoneCelular")
    @JvmField
    val cellPhone: String? = "",
    @SerializedName("telefoneComercial")
    @JvmField
    val commercialPhone: String? = "",
    @SerializedName("telefoneResidencial")
    @JvmField
    val residentialPhone: String? = ""
): Serializable
