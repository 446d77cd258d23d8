/*
 * Carries a TED deposit's institution, agency and account, which Gson fills from the JSON keys
 * named in each annotation.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TEDDepositModel(
    @SerializedName("instituicao") val bank: Long,
    @SerializedName("nomeInstituicao") val bankName: String,
    @SerializedName("agencia") val agency: String,
    @SerializedName("numeroConta") val account: Long
) : Serializable
