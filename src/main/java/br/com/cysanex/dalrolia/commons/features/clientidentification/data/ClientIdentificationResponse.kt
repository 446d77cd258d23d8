/*
 * Describes the JSON body of a client identification reply, read through Gson. Each
 * @SerializedName ties a Kotlin property to its JSON key, so renaming a property keeps the wire
 * format, while changing a key string stops that value being read. The root holds three optional
 * sections, card, account and acquisition, each null when its key is absent. The acquisition
 * section, each card and the account all reuse the same nested Notification type.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each section, since a reply may carry any mix of the three.
 */
data class ClientIdentificationResponse(
    @SerializedName("cartao")
    val card: Card? = null,
    @SerializedName("conta")
    val account: Account? = null,
    @SerializedName("adquirencia")
    val acquisition: Acquisition? = null,
) {
    data class Acquisition(
        @SerializedName("statusAdquirencia")
        val acquisitionStatus: String,
        @SerializedName("produtoBloqueado")
        val isBlockedProduct: Boolean,
        @SerializedName("notificacao")
        val notification: Notification? = null,
    )

    /**
     * Here "modulosPermitidos" holds objects pairing a permission with module names, unlike the
     * account section, where the same key is a plain list of strings.
     */
    data class Card(
        @SerializedName("cartoes")
        val cards: List<CardDetail>,
        @JvmField
        @SerializedName("modulosPermitidos")
        val allowedModules: List<AllowedModules>,
    ) {
        data class CardDetail(
            @SerializedName("tipoDivida")
            val debtType: String? = "",
            @SerializedName("statusConta")
            val accountStatus: String,
            @SerializedName("statusCartao")
            val cardStatus: String,
            @SerializedName("situacao")
            val situation: String,
            @SerializedName("numeroConta")
            val accountNumber: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("numeroCartao")
            val cardNumber: String,
            @SerializedName("bandeira")
            val flag: String,
            @SerializedName("divida")
            val hasDebt: Boolean? = null,
            @SerializedName("produtoBloqueado")
            val isBlockedProduct: Boolean = false,
            @SerializedName("notificacao")
            val notification: Notification? = null,
            @SerializedName("tipoCartao")
            val cardTypeLabel: String,
        )

        data class AllowedModules(
            @JvmField
            @SerializedName("permissao")
            val permission: String? = null,
            @JvmField
            @SerializedName("modulos")
            val modules: List<String>? = null,
        )
    }

    data class Account(
        @SerializedName("statusConta")
        val accountStatus: String,
        @SerializedName("numeroConta")
        val accountNumber: String,
        @SerializedName("idConta")
        val idAccountNumber: String? = "",
        @SerializedName("tipo")
        val accountType: String,
        @SerializedName("origem")
        val origin: String,
        @JvmField
        @SerializedName("modulosPermitidos")
        val allowedModules: List<String>,
        @SerializedName("produtoBloqueado")
        val isBlockedProduct: Boolean,
        @SerializedName("notificacao")
        val notification: Notification? = null,
        @SerializedName("agencia")
        val agency: String? = "",
        @SerializedName("contaCorrente")
        val checkingAccount: String? = "",
        @SerializedName("codigoInstituicao")
        val institutionCode: String? = "",
        @SerializedName("nomeInstituicao")
        val institutionName: String? = "",
    )

    /**
     * Every field is optional, so a notification may arrive with any subset of its texts, action
     * and badge.
     */
    data class Notification(
        @SerializedName("titulo")
        val title: String? = null,
        @SerializedName("descricao")
        val description: String? = null,
        @SerializedName("descricaoCompleta")
        val fullDescription: String? = null,
        @SerializedName("acao")
        val action: String? = null,
        @SerializedName("badgePorteira")
        val gateBadge: String? = null,
    )
}
