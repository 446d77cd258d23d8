/*
 * Gson-mapped, Serializable read result: two consent flags plus an integer update type.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetCardSettingsOptInsResponse(
    @SerializedName("indicadorAceiteAtualizacaoLimite")
    val isAutomaticLimitIncrease: Boolean,
    @SerializedName("aceiteRecebimentoEmail")
    val isAcceptEmailReceipt: Boolean,
    @JvmField
    @SerializedName("tipoAtualizacao")
    val updateType: Int
) : Serializable
