/*
 * An immutable state whose `@JvmField` flags appear to Java as plain fields, with the splash shown
 * by default.
 */
package br.com.cysanex.dalrolia.features.firstaccess.mvi

data class FirstAccessViewState(
    @JvmField val isSessionExpired: Boolean? = false,
    @JvmField val showSplash: Boolean = true
)
