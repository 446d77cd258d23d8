/*
 * Keeps the primary-button inputs, and when invoked passes the callback, the screen flag, the
 * error route and the parcele's main-button route to onPrimaryButtonClick, which makes the routing
 * decision.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

class FooterPrimaryClick(
    private val onClickPrimary: (String) -> Unit,
    private val isHireParceleScreen: Boolean,
    private val errorRoute: String,
    private val parcele: ErrorParcele
) : () -> Unit {
    override fun invoke() {
        onPrimaryButtonClick(
            onClickPrimary = onClickPrimary,
            isHireParceleScreen = isHireParceleScreen,
            errorRoute = errorRoute,
            routeMainButton = parcele.routeMainButton
        )
    }
}
