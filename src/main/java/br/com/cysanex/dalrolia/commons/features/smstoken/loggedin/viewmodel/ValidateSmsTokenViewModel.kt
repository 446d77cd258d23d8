package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.ValidateSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

import dalrolia.AnalyticsTracker
import dalrolia.AuthFinishedNotifier
import dalrolia.AuthInfoHolder
import dalrolia.FinishCallback
import dalrolia.Inject
import dalrolia.UserIdentityManager
import dalrolia.UserInfoHolder

class ValidateSmsTokenViewModel @Inject constructor(
    private val validateSmsTokenLoggedInUseCase: ValidateSmsTokenLoggedInUseCase,
    private val getSmsTokenLoggedInUseCase: GetSmsTokenLoggedInUseCase,
    private val dynatrace: UserIdentityManager,
    private val analytics: AnalyticsTracker,
    private val twoFactorObservable: AuthFinishedNotifier,
    private val userInfo: UserInfoHolder,
    private val authenticationInfo: AuthInfoHolder
) : BaseViewModel(analytics), FinishCallback {

    private var isUsingSmsAutoFill: Boolean = false

    init {
        // Registers this view model as the FinishCallback on the two-factor notifier at
        // construction, so it is already listening before any token is requested or validated.
        twoFactorObservable.add(this)
    }

    /**
     * Every new instance starts from a default ValidateSmsTokenViewState.
     */
    override fun getInitialState(): ValidateSmsTokenViewState {
        return ValidateSmsTokenViewState()
    }

    companion object {
        private const val BUSINESS_TRANSACTION = "AlteracaoCadastral"

        // Countdown timing, in milliseconds
        private const val COUNTDOWN_INTERVAL = 1000L
        /**
         * 60000 ms counted down in 1000 ms steps gives 60 one-second ticks.
         */
        private const val COUNTDOWN_START = 60000L

        /**
         * These label values are plain strings, so editing one changes the exact value emitted
         * wherever it is used.
         */
        private const val ERROR_NO_NETWORK = "erro de conex\u00e3o"
        private const val EVENT_LABEL_CAPITALS_NUMBER_DESCRIPTION = "telefone_capitais"
        private const val EVENT_LABEL_CONFIRM_TOKEN = "confirmar_codigo"
        private const val EVENT_LABEL_NOT_RECEIVED_TOKEN = "nao_esta_recebendo_o_codigo"
        private const val EVENT_LABEL_OTHERS_NUMBER_DESCRIPTION = "outras_regioes"
        private const val EVENT_LABEL_RESEND_TOKEN = "reenviar_codigo"
        private const val EVENT_LABEL_TOKEN = "token"
        private const val SCREEN_NAME = "sms-token"
    }

}
