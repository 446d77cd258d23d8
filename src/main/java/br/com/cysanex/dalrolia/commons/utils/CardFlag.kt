package br.com.cysanex.dalrolia.commons.utils

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Card brands with their design-system flag icon.
 */
enum class CardFlag(val icon: Int) {
    AGIPLAN(AnnecyIcons.flags.agiplan),
    AMEX(AnnecyIcons.flags.amex),
    AURA(AnnecyIcons.flags.aura),
    BANESCARD(AnnecyIcons.flags.banescard),
    CABAL(AnnecyIcons.flags.cabal),
    CREDSYSTEM(AnnecyIcons.flags.credsystem),
    DINERSCLUB(AnnecyIcons.flags.dinersclub),
    DISCOVER(AnnecyIcons.flags.discover),
    ELO(AnnecyIcons.flags.elo),
    HIPERCARD(AnnecyIcons.flags.hipercard),
    JCB(AnnecyIcons.flags.jcb),
    MAESTRO(AnnecyIcons.flags.maestro),
    MASTERCARD(AnnecyIcons.flags.mastercard),
    PRIVATELABEL(AnnecyIcons.flags.privatelabel),
    SOROCRED(AnnecyIcons.flags.sorocred),
    VISA(AnnecyIcons.flags.visa),
    VISAELECTRON(AnnecyIcons.flags.visaelectron);

    companion object {
        /**
         * The brand whose lower-case name is [name]; throws NoSuchElementException for any other.
         */
        fun from(name: String): CardFlag = entries.first { it.name.lowercase() == name }
    }
}
