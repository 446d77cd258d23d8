/*
 * Navigation contract for routes, activities, in-app web views, the external browser and the
 * store. Defaults let most calls pass just a route or a URL.
 */
package dalrolia

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import br.com.cysanex.dalrolia.core.router.Routes

interface Router {
    /**
     * By default the current route stays on the stack and no bundle or extra flags are sent.
     */
    fun navigate(route: Routes, popCurrentRoute: Boolean = false, bundle: Bundle? = null, extraFlags: List<Int>? = null)
    fun navigateToActivity(activity: FragmentActivity?, finishCurrentActivity: Boolean = false, bundle: Bundle? = null)
    /**
     * title comes before the required url, so a call giving only the URL must name it: url =
     * "...".
     */
    fun navigateToWebView(
        title: String = "",
        url: String,
        screenName: String = "",
        clearTop: Boolean = false,
        overrideLeftIconAsClose: Boolean = false
    )
    fun openBrowser(url: String)
    fun openMarket()
}
