package dalrolia

/**
 * Envia o evento ParceleIcons ao ser invocada.
 */
internal class SendEventAction(
    private val onSendEvent: (ParceleThemeTokens) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Always sends ParceleIcons; this action passes no other token to the callback.
        onSendEvent(ParceleThemeTokens.ParceleIcons)
    }
}
