/*
 * Holds one Pix key with its claim details as an immutable value, so any constructor argument can
 * be omitted.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model

data class KeyWithClaims(
    val chavePix: String? = "",
    @JvmField val codReivindicacao: String? = "",
    @JvmField val dataHoraGeraChave: String? = "",
    @JvmField val dataHoraInicioReivindicacao: String? = "",
    @JvmField val dataHoraPosseChave: String? = "",
    @JvmField val reivindicacaoTipo: String? = "",
    @JvmField val situacao: PixClaimsType? = null,
    @JvmField val tipoChavePix: Int? = null,
    val pixKeyTypes: PixKeysType? = null
)
