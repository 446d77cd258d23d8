/*
 * Behaves like FooterPrimaryClick: invoking it forwards the callback, the screen flag, the error
 * route and the parcele's main-button route to onPrimaryButtonClick.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

class FooterRunPrimaryClick(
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
