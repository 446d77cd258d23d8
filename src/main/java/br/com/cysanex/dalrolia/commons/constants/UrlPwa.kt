/*
 * Builds the URL that opens the web app at pwaBaseUrl for the signed-in user, picking a query
 * layout from the customer type in UserInfoHolder. Token values are read once, when the class is
 * constructed. Each builder stores its result in appUrl before returning it, so appUrl holds the
 * last URL built. For customers with both products, the route picks the account or card layout,
 * and a gate flag is appended.
 */
package br.com.cysanex.dalrolia.commons.constants

import dalrolia.AppConfig
import dalrolia.AppRoutes
import dalrolia.AuthInfoHolder
import javax.inject.Inject
import dalrolia.UserInfoHolder

class UrlPwa @Inject constructor(
    private val authenticationInfo: AuthInfoHolder,
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig
) {

    // Holds the most recently built URL, starting from the base URL.
    @JvmField
    var appUrl: String = appConfig.pwaBaseUrl

    /**
     * These values are fixed at construction, so changes to AuthInfoHolder made afterwards are not
     * seen by this instance.
     */
    @JvmField
    val token: String? = authenticationInfo.authInfo?.accessToken

    @JvmField
    val refreshToken: String? = authenticationInfo.authInfo?.refreshToken

    @JvmField
    val expiresIn: String? = authenticationInfo.authInfo?.accessTokenExpiresIn

    @JvmField
    val refreshExpiresIn: String? = authenticationInfo.authInfo?.refreshTokenExpiresIn

    /**
     * A null customerType, or one matching none of the three enum values, falls through the when
     * and leaves the empty string as the result.
     */
    fun getUrlByCustomerType(isDeepLink: Boolean = false, routeDestinity: String): String {
        var url = ""
        userInfo.userInfo?.customerType.let {
            when (it) {
                CustomerClientEnum.CLIENT_WITH_JUST_CARD.customerType -> url = buildHybridUrl(isDeepLink, routeDestinity)
                CustomerClientEnum.CLIENT_WITH_JUST_ACCOUNT.customerType -> url = buildAccountUrl(isDeepLink, routeDestinity)
                CustomerClientEnum.CLIENT_WITH_ACCOUNT_AND_CARD.customerType -> url = buildSkipGateUrl(isDeepLink, routeDestinity)
            }
        }
        return url
    }

    private fun buildHybridUrl(isDeepLink: Boolean, routeDestinity: String): String {
        if (isDeepLink.not()) {
            appUrl = appConfig.pwaBaseUrl + ACCESS_TOKEN + token + ACCESS_TOKEN_EXPIRES_IN + expiresIn + REFRESH_TOKEN + refreshToken + REFRESH_TOKEN_EXPIRES_IN + refreshExpiresIn + REDIRECT + routeDestinity + HYBRID + SKIP_ON_BOARDING + SELECTED_CARD + userInfo.userInfo?.selectedCreditCardId + MULTI_PRODUCT
        } else {
            // The deep-link form starts from the HOME fragment and carries no tokens, no
            // onboarding skip and no multi-product flag.
            appUrl = appConfig.pwaBaseUrl + HOME + REDIRECT + routeDestinity + HYBRID + SELECTED_CARD + userInfo.userInfo?.selectedCreditCardId
        }
        return appUrl
    }

    private fun buildAccountUrl(isDeepLink: Boolean, routeDestinity: String): String {
        when (isDeepLink) {
            // For example, a deep link gives pwaBaseUrl +
            // "#/contahome?&conta-hibrido=true&redirect=" + routeDestinity.
            true -> appUrl = appConfig.pwaBaseUrl + ACCOUNT_HOME + ACCOUNT_HYBRID + REDIRECT + routeDestinity
            false -> appUrl = appConfig.pwaBaseUrl + ACCESS_TOKEN + token + ACCESS_TOKEN_EXPIRES_IN + expiresIn + REFRESH_TOKEN + refreshToken + REFRESH_TOKEN_EXPIRES_IN + refreshExpiresIn + ACCOUNT_HYBRID + REDIRECT + routeDestinity
        }
        return appUrl
    }

    private fun buildSkipGateUrl(isDeepLink: Boolean, routeDestinity: String): String {
        // The gate suffix is added only to the returned string, so appUrl keeps the URL without
        // it.
        return if (AppRoutes.ACCOUNT_ROUTES_LIST.contains(routeDestinity)) {
            buildAccountUrl(isDeepLink, routeDestinity) + SKIP_GATE_DIGITAL_ACCOUNT
        } else {
            buildHybridUrl(isDeepLink, routeDestinity) + SKIP_GATE_CREDIT_CARD
        }
    }

    companion object {
        private const val ACCESS_TOKEN = "?access_token="
        private const val ACCESS_TOKEN_EXPIRES_IN = "&expires_in="
        private const val REFRESH_TOKEN = "&refresh_token="
        private const val REFRESH_TOKEN_EXPIRES_IN = "&refresh_expires_in="
        private const val ACCOUNT_HYBRID = "&conta-hibrido=true"
        private const val REDIRECT = "&redirect="
        private const val HOME = "#/home?"
        private const val ACCOUNT_HOME = "#/contahome?"
        private const val HYBRID = "&hibrido=true"
        private const val SKIP_ON_BOARDING = "&pularBoasVindas=true"
        private const val SELECTED_CARD = "&idCartaoSelecionado="
        private const val MULTI_PRODUCT = "&multiproduto=true"
        private const val SKIP_GATE_CREDIT_CARD = "&tapume=1"
        private const val SKIP_GATE_DIGITAL_ACCOUNT = "&tapume=2"
    }
}
