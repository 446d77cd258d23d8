/*
 * Holds the help menu's view state; chat stays disabled unless chatEnabled is set true.
 */
package br.com.cysanex.dalrolia.homebank.features.help.mvi

data class HelpMenuViewState(
        val chatEnabled: Boolean = false
)
