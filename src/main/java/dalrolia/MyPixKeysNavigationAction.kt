/*
 * Adapts a string-taking navigation callback into a no-argument action that passes it the
 * MyPixKeys route.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes

internal class MyPixKeysNavigationAction(private val onNavigation: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigation(Routes.MyPixKeys.route)
    }
}
