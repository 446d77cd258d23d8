package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel

/**
 * Callback vazio (no-op) usado pelo `dispatch` do view model.
 */
internal object DispatchCallback : () -> Unit {
    /**
     * Every caller shares this single object, and invoking it has no effect.
     */
    override fun invoke() {
        // no-op intencional.
    }
}
