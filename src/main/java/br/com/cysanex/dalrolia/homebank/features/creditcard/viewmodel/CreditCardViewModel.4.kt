package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.core.user.status.notification.Notification.BlockedProductAction
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardResult
import dalrolia.lastCardNumbers
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.CreditCardStatusHolder
import dalrolia.RefreshObserverListener

class CreditCardViewModel(
    private val router: Router,
    private val userInfo: UserInfoHolder,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val appConfig: AppConfig,
    private val analytics: AnalyticsTracker
) : BaseViewModel(), RefreshObserverListener {

    /**
     * A null notification or action, or an action with no branch, matches nothing in this when, so
     * nothing happens.
     */
    private fun handleBlockedProductAction(notification: Notification?) {
        // Null when there is no user info or no selected card. Both values are read once, before
        // the when, even for actions that never use them.
        val lastTwoCreditCardNumbers = userInfo.userInfo?.selectedCreditCardNumber?.lastCardNumbers()
        val cardStatus = creditCardStatusInfo.creditCardStatusInfo

        when (notification?.action) {

            BlockedProductAction.UNBLOCK_CREDIT_CARD -> {
                router.navigate(Routes.UnblockCreditCard)
            }

            BlockedProductAction.CARD_SETTINGS -> {
                handleSecureDevice {
                    // The card suffix sits inside the "route" value, e.g.
                    // "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=12".
                    router.navigate(
                        route = Routes.WebView,
                        bundle = bundleOf(
                            "route" to "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=$lastTwoCreditCardNumbers"
                        )
                    )
                }
            }

            BlockedProductAction.EASY_INSTALLMENT,
            BlockedProductAction.EASY_INSTALLMENT_OFFER -> {
                router.navigate(
                    route = Routes.WebView,
                    bundle = bundleOf("route" to "/parcele-facil")
                )
            }

            // The card request page depends on the app brand
            BlockedProductAction.NEW_CARD_REQUEST -> {
                // lowercase() makes the match case-insensitive, so "CSF" and "csf" both hit the
                // first branch. Any other brand gets the last URL.
                val url = when (appConfig.brand.lowercase()) {
                    "csf" -> "https://signup.first-brand.example/"
                    "atc" -> "https://signup.second-brand.example/"
                    else -> "https://www.third-brand.example/card#request"
                }
                router.openBrowser(url)
            }

            BlockedProductAction.DEBT_AGREEMENT -> {
                val url = "${appConfig.pwaBaseUrl}acordo-de-divida/#/login-app"
                router.navigateToWebView(
                    url = url,
                    launchSource = HOME_SCREEN
                )
            }

            BlockedProductAction.CLOSE -> emitScreenResult(CreditCardResult.Idle)

            BlockedProductAction.CALL_CENTER -> {
                // Dismissed is emitted before the call-center view is tracked. CLOSE emits Idle
                // instead.
                emitScreenResult(CreditCardResult.Dismissed)
                trackCallCentralView()
            }

            BlockedProductAction.CARD_DUPLICATE -> {
                handleSecureDevice {
                    router.navigate(
                        route = Routes.CardDirectDuplicate,
                        bundle = bundleOf(
                            "card_id" to lastTwoCreditCardNumbers,
                            "card_status" to cardStatus?.cardStatus,
                            "origin_route" to Routes.HomeMultiProduct
                        )
                    )
                }
            }
        }
    }

    private fun trackCallCentralView() {
        // The arguments are positional, so moving a null shifts which field each value lands in.
        analytics.trackInteraction(
            MODAL_VIEW_EVENT_NAME,
            null,
            null,
            HOME_SCREEN,
            null,
            null,
            MODAL_VIEW_INTERACTION,
            CALL_CENTER_MODAL_NAME,
            null
        )
    }

    private companion object {
        const val MODAL_VIEW_EVENT_NAME = "bs_view"
        const val MODAL_VIEW_INTERACTION = "exibiu"
        const val CALL_CENTER_MODAL_NAME = "ligar_central"
        const val HOME_SCREEN = "home"
    }
}
