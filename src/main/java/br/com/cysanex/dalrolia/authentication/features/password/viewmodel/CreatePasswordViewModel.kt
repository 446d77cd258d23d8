package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.authentication.features.password.domain.CreatePasswordUseCase
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.Inject
import dalrolia.RemoteConfigManager

/**
 * analytics is passed to BaseViewModel and also kept here, so base and subclass report to the same
 * tracker.
 */
class CreatePasswordViewModel @Inject constructor(
    private val createPasswordUseCase: CreatePasswordUseCase,
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<CreatePasswordViewState, CreatePasswordResult>(analytics) {

    /**
     * Null until data is assigned, so readers must handle the null case.
     */
    private var createPasswordData: CreatePasswordData? = null

    /**
     * Each call builds a new default state instead of sharing one instance.
     */
    override fun getInitialState(): CreatePasswordViewState {
        return CreatePasswordViewState()
    }

    companion object {
        private const val SCREEN_NAME = "criar-senha/senha"
        private const val SCREEN_NAME_ERROR = "redefinir-senha/senha"

        private const val EVENT_ACTION_EXHIBITED = "exibiu"
        private const val EVENT_ACTION_CONFIRM_PASSWORD = "status_confirmacao_senha"
        private const val EVENT_LABEL_GENERIC_ERROR_BS = "algo_deu_errado_tentar_novamente"
        private const val EVENT_LABEL_FILL_CONFIRM_PASSWORD = "confirmacao_de_senha"
        private const val EVENT_LABEL_PASSWORD_NOT_EQUAL = "senha_nao_e_igual"
        private const val EVENT_LABEL_PASSWORD_POLICIES_ERROR = "erro_criar_senha_"
        private const val EVENT_NAME_BS_VIEW = "bs_view"
        private const val EVENT_LABEL_CENTRAL_ERROR_BS = "algo_deu_errado_erro_definitivo"

        /**
         * Codes are strings with leading zeros, so a match must compare "004", not the number 4.
         * Declared var, so code in the same module can replace this list; MODAL_ERROR_CODES is val
         * and cannot be replaced.
         */
        internal var GENERIC_ERROR_CODES = listOf(
            "000", "004", "007", "014"
        )

        internal var CENTRAL_ERROR_CODES = listOf(
            "006", "005", "002", "001", "013", "015"
        )

        internal val MODAL_ERROR_CODES = listOf(
            "003"
        )

        //CREATE PASSWORD ERRORS CODE
        private const val MODAL_ERROR_CODE = 401
        private const val ERROR_NO_NETWORK = "erro de conexão"
        private const val PASSWORD_NOT_EQUALS_ERROR = "Erro por senhas não iguais"

    }

}
