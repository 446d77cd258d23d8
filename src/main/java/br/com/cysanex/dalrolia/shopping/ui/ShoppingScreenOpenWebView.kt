/*
 * No-argument callback that calls the activity's goToWebView and returns its result.
 */
package br.com.cysanex.dalrolia.shopping.ui

internal class ShoppingScreenOpenWebView(private val activity: ShoppingActivity) : () -> Unit {
    override fun invoke() = activity.goToWebView()
}
