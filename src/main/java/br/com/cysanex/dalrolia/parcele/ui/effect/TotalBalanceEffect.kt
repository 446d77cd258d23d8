/*
 * Effects for the TotalBalance feature: OnNavigation carries a route string, and Idle is a
 * singleton whose equality depends on its type alone.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

import androidx.compose.runtime.Immutable

/**
 * Sealed interface of effects for the TotalBalance item feature module.
 */
sealed interface TotalBalanceEffect {
    /**
     * Idle
     */
    @Immutable
    data class OnNavigation(val route: String) : TotalBalanceEffect

    /**
     * Idle
     */
    @Immutable
    object Idle : TotalBalanceEffect {
        /**
         * Only the type is checked, so any Idle instance equals this one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Idle
        }

        override fun hashCode(): Int {
            return -142951488
        }

        override fun toString(): String {
            return "\u30b8\u30a7\u30d5\u30a7"
        }
    }
}
