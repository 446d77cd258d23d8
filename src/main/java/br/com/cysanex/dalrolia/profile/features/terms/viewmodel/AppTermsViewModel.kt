/*
 * Builds the state of a terms screen from remote config URLs and the current user's products, and
 * sends screen and non-interaction analytics. The constructor fills the state once through
 * updateUiState. After that, dispatch turns each action into one screen result, and
 * dispatchAnalyticsEvents sends a tracker call for two of the event kinds.
 */
package br.com.cysanex.dalrolia.profile.features.terms.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.terms.analytics.TermsAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.terms.mvi.AppTermsAction
import br.com.cysanex.dalrolia.profile.features.terms.mvi.AppTermsResult
import br.com.cysanex.dalrolia.profile.features.terms.mvi.AppTermsViewState

import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.UserInfoHolder
import dalrolia.isAtc
import dalrolia.orFalse

class AppTermsViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    remoteConfigManager: RemoteConfigManager,
    userInfoHolder: UserInfoHolder,
    appConfig: AppConfig
) : BaseViewModel<AppTermsViewState, AppTermsAction, AppTermsResult>(
analytics = analytics
) {

    /**
     * Filled once at construction, so later remote config or user info changes are not seen. A
     * null user leaves every flag false; hasAccountAndCard needs both products, and hasApag also
     * needs an ATC brand.
     */
    init {
        val user = userInfoHolder.userInfo
        // The copy starts from uiState.value, so any state fields not set here keep their current
        // values.
        updateUiState(
            uiState.value.copy(
                // terms URLs
                appUseTermsUrl = remoteConfigManager.getStringKey("rcs_core_use_terms_url"),
                accountTermsUrl = remoteConfigManager.getStringKey("rcs_account_terms_url"),
                apagTermsUrl = remoteConfigManager.getStringKey("rcs_cardmachine_terms_url"),

                // user info
                hasAccount = user?.hasDigitalAccount.orFalse(),
                hasCardSelected = user?.hasCreditCard.orFalse(),
                hasAccountAndCard = (user?.hasCreditCard == true) && user.hasDigitalAccount,
                hasApag = (userInfoHolder.userInfo?.hasAcquisition == true) &&
                        appConfig.brand.isAtc()
            )
        )
    }

    /**
     * The getter builds a new default AppTermsViewState on every read instead of keeping one
     * shared instance.
     */
    override val initialState: AppTermsViewState get() = AppTermsViewState()

    /**
     * Each action emits one fixed result, and the pairing is set by this table rather than by
     * matching names; for example, RejectTerms emits LoadedResult and AcceptTerms emits
     * RejectedResult.
     */
    override fun dispatch(action: AppTermsAction) {
        when (action) {
            is AppTermsAction.LoadTerms -> emitScreenResult(AppTermsResult.DocumentResult)
            is AppTermsAction.OpenTermsDocument -> emitScreenResult(AppTermsResult.AcceptedResult)
            is AppTermsAction.RejectTerms -> emitScreenResult(AppTermsResult.LoadedResult)
            is AppTermsAction.AcceptTerms -> emitScreenResult(AppTermsResult.RejectedResult)
        }
    }

    fun dispatchAnalyticsEvents(event: TermsAnalyticsEvent) {
        // Only TermsRejected and TermsViewed reach the tracker, and any other event returns
        // without tracking anything.
        when (event) {
            // TermsRejected records a screen view under this path, while TermsViewed sends the
            // non-interaction event built below.
            TermsAnalyticsEvent.TermsRejected -> analytics.trackScreen("perfil/informacoes/termos-de-uso")
            TermsAnalyticsEvent.TermsViewed -> trackTermsRevoked()
            else -> return
        }
    }

    // the second parameter of trackNonInteraction is left at its default
    private fun trackTermsRevoked() = analytics.trackNonInteraction(
        "perfil",
        "abriu_bs",
        "revogar_termos_de_uso"
    )
}
