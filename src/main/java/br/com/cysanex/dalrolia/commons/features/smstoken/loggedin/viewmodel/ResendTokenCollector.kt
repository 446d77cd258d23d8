/*
 * Feeds each resend-token response into the view model's UI state by copying the current state,
 * taking the token id and phone from the response and refreshing the credentials, account number
 * and access context from the view model's stored authentication and user info.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import dalrolia.toAccessContext
import kotlinx.coroutines.flow.FlowCollector

class ResendTokenCollector(
    private val model: ValidateSmsTokenViewModel
) : FlowCollector<GetSmsTokenLoggedInResponse> {
    /**
     * Rebuilds the view state from the resend response.
     */
    override suspend fun emit(value: GetSmsTokenLoggedInResponse) {
        // A null access token or customer type gives an empty string instead of failing, and every
        // emission sets the same business transaction.
        model.updateUiState(
            model.uiState.value.copy(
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
