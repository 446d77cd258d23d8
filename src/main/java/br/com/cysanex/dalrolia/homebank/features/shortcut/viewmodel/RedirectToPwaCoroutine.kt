/*
 * Chooses where a shortcut's redirect path goes: to the view model's secure device handling for
 * listed paths, otherwise to the web view screen.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes

// Routes that go through the secure device check instead of opening the web view.
private val allowedRoutes = listOf(
    "/recargacelular",
    "/conta-transferencia/contas",
    "/contahome/cashin",
    "/pagamento-contas",
    "/contapix",
    "/conta-recargabilhete",
    "/conta-pagamentocontas/barcode",
    "/conta-recargacelular/inicio",
    "/recargabilhete"
)

internal suspend fun RedirectToPwaCoroutine(
    redirect: String,
    shortcutViewModel: ShortcutViewModel
) {
    // The match is exact string equality, so a path with a query string or a trailing slash goes
    // to the web view branch.
    if (allowedRoutes.contains(redirect)) {
        shortcutViewModel.handleSecureDevice(RedirectToPwaAction(shortcutViewModel, redirect))
    } else {
        // The path reaches the web view only as the bundle's "route" entry.
        shortcutViewModel.router.navigate(
            Routes.WebView,
            false,
            bundleOf(
                "route" to redirect
            )
        )
    }
}
