/*
 * Turns a PwaAction.GetPwaUrl into a PWA URL held in the view state. UrlPwa builds the URL from
 * the auth, user and config holders, and the call depends on the stored hasSentTokenPwa flag.
 * After the state update the flag is set to true, so only the first request for a given auth info
 * takes the call without true.
 */
package br.com.cysanex.dalrolia.legacy.features.webview.viewmodel

import br.com.cysanex.dalrolia.commons.constants.UrlPwa
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.legacy.features.webview.mvi.PwaAction
import br.com.cysanex.dalrolia.legacy.features.webview.mvi.PwaViewState
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.AuthInfoHolder
import javax.inject.Inject
import dalrolia.UserInfoHolder

class PwaViewModel @Inject constructor(
    private val authenticationInfo: AuthInfoHolder,
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig,
    analyticsTracker: AnalyticsTracker
) : BaseViewModel<PwaViewState, PwaAction, Unit>(analyticsTracker) {


    override val initialState: PwaViewState get() = PwaViewState()

    override fun dispatch(action: PwaAction) {
        when (action) {
            is PwaAction.GetPwaUrl -> {
                loadPwaUrl(action.route)
            }
        }
    }

    private fun loadPwaUrl(route: String) {
        // Without auth info the token is treated as already sent
        val hasVerified = authenticationInfo.authInfo?.hasSentTokenPwa ?: true

        // Missing or false flag leaves out the first argument; a true flag passes true explicitly.
        val pwa = if (!hasVerified) {
            UrlPwa(authenticationInfo, userInfo, appConfig).getUrlByCustomerType(routeDestinity = route)
        } else {
            UrlPwa(authenticationInfo, userInfo, appConfig).getUrlByCustomerType(true, route)
        }

        updateUiState(uiState.value.copy(url = pwa))

        // This runs after the state update, so the current request still used the old flag; a null
        // authInfo stays null.
        authenticationInfo.authInfo = authenticationInfo.authInfo?.copy(hasSentTokenPwa = true)
    }
}
