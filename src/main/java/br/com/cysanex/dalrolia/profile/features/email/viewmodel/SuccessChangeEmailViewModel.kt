/*
 * Handles actions from the screen shown after an email change, either emitting a success result or
 * refreshing the displayed email and card number. Dispatch sends the done action to
 * emitScreenResult. The dismiss action reads the email from the registration data holder and the
 * selected card number from the user info holder, then copies both into the current UI state.
 * Other actions are ignored.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailResult
import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder

class SuccessChangeEmailViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<SuccessChangeEmailViewState, SuccessChangeEmailAction, SuccessChangeEmailResult>(analytics) {

    /**
     * A getter, so each read builds a new default state.
     */
    override val initialState: SuccessChangeEmailViewState get() {
        return SuccessChangeEmailViewState()
    }

    override fun dispatch(action: SuccessChangeEmailAction) {
        when (action) {
            is SuccessChangeEmailAction.ActionDone -> {
                emitScreenResult(SuccessChangeEmailResult.ResultSuccess)
            }
            is SuccessChangeEmailAction.ActionDismiss -> {
                updateEmailState(
                    email = profileInfo.creditCardAccountInfo?.email.orEmpty(),
                )
            }
            else -> {}
        }
    }

    /**
     * Missing holders or fields become empty strings instead of keeping the previous values.
     */
    private fun updateEmailState(email: String) {
        updateUiState(
            uiState.value.copy(
                cardNumber = userInfo.userInfo?.selectedCreditCardNumber.orEmpty(),
                email = email
            )
        )
    }
}
