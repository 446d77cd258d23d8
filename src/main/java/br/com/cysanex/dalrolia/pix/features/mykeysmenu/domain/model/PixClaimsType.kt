package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model

/**
 * Situation of a key's claim: type is the API's "situacao" code.
 */
enum class PixClaimsType(val type: Int) {
    ATIVO(1)
}
