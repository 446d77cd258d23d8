/*
 * Invoking it passes the parcele's secondary-button route to the callback, or the Home error route
 * when that route is null.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.ErrorRoute

class FooterSecondaryClick(
    private val onClickSecondary: (String) -> Unit,
    private val parcele: ErrorParcele
) : () -> Unit {
    override fun invoke() {
        onClickSecondary(
            parcele.routeSecondaryButton
                ?: ErrorRoute.Home.route
        )
    }
}
