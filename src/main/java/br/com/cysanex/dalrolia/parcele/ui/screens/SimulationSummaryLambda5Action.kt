package br.com.cysanex.dalrolia.parcele.ui.screens

// No-op action passed to the bottom sheet of lambda #5
 object SimulationSummaryLambda5Action : Function0<Unit> {
    /**
     * Empty body: triggering the sheet's secondary CTA changes no state.
     */
    override operator fun invoke() {
    }
}
