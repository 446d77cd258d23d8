/*
 * Click action that passes the HomeRoute.MySimulationsGraph route to the primary click callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute

internal class SimulationsNavigationAction(
    private val onClickPrimary: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickPrimary(HomeRoute.MySimulationsGraph.route)
    }
}
