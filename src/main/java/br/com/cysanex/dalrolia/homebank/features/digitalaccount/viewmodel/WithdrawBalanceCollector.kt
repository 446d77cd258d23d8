/*
 * Treats each flow emission as a trigger, ignoring its value, and opens the web view through the
 * view model's router with a route picked by account type.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawBalanceCollector<T>(
    private val viewModel: DigitalAccountViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The state is read on every emission, so the latest account data decides the route.
        val uiState = viewModel.uiState.value
        if (uiState.digitalAccountModel.isLightAccount) {
            viewModel.router.navigate(Routes.WebView, bundle = bundleOf("route" to "/conta-transferencia/contas"))
        } else {
            viewModel.router.navigate(Routes.WebView, bundle = bundleOf("route" to "/contapix"))
        }
    }
}
