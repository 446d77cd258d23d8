package br.com.cysanex.dalrolia.profile.features.email.viewmodel

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.email.analytics.editemail.EditEmailAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailResult
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailViewState
import dalrolia.AnalyticsTracker
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits the card's e-mail: the new address is validated while typed and, on save, kept in the
 * profile holder before the PIN check and the confirmation screen.
 */
class EditEmailViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val profileInfo: RegistrationDataHolder,
    private val userInfo: UserInfoHolder
) : BaseViewModel<EditEmailViewState, EditEmailAction, EditEmailResult>(analytics) {

    override val initialState: EditEmailViewState get() = EditEmailViewState()

    override fun dispatch(action: EditEmailAction) {
        when (action) {
            is EditEmailAction.Init -> {
                val email = profileInfo.creditCardAccountInfo.email.orEmpty()
                updateUiState(
                    uiState.value.copy(
                        email = email,
                        hasValidEmail = email.isValidEmail(),
                        isLoading = false,
                        cardRegistrationData = profileInfo.creditCardAccountInfo
                    )
                )
            }
            is EditEmailAction.ValidateEmail -> updateUiState(
                uiState.value.copy(
                    hasValidEmail = action.email.isValidEmail(),
                    hasErrorEmail = action.email.isNotEmpty() && !action.email.isValidEmail()
                )
            )
            is EditEmailAction.OnChangeEmailField -> viewModelScope.launch {
                EditEmailViewModelValidateChangedEmail(action.email, this@EditEmailViewModel, null)
                    .invokeSuspend(Result.success(Unit))
            }
            is EditEmailAction.SaveEmailButtonClick -> {
                profileInfo.creditCardAccountInfo = profileInfo.creditCardAccountInfo.copy(email = uiState.value.email)
                emitScreenResult(EditEmailResult.DoneResult)
            }
            // Card-only customers came from registration data; the others chose on the select screen.
            is EditEmailAction.EmptyAction -> emitScreenResult(
                if (userInfo.userInfo?.customerType == CUSTOMER_TYPE_1) EditEmailResult.EmptyResult
                else EditEmailResult.IdleResult
            )
        }
    }

    internal fun dispatchAnalyticsEvents(event: EditEmailAnalyticsEvent) {
        if (event == EditEmailAnalyticsEvent.Unknown) analytics.trackScreen("perfil/alteracao-cadastral/editar-email")
    }

    private fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

    companion object {
        private const val CUSTOMER_TYPE_1 = "1"
    }
}
