/*
 * Invoking it passes the MyPixKeys route string to the supplied navigation callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes

private class NavigateToRouteAction(
	private val onNavigation: (String) -> Unit,
) : () -> Unit {
	override operator fun invoke() {
		onNavigation(Routes.MyPixKeys.route)
	}
}
