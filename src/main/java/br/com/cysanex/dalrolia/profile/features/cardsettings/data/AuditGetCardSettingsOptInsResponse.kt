/*
 * Gson-mapped, Serializable record of two boolean card opt-in flags, each read from its own JSON
 * key.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuditGetCardSettingsOptInsResponse(
    @JvmField
    @SerializedName("indicadorAceiteAtualizacaoLimite")
    val isAutomaticLimitIncrease: Boolean,
    @JvmField
    @SerializedName("aceiteRecebimentoEmail")
    val isAcceptEmailReceipt: Boolean
) : Serializable
