package br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Kinds of Pix key: keyType is the API's "tipoChavePix" code.
 */
enum class PixKeysType(val keyType: Int, val keyName: String, val icon: Int) {
    CPF(1, "CPF", AnnecyIcons.outline.user),
    CELULAR(2, "Celular", AnnecyIcons.outline.phonemobile),
    EMAIL(3, "E-mail", AnnecyIcons.outline.letter),
    ALEATORIA(4, "Chave aleatória", AnnecyIcons.outline.key)
}
