/*
 * An action that opens the web view route through the view model's router, passing the redirect
 * under the "route" bundle key.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes

internal class RedirectToPwaAction(private val model: ShortcutViewModel, private val redirect: String) : () -> Unit {
    override fun invoke() {
        model.router.navigate(Routes.WebView, false, bundleOf("route" to redirect))
    }
}
