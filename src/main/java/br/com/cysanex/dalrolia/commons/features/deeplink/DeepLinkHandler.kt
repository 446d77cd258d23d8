package br.com.cysanex.dalrolia.commons.features.deeplink

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.AuthInfoHolder
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeepLinkHandler(
    private val router: Router,
    private val customSharedPreferences: PreferencesStorage,
    private val customRemoteConfig: RemoteConfigManager,
    private val authenticationInfo: AuthInfoHolder,
    private val defaultLoadingProvider: DefaultLoadingProvider,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
) {
    fun handleDeepLink() {
        val deeplink = customSharedPreferences.getString("deeplink", "")
        // The stored link is removed before any check, so each stored link is handled at most
        // once, even when it is empty, unmatched or skipped for lack of a token.
        clearDeepLink()

        if (deeplink.isEmpty()) return

        when {
            deeplink.contains(DIRECTLINK) -> {
                val externalLink = deeplink.replace("linkexterno/", "")

                router.openBrowser(
                    if (externalLink.contains("https://")) {
                        externalLink
                    } else {
                        "https://$externalLink"
                    },
                )
            }

            deeplink.contains("https://") -> {
                router.openBrowser(deeplink.replace("linkexterno/", ""))
            }

            // With no access token nothing is opened, and the link is already gone from
            // preferences.
            authenticationInfo.authInfo?.accessToken != null -> {
                // Names are compared with a leading slash, e.g. "abc" becomes "/abc".
                val route = if (!deeplink.startsWith("/")) "/$deeplink" else deeplink

                when (route) {
                    // Matching here keeps this route out of the web-view fallback below.
                    DeepLinkRoutes.HOME_MULTI.getRouteName() -> {
                        // Nothing to do for this route
                    }

                    DeepLinkRoutes.HOME_APAG.getRouteName() -> {
                        router.navigate(Routes.ApagHome)
                    }

                    DeepLinkRoutes.HOME.getRouteName() -> {
                        router.navigate(Routes.CreditCardHome)
                    }

                    DeepLinkRoutes.HOME_DIGITAL_ACCOUNT.getRouteName() -> {
                        router.navigate(Routes.DigitalAccountHome)
                    }

                    DeepLinkRoutes.STATEMENT.getRouteName() -> {
                        val bundle = bundleOf(
                            "route" to route,
                        )
                        router.navigate(Routes.Statement, bundle = bundle)
                    }

                    DeepLinkRoutes.REGISTRATION_CHANGE.getRouteName() -> {
                        // Navigation runs only inside the device check, once per value its flow
                        // emits.
                        handleSecureDevice {
                            router.navigate(Routes.RegistrationData)
                        }
                    }

                    DeepLinkRoutes.SECURE.getRouteName() -> {
                        handleSecureDevice {
                            router.navigate(Routes.Insurance)
                        }
                    }

                    DeepLinkRoutes.PARCEL.getRouteName() -> {
                        router.navigate(Routes.Parcele)
                    }

                    else -> {
                        // A route containing "seguros" in any letter case is dropped while the
                        // flag is off. Every other unmatched route goes to the web view.
                        val enabled =
                            customRemoteConfig.getBooleanKey("ft_card_insurance_enabled")
                        if (route.contains("seguros", true) && !enabled) return

                        redirectToPWA(route)
                    }
                }
            }
        }
    }

    /**
     * Runs in a new IO scope tied to no lifecycle, and the returned Job is not kept by the caller.
     */
    private fun redirectToPWA(redirect: String) = CoroutineScope(Dispatchers.IO).launch {
        // Routes that require a secure device check before opening
        val routeToCheckList = listOf(
            KEY_PHONE_RECHARGE,
            KEY_TRANSFER_ROUTE,
            KEY_DIGITAL_ACCOUNT_WITHDRAWAL_ROUTE,
            KEY_ACCOUNTS_ROUTE,
            KEY_PIX,
            KEY_TICKET_RECHARGE,
            KEY_TICKET_RECHARGE_HOME,
            KEY_PAY_ACCOUNTS_PAGE,
            KEY_PHONE_RECHARGE_HONE,
        )

        // A route that starts with a listed route, including any extra path or query text, goes
        // through the device check.
        if (routeToCheckList.any { redirect.startsWith(it) }) {
            handleSecureDevice {
                router.navigate(Routes.WebView, false, bundleOf("route" to redirect))
            }
        } else {
            router.navigate(Routes.WebView, false, bundleOf("route" to redirect))
        }
    }

    /**
     * Turns loading on and calls onSuccess for each emitted value, so a flow that finishes without
     * emitting navigates nowhere. Exceptions end the check silently, and finally turns loading off
     * on every path.
     */
    private fun handleSecureDevice(
        onSuccess: () -> Unit,
    ) = CoroutineScope(Dispatchers.IO).launch {
        try {
            defaultLoadingProvider.updateLoading(true)

            isSecurePhoneUseCase.execute()
                .collect {
                    onSuccess()
                }
        } catch (e: Exception) {
            defaultLoadingProvider.updateLoading(false)
        } finally {
            defaultLoadingProvider.updateLoading(false)
        }
    }

    private fun clearDeepLink() {
        customSharedPreferences.remove("deeplink")
    }

    companion object {
        /**
         * The same text is removed from the link before it is opened.
         */
        private const val DIRECTLINK = "linkexterno/"
        /**
         * These values are prefixes that redirectToPWA compares against the start of a route, so
         * "/recargabilhete" and "/conta-recargabilhete" are separate entries.
         */
        private const val KEY_PHONE_RECHARGE = "/recargacelular"
        private const val KEY_TRANSFER_ROUTE = "/conta-transferencia/contas"
        private const val KEY_DIGITAL_ACCOUNT_WITHDRAWAL_ROUTE = "/contahome/cashin"
        private const val KEY_ACCOUNTS_ROUTE = "/pagamento-contas"
        private const val KEY_PIX = "/contapix"
        private const val KEY_TICKET_RECHARGE = "/conta-recargabilhete"
        private const val KEY_PAY_ACCOUNTS_PAGE = "/conta-pagamentocontas/barcode"
        private const val KEY_PHONE_RECHARGE_HONE = "/conta-recargacelular/inicio"
        private const val KEY_TICKET_RECHARGE_HOME = "/recargabilhete"
    }
}
