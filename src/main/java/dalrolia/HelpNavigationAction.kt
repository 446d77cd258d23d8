/*
 * Adapts a route callback so that invoking it navigates to the Help route.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes

internal class HelpNavigationAction(private val onNavigation: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigation(Routes.Help.route)
    }
}
