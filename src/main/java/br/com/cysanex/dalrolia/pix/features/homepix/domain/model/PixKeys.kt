/*
 * Nullable key record: strings default to empty and the type to null, and @JvmField exposes the
 * two date fields directly to Java.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.domain.model

data class PixKeys(
    val chavePix: String? = "",
    val tipoChavePix: Int? = null,
    @JvmField val dataHoraGeraChave: String? = "",
    @JvmField val dataHoraPosseChave: String? = ""
)
