package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson builds this through the no-arg constructor: missing text
 * fields stay empty, but an explicit JSON null still gives null.
 */
data class Card(
    /**
     * Código de segurança do cartão.
     */
    @JvmField @SerializedName("codSeguranca") val securityCode: Int? = null,

    /**
     * Data de validade do cartão.
     */
    @JvmField @SerializedName("dataValidade") val expirationDate: String? = "",

    /**
     * Dia do vencimento do cartão.
     */
    @JvmField @SerializedName("diaVencimento") val expiryDay: Int? = null,

    /**
     * Nome do cliente impresso no cartão.
     */
    @JvmField @SerializedName("nomeDoClienteNoCartao") val customerNameCard: String? = "",

    /**
     * Número do cartão.
     */
    @JvmField @SerializedName("numero") val number: String? = ""
) : Serializable
