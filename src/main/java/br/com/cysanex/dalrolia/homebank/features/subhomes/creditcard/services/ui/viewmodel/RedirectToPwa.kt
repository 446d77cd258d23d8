package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel

internal suspend fun CardServicesViewModel.redirectToPWA(redirect: String) {
    // Failures while redirecting are ignored.
    runCatching {
        // Matching is exact, so a path with a query or trailing slash skips the secure device
        // check.
        when (redirect) {
            // These routes need a secure device check before navigating.
            "/recargacelular",
            "/pagamento-contas",
            "/cartao-adicional",
            "/recargabilhete"
            -> handleSecureDevice(
                onSuccess = RedirectToPwaAction(this, redirect),
            )

            else -> RedirectToPwaAction(this, redirect).invoke()
        }
    }
}
