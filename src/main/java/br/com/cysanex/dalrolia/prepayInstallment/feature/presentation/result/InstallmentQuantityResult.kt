/*
 * Closed set of outcomes: navigation to a route string, or one of two payload-free singletons.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result

sealed interface InstallmentQuantityResult {
    data class OnNavigate(val route: String) : InstallmentQuantityResult

    object NoneResult : InstallmentQuantityResult
    object UnknownResult : InstallmentQuantityResult
}
