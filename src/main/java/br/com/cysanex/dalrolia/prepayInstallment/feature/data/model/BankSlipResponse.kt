/*
 * Holds a bank slip response with two digit lines, a registered flag and a date kept as an
 * unparsed string, each mapped from its own JSON key.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankSlipResponse(
    @SerializedName(value = "linhaDigitavel") val digitalLine: String,
    @SerializedName(value = "linhaDigitavelCarrefour") val digitalLineCarrefour: String,
    @SerializedName(value = "registrado") val registered: Boolean,
    @SerializedName(value = "dataVencimento") val paymentDate: String
) : Serializable
