package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenFlow
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewEvent
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.AuthFinishedNotifier
import dalrolia.FinishCallback

// Analytics tracking helpers that report screen interactions and errors for the SMS token screen.
class ValidateSmsTokenViewModel(
    private val twoFactorObservable: AuthFinishedNotifier,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ValidateSmsTokenFlow, ValidateSmsTokenViewState, ValidateSmsTokenViewEvent>(),
    FinishCallback {

    /**
     * Each helper reads uiState.value when it is called, so events carry the current state's
     * analyticsScreenName.
     */
    private fun trackConfirmCodeClick() {
        analytics.trackInteraction(
            uiState.value.analyticsScreenName,
            "clicou_btn",
            "confirmar_codigo"
        )
    }

    private fun trackResendCodeClick() {
        analytics.trackInteraction(
            uiState.value.analyticsScreenName,
            "clicou_link",
            "reenviar_codigo"
        )
    }

    private fun trackIncorrectCodeError(code: String, errorMessage: String) {
        analytics.trackNonInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto",
            "abriu_bs",
            "abriu_bs",
            code,
            errorMessage
        )
    }

    private fun trackIncorrectCodeOkClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto",
            "clicou_btn",
            "ok_entendi"
        )
    }

    /**
     * The code is appended as a path segment, e.g. "s/" + code, and is not passed as a separate
     * field.
     */
    private fun trackDidNotReceiveCodeClick(code: String) {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/$code",
            "clicou_link",
            "nao_esta_recebendo_o_codigo"
        )
    }

    /**
     * This path sits one level below the incorrect-code sheet: a screen name "s" gives
     * "s/erro_codigo_incorreto/ajuda". The close, capitals and other-regions clicks use this same
     * path.
     */
    private fun trackIncorrectCodeHelpOpened(code: String, errorMessage: String) {
        analytics.trackNonInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "abriu_bs",
            "abriu_bs",
            code,
            errorMessage
        )
    }

    private fun trackHelpCloseClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "clicou_btn",
            "fechar"
        )
    }

    private fun trackHelpCapitalsClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "clicou_link",
            "telefone_capitais"
        )
    }

    private fun trackHelpOtherRegionsClick() {
        analytics.trackInteraction(
            "${uiState.value.analyticsScreenName}/erro_codigo_incorreto/ajuda",
            "clicou_link",
            "outras_regioes"
        )
    }

    /**
     * Like the connection error, this uses the bare "erro_nd" name rather than the current screen
     * path. Its retry click below uses the same name.
     */
    private fun trackNoDataError(code: String, errorMessage: String) {
        analytics.trackNonInteraction(
            "erro_nd",
            "abriu_bs",
            "abriu_bs",
            code,
            errorMessage
        )
    }

    /**
     * Fixed screen name with no analyticsScreenName prefix, so every screen reports this under the
     * same "erro_conexao" name. The code and message slots both get the same literal text.
     */
    private fun trackConnectionError() {
        analytics.trackNonInteraction(
            "erro_conexao",
            "abriu_bs",
            "abriu_bs",
            "erro de conexão",
            "erro de conexão"
        )
    }

    private fun trackConnectionRetryClick() {
        analytics.trackInteraction(
            "erro_conexao",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    private fun trackNoDataRetryClick() {
        analytics.trackInteraction(
            "erro_nd",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    /**
     * Runs as the FinishCallback hook and asks twoFactorObservable to remove its observer once the
     * flow ends.
     */
    override fun onFinish() {
        twoFactorObservable.removeObserver()
    }

    companion object
}
