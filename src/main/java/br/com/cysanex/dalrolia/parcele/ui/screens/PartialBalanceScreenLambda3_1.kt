package br.com.cysanex.dalrolia.parcele.ui.screens

// No-op callback used by the partial balance preview
internal object PartialBalancePreviewFirstAction : () -> Unit {
    /**
     * Empty body: invoking this first preview callback changes nothing.
     */
    override fun invoke() {
    }
}
