/*
 * Routes each HomeBankResult collected from a flow to the matching action on HomeBankActivity:
 * service or profile menus, dialing, chat, overlay display or hide, the evaluate screen, or the
 * market. Result types are checked in turn and only the first match runs. Types not listed are
 * ignored.
 */
package br.com.cysanex.dalrolia.homebank.features.home.ui

import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankResult

import dalrolia.makeCall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBankActivityObserveCollector(
    @JvmField internal val `this$0`: HomeBankActivity,
    @JvmField internal val `$$$this$launch`: CoroutineScope
) : FlowCollector<HomeBankResult> {

    override suspend fun emit(result: HomeBankResult) {
        if (result is HomeBankResult.ServicesOption) {
            `this$0`.handleShowServiceMenu()
        } else if (result is HomeBankResult.ProfileOption) {
            `this$0`.handleShowProfileMenu()
        } else if (result is HomeBankResult.OnShowDialer) {
            // The number to dial is carried by the result itself.
            `this$0`.makeCall(result.phoneNumber)
        } else if (result is HomeBankResult.ShowChat) {
            `this$0`.handleShowChat()
        } else if (result is HomeBankResult.DisplayOverlay) {
            // Failures (including an uninitialized overlay) are swallowed
            runCatching {
                `this$0`.overlayState.display()
            }
        } else if (result is HomeBankResult.HideOverlay) {
            // As with display, a failure here is caught, so overlay errors do not end collection.
            runCatching {
                `this$0`.overlayState.hide()
            }
        } else if (result is HomeBankResult.OnGoToEvaluateScreen) {
            `this$0`.handleGoEvaluateApp(result.flowType)
        } else if (result is HomeBankResult.OpenMarket) {
            `this$0`.router.openMarket()
        }
    }
}
