package dalrolia

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute

/**
 * Each invoke passes the fixed simulations entry route to the primary callback.
 */
internal class SimulationsNavigationAction(
    private val onClickPrimary: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickPrimary(SimulationsRoute.SimulationsRouteEntry.route)
    }
}
