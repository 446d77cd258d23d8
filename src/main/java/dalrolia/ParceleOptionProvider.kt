/*
 * Supplies a fixed, ordered list of three home menu options, each pairing a title and a
 * description string resource with a navigation route string.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ParceleOption
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute

internal object ParceleOptionProvider {

    /**
     * Built once when the object is first accessed. The order is simulate, check installments,
     * then my simulations, and any caller iterating the list gets them in that order.
     */
    val listParceleOption: List<ParceleOption> = listOf(
        ParceleOption(
            title = R.string.simulate_title,
            description = R.string.simulate_description,
            router = HomeRoute.SimulateGraph.route,
        ),
        ParceleOption(
            title = R.string.installments_title,
            description = R.string.installments_description,
            router = HomeRoute.CheckMyInstallmentGraph.route,
        ),
        ParceleOption(
            title = R.string.check_simulate_title,
            description = R.string.check_simulate_description,
            router = HomeRoute.MySimulationsGraph.route,
        )
    )
}
