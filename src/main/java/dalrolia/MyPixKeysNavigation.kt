package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes

internal class MyPixKeysNavigation(
    private val onNavigation: (String) -> Unit
) : () -> Unit {
    /**
     * Each call navigates to the MyPixKeys route, passing no arguments.
     */
    override fun invoke() {
        onNavigation(Routes.MyPixKeys.route)
    }
}
