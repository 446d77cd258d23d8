/*
 * Contract for the card-brand flag icons: one drawable resource id per brand, plus all, which
 * pairs the icons with display names. AnnecyIcons.flags exposes it through Flags.
 */
package com.ds.annecy.core_assets.icons

interface FlagsAssets {
    val all: List<IconsModel>
    val agiplan: Int
    val amex: Int
    val aura: Int
    val banescard: Int
    val cabal: Int
    val credsystem: Int
    val dinersclub: Int
    val discover: Int
    val elo: Int
    val generic: Int
    val hipercard: Int
    val jcb: Int
    val maestro: Int
    val mastercard: Int
    val mastercardoncolor: Int
    val privatelabel: Int
    val sorocred: Int
    val visa: Int
    val visaelectron: Int
    val visaoncolor: Int
}
