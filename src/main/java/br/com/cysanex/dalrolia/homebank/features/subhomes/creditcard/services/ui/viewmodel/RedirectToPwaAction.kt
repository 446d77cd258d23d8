/*
 * Opens the web view route on the model's router and passes the stored redirect path in a bundle
 * under the "route" key; each invoke repeats the navigation.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes

internal class RedirectToPwaAction(
    private val model: CardServicesViewModel,
    private val redirect: String,
) : () -> Unit {
    override fun invoke() {
        model.router.navigate(
            Routes.WebView,
            false,
            bundleOf("route" to redirect),
        )
    }
}
