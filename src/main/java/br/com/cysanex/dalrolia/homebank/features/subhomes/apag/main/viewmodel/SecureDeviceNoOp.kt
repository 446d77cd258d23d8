package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel

/**
 * Callback vazio (no-op) usado pelo `handleSecureDevice` do view model.
 */
internal object SecureDeviceNoOp : () -> Unit {
    /**
     * Shared singleton; invoking it any number of times changes nothing.
     */
    override fun invoke() {
        // no-op intencional.
    }
}
