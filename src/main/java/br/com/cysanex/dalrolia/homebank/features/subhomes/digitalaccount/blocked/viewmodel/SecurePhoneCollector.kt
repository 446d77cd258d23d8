package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel

import br.com.cysanex.dalrolia.core.router.Routes
import kotlinx.coroutines.flow.FlowCollector

/**
 * The secure-device check emits once the device is secure; each emission opens the withdraw
 * balance page.
 */
internal class SecurePhoneCollector<T>(
    private val viewModel: AccountBlockedNotificationViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.router.navigate(Routes.WithdrawBalance)
    }
}
