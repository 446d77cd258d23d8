/*
 * Implements FlagsAssets by mapping each card-brand flag property to its generated drawable
 * resource id. The all list is built from those same properties, so each id in it always matches
 * the one the named property returns.
 */
package com.ds.annecy.core_assets.icons

import com.ds.annecy.core_assets.R

class Flags : FlagsAssets {
    /**
     * The getter has no backing field, so each read builds a new list of 20 entries; callers that
     * read it in a loop or during recomposition should keep the result. Entries run in
     * alphabetical order, and each name is the property name with its first letter capitalized,
     * e.g. mastercardoncolor gives Mastercardoncolor.
     */
    override val all: List<IconsModel>
        get() = mutableListOf<IconsModel>().apply {
            add(element = IconsModel(icon = agiplan, name = "Agiplan"))
            add(element = IconsModel(icon = amex, name = "Amex"))
            add(element = IconsModel(icon = aura, name = "Aura"))
            add(element = IconsModel(icon = banescard, name = "Banescard"))
            add(element = IconsModel(icon = cabal, name = "Cabal"))
            add(element = IconsModel(icon = credsystem, name = "Credsystem"))
            add(element = IconsModel(icon = dinersclub, name = "Dinersclub"))
            add(element = IconsModel(icon = discover, name = "Discover"))
            add(element = IconsModel(icon = elo, name = "Elo"))
            add(element = IconsModel(icon = generic, name = "Generic"))
            add(element = IconsModel(icon = hipercard, name = "Hipercard"))
            add(element = IconsModel(icon = jcb, name = "Jcb"))
            add(element = IconsModel(icon = maestro, name = "Maestro"))
            add(element = IconsModel(icon = mastercard, name = "Mastercard"))
            add(element = IconsModel(icon = mastercardoncolor, name = "Mastercardoncolor"))
            add(element = IconsModel(icon = privatelabel, name = "Privatelabel"))
            add(element = IconsModel(icon = sorocred, name = "Sorocred"))
            add(element = IconsModel(icon = visa, name = "Visa"))
            add(element = IconsModel(icon = visaelectron, name = "Visaelectron"))
            add(element = IconsModel(icon = visaoncolor, name = "Visaoncolor"))

        }

    /**
     * Getters return R constants generated at build time. Adding a brand needs the drawable, a
     * FlagsAssets property, an override here and an entry in all.
     */
    override val agiplan: Int
        get() = R.drawable.ic_agiplan
    override val amex: Int
        get() = R.drawable.ic_amex
    override val aura: Int
        get() = R.drawable.ic_aura
    override val banescard: Int
        get() = R.drawable.ic_banescard
    override val cabal: Int
        get() = R.drawable.ic_cabal
    override val credsystem: Int
        get() = R.drawable.ic_credsystem
    override val dinersclub: Int
        get() = R.drawable.ic_dinersclub
    override val discover: Int
        get() = R.drawable.ic_discover
    override val elo: Int
        get() = R.drawable.ic_elo
    override val generic: Int
        get() = R.drawable.ic_generic
    override val hipercard: Int
        get() = R.drawable.ic_hipercard
    override val jcb: Int
        get() = R.drawable.ic_jcb
    override val maestro: Int
        get() = R.drawable.ic_maestro
    override val mastercard: Int
        get() = R.drawable.ic_mastercard
    override val mastercardoncolor: Int
        get() = R.drawable.ic_mastercardoncolor
    override val privatelabel: Int
        get() = R.drawable.ic_privatelabel
    override val sorocred: Int
        get() = R.drawable.ic_sorocred
    override val visa: Int
        get() = R.drawable.ic_visa
    override val visaelectron: Int
        get() = R.drawable.ic_visaelectron
    override val visaoncolor: Int
        get() = R.drawable.ic_visaoncolor
}
