package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

// No-op callback passed to the generic exception handler.
internal object ClearPasswordAction : () -> Unit {
    /**
     * Invoking it has no effect, so generic failures clear nothing.
     */
    override fun invoke() = Unit
}
