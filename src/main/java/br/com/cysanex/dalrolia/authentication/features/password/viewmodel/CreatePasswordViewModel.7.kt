package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import dalrolia.AnalyticsTracker

class CreatePasswordViewModel(
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    // The WS error message is returned inside the body
    private fun handleHttpClientError(error: HttpClientErrorException) {
        // Only 401 opens the modal. Every other code goes to handleCustomResponseError, which
        // receives null when there is no body.
        when (error.code) {
            // Unauthorized: show the body's error and description in a modal
            401 -> {
                // If the body or either field is missing, toString() on the null gives the text
                // "null", and that text is what the modal shows.
                val title = error.body?.toCustomResponseError()?.error.toString()
                val errorDescription = error.body?.toCustomResponseError()?.errorDescription.toString()
                emitScreenResult(CreatePasswordResult.CreatePasswordModalError(title, errorDescription))
            }
            else -> {
                handleCustomResponseError(error.body?.toCustomResponseError())
            }
        }
    }

    private fun handleForbiddenError(error: ForbiddenException) {
        when (error.code) {
            // Unauthorized: show the body's error and description in a modal
            401 -> {
                // Same null-to-"null" conversion as in handleHttpClientError.
                val title = error.body?.toCustomResponseError()?.error.toString()
                val errorDescription = error.body?.toCustomResponseError()?.errorDescription.toString()
                emitScreenResult(CreatePasswordResult.CreatePasswordModalError(title, errorDescription))
            }
            else -> {
                handleCustomResponseError(error.body?.toCustomResponseError())
            }
        }
    }

    // region ANALYTICS
    private fun trackCreatePasswordError(errorCode: String?) {
        // A null errorCode is concatenated as the text "null", so the label becomes
        // "erro_criar_senha_null".
        analytics.trackNonInteraction(
            origin = "redefinir-senha/senha",
            action = "exibiu",
            label = "erro_criar_senha_" + errorCode
        )
    }

    /**
     * The retry and final error events share origin and action. Only the label tells them apart.
     */
    fun trackRetryError() {
        analytics.trackInteraction(
            "bs_view", null, "redefinir-senha/senha", null, null, "exibiu",
            "algo_deu_errado_tentar_novamente"
        )
    }

    fun trackFinalError() {
        analytics.trackInteraction(
            "bs_view", null, "redefinir-senha/senha", null, null, "exibiu",
            "algo_deu_errado_erro_definitivo"
        )
    }

    /*END AnALYTICS*/

    companion object
}
