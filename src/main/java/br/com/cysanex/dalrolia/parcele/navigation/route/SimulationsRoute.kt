/*
 * Route keys for the simulations screens. The Pix and bank slip keys carry a _simulation_flow
 * suffix, so they differ from SimulateRoute's.
 */
package br.com.cysanex.dalrolia.parcele.navigation.route

sealed class SimulationsRoute(
    val route: String,
) {
    object SimulationsScreen : SimulationsRoute("simulations_screen")

    object PixSimulationFlow : SimulationsRoute("pix_screen_simulation_flow")

    object BankSlipSimulationFlow : SimulationsRoute("bank_slip_screen_simulation_flow")

    object SimulationSummary : SimulationsRoute("simulation_summary")
}
