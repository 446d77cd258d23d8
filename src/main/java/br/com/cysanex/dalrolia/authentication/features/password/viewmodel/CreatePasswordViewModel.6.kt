package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import dalrolia.AnalyticsTracker
import java.net.HttpURLConnection
import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(
    private val tryAgainTruoraValidationUseCase: TryAgainTruoraValidationCase,
    private val registerAccountV4UseCase: RegisterAccountV4UseCase,
    private val analytics: AnalyticsTracker,
    private val validateFormUseCase: ValidateFormUseCase
) : BaseViewModel() {
    private fun trackContinueClicked() {
        analytics.trackInteraction(
            currentPage = "criar-senha/senha",
            action = "clicou_btn",
            actionType = "continuar"
        )
    }
    /**
     * Both error fields carry the same text for the password-mismatch event.
     */
    private fun trackPasswordMismatch() {
        analytics.trackNonInteraction(
            currentPage = "criar-senha/senha",
            action = "status_confirmacao_senha",
            label = "senha_nao_e_igual",
            errorAction = "Erro por senhas não iguais",
            errorLabel = "Erro por senhas não iguais"
        )
    }
    private fun trackConnectionError() {
        analytics.trackNonInteraction(
            currentPage = "erro_conexao",
            action = "abriu_bs",
            label = "abriu_bs",
            errorAction = "erro de conexão",
            errorLabel = "erro de conexão"
        )
    }
    /**
     * Null details are sent as empty strings, because the tracker is always given both error
     * fields.
     */
    private fun trackErrorDetails(errorAction: String?, errorLabel: String?) {
        analytics.trackNonInteraction(
            currentPage = "erro_nd",
            action = "abriu_bs",
            label = "abriu_bs",
            errorAction = errorAction ?: "",
            errorLabel = errorLabel ?: ""
        )
    }
    private fun emitDismissResult() {
        emitScreenResult(CreatePasswordResult.Dismiss)
    }

    // 401 shows the modal with the server's error (even when the body is missing); other codes go to the credentials handler
    private fun handleAuthenticationException(exception: AuthenticationException) {
        if (exception.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // When the body is missing or fails to parse, Kotlin's toString on null yields the
            // literal text "null", so the modal always gets two non-null strings.
            val errorAction = exception.body?.let { body -> body.toCustomResponseError() }?.error.toString()
            val errorLabel = exception.body?.let { body -> body.toCustomResponseError() }?.errorDescription.toString()
            emitScreenResult(CreatePasswordResult.CreatePasswordModalError(errorAction, errorLabel))
        } else {
            // A plain let, not ?.let, so handleWrongCredentials runs even without a body and then
            // receives null.
            exception.body?.let { body -> body.toCustomResponseError() }.let { error -> handleWrongCredentials(error) }
        }
    }

    private fun handleNotFoundException(exception: NotFoundException) {
        // Like the authentication handler, only code 401 opens the modal, and every other code is
        // passed to handleWrongCredentials.
        if (exception.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val errorAction = exception.body?.let { body -> body.toCustomResponseError() }?.error.toString()
            val errorLabel = exception.body?.let { body -> body.toCustomResponseError() }?.errorDescription.toString()
            emitScreenResult(CreatePasswordResult.CreatePasswordModalError(errorAction, errorLabel))
        } else {
            exception.body?.let { body -> body.toCustomResponseError() }.let { error -> handleWrongCredentials(error) }
        }
    }
}
