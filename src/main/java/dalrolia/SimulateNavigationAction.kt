/*
 * Click action that passes the HomeRoute.SimulateGraph route to the secondary click callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute

internal class SimulateNavigationAction(
    private val onClickSecondary: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickSecondary(HomeRoute.SimulateGraph.route)
    }
}
