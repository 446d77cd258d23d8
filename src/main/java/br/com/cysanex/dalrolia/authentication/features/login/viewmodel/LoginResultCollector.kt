package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import br.com.cysanex.dalrolia.authentication.features.login.data.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the token response of a successful login; the tokens are already stored by the use
 * case, so the flow goes on to the notification permission check and then the gate.
 */
internal class LoginResultCollector(private val viewModel: LoginViewModel) : FlowCollector<LoginResponse> {
    override suspend fun emit(value: LoginResponse) {
        viewModel.verifyNotificationPermission()
    }
}
