/*
 * Navigation callback that passes each route string unchanged to the app state's navigateToRoute.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

class CardDuplicateScreenNavigation(
    private val appState: CardDuplicateAppState,
) : (String) -> Unit {

    override fun invoke(route: String) {
        appState.navigateToRoute(route)
    }
}
