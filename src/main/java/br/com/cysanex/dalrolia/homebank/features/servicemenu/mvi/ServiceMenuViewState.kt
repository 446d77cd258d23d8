package br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * View state of the service menu screen
 */

data class ServiceMenuViewState(
    val hasCardSelected: Boolean = false,
    val hasAccount: Boolean = false,
    val hasDebt: Boolean = true,
    val hasApag: Boolean = false,
    @JvmField val creditLimit: String = "",
    val isShowBlockedProductBottomSheet: Boolean = false,
    val notification: Notification? = null,
    val isLoadingSecurePhone: Boolean = false,
    val hasServices: Boolean = false,
    val hasPayTheBills: Boolean = false,
    val hasTransfer: Boolean = false,
    val hasMobileRecharge: Boolean = false,
    val hasTransportRecharge: Boolean = false,
    val hasDebtRenegotiation: Boolean = false,
    val isSams: Boolean = false,
    val hasPersonalCredit: Boolean = false,
    val hasInsurance: Boolean = false,
    val hasDeveloperMode: Boolean = false,
    val hasEvaluateApp: Boolean = false,
    val menuConfigCount: Int = 3
)
