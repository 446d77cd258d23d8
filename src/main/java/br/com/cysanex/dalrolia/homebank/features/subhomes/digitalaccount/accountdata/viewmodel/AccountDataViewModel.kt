/*
 * View model for the digital account data screen. On creation it records a screen view and fills
 * the view state from the held user info. After that, each action passed to dispatch becomes
 * analytics tracking, a screen result for the observer, or navigation to a web page. The account
 * fields are read only once, so later changes to the user info do not reach the state.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataViewState
import dalrolia.AnalyticsTracker
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject

class AccountDataViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val router: Router
) : BaseViewModel<AccountDataViewState, AccountDataAction, AccountDataResult>() {

    /**
     * This block runs once per view model instance, so the screen view is tracked and the account
     * fields are filled a single time.
     */
    init {
        trackConfigurationScreen()
        updateAccountState()
    }

    override val initialState: AccountDataViewState get() {
        return AccountDataViewState()
    }

    /**
     * Back and copy only emit results, which leaves the actual back and clipboard work to whoever
     * observes them.
     */
    override fun dispatch(action: AccountDataAction) {
        when (action) {
            is AccountDataAction.BackClick -> doBackClick()
            is AccountDataAction.ChangePasswordClick -> doChangePasswordClick()
            is AccountDataAction.CopyAccountDataClick -> doCopyAccountData()
            is AccountDataAction.CheckRatesClick -> doCheckRatesClick()
        }
    }

    private fun doBackClick() {
        emitScreenResult(AccountDataResult.OnBack)
    }

    private fun doChangePasswordClick() {
        trackPasswordChangeClick()
        navigateToNoticeScreen()
    }

    /**
     * The copy is tracked before the result is emitted.
     */
    private fun doCopyAccountData() {
        trackDataCopied()
        emitScreenResult(AccountDataResult.OnCopyAccountData)
    }

    private fun doCheckRatesClick() {
        navigateToFeesScreen()
    }

    // Each field reads the current user info; missing details fall back to empty values
    private fun updateAccountState() {
        // isLightAccount is true only when lightAccount is exactly true, so a null user info gives
        // false alongside empty account fields.
        uiState.value.let<AccountDataViewState, Unit> { state ->
            updateUiState(state.copy(
                agency = userInfo.userInfo?.accountDetails?.agency.orEmpty(),
                checkingAccount = userInfo.userInfo?.accountDetails?.checkingAccount.orEmpty(),
                institutionCode = userInfo.userInfo?.accountDetails?.institutionCode.orEmpty(),
                institutionName = userInfo.userInfo?.accountDetails?.institutionName.orEmpty(),
                isLightAccount = userInfo.userInfo?.lightAccount == true
            ))
        }
    }

    /**
     * Both navigations open the WebView route and pass the page path in a bundle under the ROUTE
     * key.
     */
    private fun navigateToNoticeScreen() =
        router.navigate(Routes.WebView, false, bundleOf(ROUTE to "/contaperfil/aviso"))

    private fun navigateToFeesScreen() =
        router.navigate(Routes.WebView, false, bundleOf(ROUTE to "/contaperfil/tarifas"))

    private fun trackConfigurationScreen() {
        analytics.trackScreen("conta-digital/configuracoes")
    }

    private fun trackDataCopied() {
        analytics.trackCustomNonInteraction(
            "conta-digital/configuracoes",
            "conta-digital",
            "exibiu",
            "dados_copiados"
        )
    }

    private fun trackPasswordChangeClick() {
        analytics.trackInteraction(
            "conta-digital/configuracoes",
            "conta-digital",
            "alterar_senha",
            "clicou"
        )
    }

    /**
     * This is the bundle key that the WebView navigations use to carry the page path.
     */
    companion object {
        private const val ROUTE = "route"
    }
}
