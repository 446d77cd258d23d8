package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel

// Callback that does nothing when invoked.
internal object SecureDeviceSuccess : ()->Unit {

    /**
     * Shared singleton; calling it returns at once with no effect.
     */
    override fun invoke() {
        performSuccess()
    }

    private fun  performSuccess(): Unit {
    }
}
