/*
 * Singleton no-argument callback; invoking it delegates to its updateState method.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel

object RefreshStatusDoneAction : () -> Unit {
    override fun invoke() {
        updateState()
        return
    }

    fun updateState() {
    }
}
