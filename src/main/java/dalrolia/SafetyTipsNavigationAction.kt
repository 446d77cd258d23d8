/*
 * Binds a navigation callback to the SafetyTips route, giving a no-argument action usable wherever
 * a () -> Unit is expected.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes

internal class SafetyTipsNavigationAction(private val onNavigation: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigation(Routes.SafetyTips.route)
    }
}
