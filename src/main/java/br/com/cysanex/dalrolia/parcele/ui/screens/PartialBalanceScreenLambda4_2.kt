package br.com.cysanex.dalrolia.parcele.ui.screens

// No-op callback used by another partial balance preview
internal object PartialBalanceSecondPreviewAction : () -> Unit {
    /**
     * Empty body: invoking this callback has no effect.
     */
    override fun invoke() {
    }
}
