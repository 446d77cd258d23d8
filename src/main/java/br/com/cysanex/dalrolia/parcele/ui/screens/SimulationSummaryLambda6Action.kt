package br.com.cysanex.dalrolia.parcele.ui.screens

// No-op nested action of lambda #6
 object SimulationSummaryLambda6Action : Function0<Unit> {
    /**
     * Empty body: invoking this returns Unit and changes no state.
     */
    override operator fun invoke() {
    }
}
