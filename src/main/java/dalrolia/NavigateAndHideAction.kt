/*
 * Function object that hides the overlay and then, only if a navigation callback exists, passes it
 * the address confirmation route string.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

private class NavigateAndHideAction(
    private val overlayState: OverlayState,
    private val onNavigation: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        overlayState.hide()
        onNavigation?.invoke(CardDuplicateRoute.AddressConfirmationRoute.route)
    }
}
