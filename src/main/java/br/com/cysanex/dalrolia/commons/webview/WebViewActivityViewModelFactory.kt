/*
 * Function object returning the activity's default ViewModel factory, used alongside the store and
 * extras suppliers in this package.
 */
package br.com.cysanex.dalrolia.commons.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WebViewActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
