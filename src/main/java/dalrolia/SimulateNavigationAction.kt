package dalrolia

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute

/**
 * Each invoke passes the fixed simulate entry route to the secondary callback.
 */
internal class SimulateNavigationAction(
    private val onClickSecondary: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickSecondary(SimulateRoute.SimulateRouteEntry.route)
    }
}
