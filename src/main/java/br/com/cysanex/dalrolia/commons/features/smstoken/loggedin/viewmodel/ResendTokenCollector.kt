package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import dalrolia.toAccessContext
import kotlinx.coroutines.flow.FlowCollector

class ResendTokenCollector(
    private val model: ValidateSmsTokenViewModel
) : FlowCollector<GetSmsTokenLoggedInResponse> {
    /**
     * Rebuilds the view state from the resend response. The cast throws if uiState holds any other
     * state type.
     */
    override suspend fun emit(value: GetSmsTokenLoggedInResponse) {
        model.updateUiState(
            (model.uiState.value as ValidateSmsTokenViewState).copy(
                idToken = value.smsSending.idToken,
                phone = (value.smsSending.targetCellPhone.ddd + value.smsSending.targetCellPhone.number),
                accessToken = model.authenticationInfo.authInfo?.accessToken ?: "",
                accountNumber = model.userInfo.accountNumberForSms,
                accessContext = model.userInfo.userInfo?.customerType?.toAccessContext() ?: "",
                businessTransaction = "AlteracaoCadastral"
            )
        )
    }
}
