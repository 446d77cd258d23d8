package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.RemoteConfigManager
import com.google.gson.Gson

/**
 * Routes each CreatePasswordAction to its handler and maps analytics events to trackers.
 */
class CreatePasswordViewModel(
    private val customRemoteConfig: RemoteConfigManager,
) : BaseViewModel() {

    override fun dispatch(action: CreatePasswordAction) {
        when (action) {
            is CreatePasswordAction.PasswordStepOne -> {
                loadPasswordBullets()
            }
            is CreatePasswordAction.PasswordStepTwo -> {
                submitStepTwo()
            }
            is CreatePasswordAction.ValidatePassword -> {
                validatePassword(action.password)
            }
            is CreatePasswordAction.ValidateRetypePassword -> {
                // This path checks only the retyped value, while VerifyHasFieldError below
                // compares both fields.
                checkRetypePassword(action.retypePassword)
            }
            is CreatePasswordAction.VerifyHasFieldError -> {
                validateRetypePassword(
                    password = action.password,
                    retypePassword = action.retypePassword
                )
            }
            is CreatePasswordAction.PasswordStepThree -> {
                // Tracked before submitting, so the confirm tap is recorded even if
                // submitStepThree throws.
                dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackConfirmPasswordToCreatePassword)

                submitStepThree()
            }
            is CreatePasswordAction.UpdateCreatePasswordData -> submitCreatePasswordData(
                phone = action.phone,
                idToken = action.idToken,
                cpf = action.cpf,
                accessToken = action.accessToken,
                accountNumber = action.accountNumber,
                email = action.email,
                authorizationCode = action.authorizationCode
            )

        }
    }

    // Reads the password rule bullets (JSON array) from remote config into the UI state.
    private fun loadPasswordBullets() {
        val createPasswordBullets = customRemoteConfig.getStringKey("rc_core_create_password_bullets")
        // The remote value must be a JSON array of CreatePasswordResponse objects; malformed JSON
        // makes Gson throw JsonSyntaxException.
        val passwordBullets = Gson().fromJson(createPasswordBullets, Array<CreatePasswordResponse>::class.java)
        // copy replaces only the bullets and keeps the rest of the current state.
        val state = uiState.value.copy(
            bullets = passwordBullets.toList()
        )
        updateUiState(state)
    }

    // ------ ANALYTICS ------

    fun dispatchAnalyticsEvent(event: CreatePasswordAnalyticsEvent) {
        // Event names differ from tracker names, e.g. TrackPasswordEventAlpha goes to
        // trackPasswordMismatch, so keep both sides in step when renaming.
        when (event) {
            is CreatePasswordAnalyticsEvent.TrackScreenName -> trackScreenName()
            is CreatePasswordAnalyticsEvent.TrackFilledPassword -> trackFilledPassword()
            is CreatePasswordAnalyticsEvent.TrackGenericErrorDialog -> trackGenericErrorDialog()
            is CreatePasswordAnalyticsEvent.TrackPasswordEventBeta -> trackPasswordEventBeta()
            is CreatePasswordAnalyticsEvent.TrackConfirmPasswordToCreatePassword -> trackContinueClicked()
            is CreatePasswordAnalyticsEvent.TrackPasswordEventAlpha -> trackPasswordMismatch()
            is CreatePasswordAnalyticsEvent.TrackNoNetworkError -> trackConnectionError()
            is CreatePasswordAnalyticsEvent.TrackGenericError -> {
                trackErrorDetails(event.error, event.errorDescription)
            }
        }
    }
}
