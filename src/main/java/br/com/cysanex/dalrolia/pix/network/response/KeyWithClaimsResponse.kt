/*
 * Holds one Pix key record with its claim details, as Gson maps it from JSON, with each property
 * bound to the key of the same name.
 */
package br.com.cysanex.dalrolia.pix.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a JSON null arrives as null, while absent string fields keep their
 * empty-string default and absent numbers stay null.
 */
data class KeyWithClaimsResponse(
    @SerializedName("chavePix")
    val chavePix: String? ="",
    @SerializedName("codReivindicacao")
    val codReivindicacao: String? ="",
    @SerializedName("dataHoraGeraChave")
    val dataHoraGeraChave: String? ="",
    @SerializedName("dataHoraInicioReivindicacao")
    val dataHoraInicioReivindicacao: String? ="",
    @SerializedName("dataHoraPosseChave")
    val dataHoraPosseChave: String? ="",
    @SerializedName("reivindicacaoTipo")
    val reivindicacaoTipo: String? ="",
    @SerializedName("situacao")
    val situacao: Int? =null,
    @SerializedName("tipoChavePix")
    val tipoChavePix: Int? =null
): Serializable
