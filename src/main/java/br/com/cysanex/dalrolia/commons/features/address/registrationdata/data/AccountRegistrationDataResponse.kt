/*
 * Holds one account's registration record as Gson reads it from JSON, with Portuguese keys mapped
 * onto English property names. The record covers identity, contact, address, bank account,
 * document and card status, and onboarding or terms flags. It carries no logic, so other code only
 * reads its properties after parsing. It implements java.io.Serializable, so the whole object can
 * also pass through standard Java serialization; every property type here is a primitive, String
 * or Boolean, which serialize without extra handling.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountRegistrationDataResponse(
    @JvmField
    @SerializedName("idConta")
    val idAccount: Int = 0,

    @JvmField
    @SerializedName("numeroConta")
    val accountNumber: String = "",

    @JvmField
    @SerializedName("nomeCompleto")
    val completedName: String = "",

    @JvmField
    @SerializedName("cpf")
    val clientIdentity: String = "",

    @JvmField
    @SerializedName("sexo")
    val gender: Int = 0,

    @JvmField
    @SerializedName("nomeMae")
    val motherName: String = "",

    @JvmField
    @SerializedName("dataNascimento")
    val birthDate: String = "",

    @JvmField
    @SerializedName("dataAbertura")
    val accountOpeningDate: String = "",

    @SerializedName("email")
    val email: String = "",

    @SerializedName("ddd")
    val ddd: String = "",

    @SerializedName("celular")
    val phone: String = "",

    @SerializedName("rua")
    val street: String = "",

    @SerializedName("numero")
    val number: String = "",

    @SerializedName("complemento")
    val complement: String = "",

    @SerializedName("bairro")
    val neighborhood: String = "",

    @SerializedName("cidade")
    val city: String = "",

    @SerializedName("uf")
    val state: String = "",

    @JvmField
    @SerializedName("cep")
    val zipCode: String = "",

    @JvmField
    @SerializedName("contratouAqduirencia")
    val acquisitionContract: Boolean = true,

    @JvmField
    @SerializedName("codigoBanco")
    val bankCode: String = "",

    @JvmField
    @SerializedName("numeroContaCorrente")
    val currentAccountNumber: String = "",

    @JvmField
    @SerializedName("digitoConta")
    val accountDigit: String = "",

    @JvmField
    @SerializedName("numeroAgencia")
    val agencyNumber: String = "",

    @JvmField
    @SerializedName("primeroAcesso")
    val firstAccess: Boolean = true,

    @JvmField
    @SerializedName("statusDocumentoId")
    val idDocumentStatus: Int = 0,

    @JvmField
    @SerializedName("statusDocumento")
    val documentStatus: String = "",

    @JvmField
    @SerializedName("possuiFoto")
    val hasPicture: Boolean = true,

    @JvmField
    @SerializedName("statusCartaoPrePago")
    val prepaidCardStatus: String = "",

    @JvmField
    @SerializedName("statusCartaoPrePagoId")
    val idPrepaidCardStatus: Int = 0,

    @JvmField
    @SerializedName("statusConta")
    val accountStatus: String = "",

    @JvmField
    @SerializedName("statusContaId")
    val idAccountStatus: Int = 0,

    @JvmField
    @SerializedName("statusDocumentoIdEwally")
    val idEwallyDocumentstatus: Int = 0,

    @JvmField
    @SerializedName("mensagemStatusDocumento")
    val documentMessageStatus: String = "",

    @JvmField
    @SerializedName("tutorialVisualizado")
    val visualizedTutorial: Boolean = true,

    @JvmField
    @SerializedName("termoAtualizado")
    val updatedTerm: Boolean = true,

    @JvmField
    @SerializedName("tipoTermoAtualizado")
    val updatedTermType: Int = 0,

    @JvmField
    @SerializedName("termoAceiteCobranca")
    val billingAcceptTerm: Boolean = true

) : Serializable
