package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AuthInfoHolder
import dalrolia.Inject
import dalrolia.RecaptchaProvider
import kotlinx.coroutines.launch

// This excerpt of LoginViewModel holds the login entry point: it clears the stored auth info,
// shows the loading state, fetches a recaptcha token when the feature toggle and audit data
// require it, then collects the login flow, reports failures and always hides the loading state.
// Members used here, declared in other parts:
//   val loginUseCase: LogInUseCase
//   val auditInfoHandler: AuditInfoHandler
//   val customRemoteConfig: RemoteConfigProvider
//   fun updateUiState(state: LoginViewState)
//   fun handleException(e: Exception): Job
class LoginViewModel : BaseViewModel() {

    @Inject
    lateinit var authenticationInfo: AuthInfoHolder

    @Inject
    lateinit var recaptcha: RecaptchaProvider

    fun handleLogin(cpf: String, password: String) = viewModelScope.launch {
        try {
            // Stored auth info is cleared before the request, so earlier auth info is not kept
            // while this login runs.
            authenticationInfo.setAuthInfo(null)

            updateUiState(
                uiState.value.copy(
                    isFetchingData = true
                )
            )

            // Both the remote toggle and the audit flag must hold. A null shouldUseRecaptcha
            // counts as false, so login then goes ahead with a null token.
            val recaptchaToken = if (
                customRemoteConfig.getBooleanKey("ft_core_recaptcha") &&
                auditInfoHandler.getUserAuditData().shouldUseRecaptcha == true
            ) {
                recaptcha.getRecaptcha()
            } else null

            loginUseCase.execute(cpf, password, recaptchaToken)
                .collect(LoginResultCollector(this@LoginViewModel))
        } catch (e: Exception) {
            handleException(e)
        } finally {
            // This runs on success, failure and cancellation, so the loading state set above is
            // always cleared.
            updateUiState(
                uiState.value.copy(
                    isFetchingData = false
                )
            )
        }
    }

}
