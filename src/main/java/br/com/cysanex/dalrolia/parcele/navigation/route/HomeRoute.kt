/*
 * Route keys for the home screen, the three graphs it leads to, and a back destination; each
 * object fixes one string.
 */
package br.com.cysanex.dalrolia.parcele.navigation.route

sealed class HomeRoute(
    val route: String,
) {
    object HomeParceleScreen : HomeRoute("home_parcele_screen")

    object CheckMyInstallmentGraph : HomeRoute("check_my_installment_graph")

    object SimulateGraph : HomeRoute("simulate_graph")

    object MySimulationsGraph : HomeRoute("my_simulations_graph")

    object ParceleBack : HomeRoute("parcele_back")
}
