package br.com.cysanex.dalrolia.parcele.ui.screens

// No-op callback used by the partial balance preview
internal object PartialBalancePreviewSecondAction : () -> Unit {
    /**
     * Empty body: the second action in the preview does nothing.
     */
    override fun invoke() {
    }
}
