package dalrolia

/**
 * Envia o evento ParceleElevation ao ser invocada.
 */
internal class SendTertiaryEventAction (
    private val onSendEvent: (ParceleThemeTokens) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Only path to the callback; sends ParceleElevation, as SendSecondaryEventAction does.
        invokeStep()
    }

    private fun invokeStep() {
        onSendEvent(ParceleThemeTokens.ParceleElevation)
    }
}
