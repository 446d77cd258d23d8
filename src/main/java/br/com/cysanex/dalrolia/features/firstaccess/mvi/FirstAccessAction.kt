/*
 * `Init` is the only action, and its session flag is nullable, so null is a third state beside the
 * false default.
 */
package br.com.cysanex.dalrolia.features.firstaccess.mvi

sealed class FirstAccessAction {
    data class Init(val isSessionExpired: Boolean? = false) : FirstAccessAction()
}
