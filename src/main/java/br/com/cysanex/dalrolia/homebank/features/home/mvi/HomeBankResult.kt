package br.com.cysanex.dalrolia.homebank.features.home.mvi

/**
 * One-off results the home screen reacts to (HomeBankActivityObserveCollector).
 */
sealed class HomeBankResult {
    data object ServicesOption : HomeBankResult()
    data object ProfileOption : HomeBankResult()
    data class OnShowDialer(val phoneNumber: String) : HomeBankResult()
    data object ShowChat : HomeBankResult()
    data object DisplayOverlay : HomeBankResult()
    data object HideOverlay : HomeBankResult()
    data class OnGoToEvaluateScreen(val flowType: String) : HomeBankResult()
    data object OpenMarket : HomeBankResult()
}
