package dalrolia

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import br.com.cysanex.dalrolia.core.router.Routes

interface Router {
    fun navigate(route: Routes, addToBackStack: Boolean, bundle: Bundle?, viewIds: List<Int>)
    fun navigateToActivity(activity: FragmentActivity, shouldFinishCurrentActivity: Boolean, bundle: Bundle?)
    fun navigateToWebView(
        url: String,
        title: String,
        origin: String,
        hasBackButton: Boolean,
        hasShareButton: Boolean
    )
    fun openBrowser(url: String)
    fun openMarket()
}
