/*
 * Holds everything the home bank screen shows at one moment: the nickname, whether amounts are
 * hidden, product order, refresh and error flags, debt and block flags, the chosen notification
 * and campaign banners.
 */
package br.com.cysanex.dalrolia.homebank.features.home.mvi

import br.com.cysanex.dalrolia.core.personalization.Banner
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProductOrder

data class HomeBankViewState(
    val nickname: String = "",
    val isObfuscatedValues: Boolean = false,
    val productsOrders: List<HomeBankProductOrder> = emptyList(),
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    @JvmField val hasDebt: Boolean = false,
    @JvmField val isBlockedCard: Boolean = false,
    @JvmField val isBlockedAccount: Boolean = false,
    @JvmField val isBlockedAcquisition: Boolean = false,
    @JvmField val selectedProductNotification: Notification? = null,
    val isInsuranceEnabled: Boolean = false,
    val hasOfferApag: Boolean = false,
    val hasRateAppBanner: Boolean = false,
    val hasPersonalization: Boolean = false,
    val campaignItems: List<Banner> = emptyList(),
    val isLoadingSecurePhone: Boolean = false,
)
