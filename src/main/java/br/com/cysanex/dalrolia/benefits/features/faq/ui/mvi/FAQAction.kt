/*
 * Declares the FAQ screen's actions, and the only one is the singleton Init.
 */
package br.com.cysanex.dalrolia.benefits.features.faq.ui.mvi

sealed class FAQAction {
    object Init : FAQAction() {
        /**
         * Any Init instance counts as equal, which matches the fixed hash code below.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Init

        override fun hashCode(): Int = -1066195768

        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }
}
