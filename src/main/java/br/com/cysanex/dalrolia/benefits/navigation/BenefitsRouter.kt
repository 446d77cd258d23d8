/*
 * Models navigation destinations as a sealed hierarchy in which every destination carries a route
 * string. Six are singleton objects with hand-written equality; OpenUrl is a data class that also
 * carries a url.
 */
package br.com.cysanex.dalrolia.benefits.navigation

// Each destination keeps fixed hashCode and toString values.
sealed class BenefitsRouter(val route: String) {
    object Menu : BenefitsRouter("benefits_menu") {
        /**
         * Only the single Menu instance can pass this check, so equality works like a reference
         * comparison, and the same pattern holds for the other objects.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Menu
        /**
         * A constant is enough to keep the equals/hashCode contract, because only one instance
         * ever compares equal.
         */
        override fun hashCode(): Int = -1974019387
        override fun toString(): String = "bcnsmnfg"
    }

    object Back : BenefitsRouter("benefits_back") {
        override fun equals(other: Any?): Boolean = this === other || other is Back
        override fun hashCode(): Int = -1974351283
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object CloseFlow : BenefitsRouter("benefits_close_flow") {
        override fun equals(other: Any?): Boolean = this === other || other is CloseFlow
        override fun hashCode(): Int = 263537056
        override fun toString(): String = "\u30a4\u30eb"
    }

    object ItemFaq : BenefitsRouter("benefits_item_faq") {
        override fun equals(other: Any?): Boolean = this === other || other is ItemFaq
        override fun hashCode(): Int = 490503408
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object Home : BenefitsRouter("benefits_home") {
        override fun equals(other: Any?): Boolean = this === other || other is Home
        override fun hashCode(): Int = -1974158779
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    object ItemDetail : BenefitsRouter("benefits_item_detail") {
        override fun equals(other: Any?): Boolean = this === other || other is ItemDetail
        override fun hashCode(): Int = 1604815761
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    data class OpenUrl(@JvmField val url: String) : BenefitsRouter("benefits_open_url")
}
