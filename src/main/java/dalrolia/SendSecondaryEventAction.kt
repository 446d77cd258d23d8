package dalrolia

/**
 * Envia o evento ParceleElevation ao ser invocada.
 */
internal class SendSecondaryEventAction (
    private val onSendEvent: (ParceleThemeTokens) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Sends ParceleElevation, the same token SendTertiaryEventAction sends on invoke.
        onSendEvent(ParceleThemeTokens.ParceleElevation)
    }
}
