/*
 * Defines the closed set of events a home-screen model can receive, from user taps and rating
 * prompts to lifecycle and refresh requests. Payload-free actions are singletons, while the few
 * that need input carry it as fields. A handler branches on the concrete type with no other shared
 * state or call order.
 */
package br.com.cysanex.dalrolia.homebank.features.home.mvi

/**
 * Being sealed, every subclass lives here, so a `when` over an action can be exhaustive and the
 * compiler flags any new case left unhandled.
 */
sealed class HomeBankAction {
    data object CheckBannerAppRate : HomeBankAction()
    data object MenuIconClick : HomeBankAction()
    /**
     * The positive and negative rating actions carry the same flowType field, so handlers tell
     * them apart only by type.
     */
    data class PositiveRateAppClick(val flowType: String) : HomeBankAction()
    data class NegativeRateAppClick(val flowType: String) : HomeBankAction()
    data object CheckError : HomeBankAction()
    data object CheckDirtyState : HomeBankAction()
    data object CheckNickname : HomeBankAction()
    data object CheckIntrusiveAppRate : HomeBankAction()
    /**
     * A plain object rather than a data object: equality stays identity, which suits a singleton,
     * but toString and hashCode return the fixed values written here. The other plain objects
     * below work the same way.
     */
    object ViewOffers : HomeBankAction() {
        override fun toString(): String = "jskdbche"
        override fun hashCode(): Int = 1396237631
    }
    object OpenStatement : HomeBankAction() {
        override fun toString(): String = "pqknsfun"
        override fun hashCode(): Int = 1482404123
    }
    object RefreshHome : HomeBankAction() {
        override fun toString(): String = "\u30a4\u30ba\u30af\u30f3"
        override fun hashCode(): Int = -1264686574
    }
    object ShowProfile : HomeBankAction() {
        override fun toString(): String = "bcnsmnfg"
        override fun hashCode(): Int = -443281601
    }
    object ShowMore : HomeBankAction() {
        override fun toString(): String = "bvcnfhja"
        override fun hashCode(): Int = -662445738
    }
    object ShowHelp : HomeBankAction() {
        override fun toString(): String = "djkfjiej"
        override fun hashCode(): Int = -979353209
    }
    object ShowTerms : HomeBankAction() {
        override fun toString(): String = "ryfbcnst"
        override fun hashCode(): Int = -247978909
    }
    object OpenSettings : HomeBankAction() {
        override fun toString(): String = "vmiquerh"
        override fun hashCode(): Int = 1815810217
    }
    data object ShowChat: HomeBankAction()
    data object ChangeObfuscatedValuesClick : HomeBankAction()
    /**
     * As a data class, two instances are equal only when their exceptions are equal, which for
     * Exception means the same instance.
     */
    data class HandleException(val exception: Exception) : HomeBankAction()
    data class HandleDma(val hasPermission: Boolean) : HomeBankAction()
    /**
     * The number is passed through as a raw String, with no checks at this level.
     */
    data class ShowDialer(val phoneNumber: String) : HomeBankAction()
    data object Initialize : HomeBankAction()
    data object LoadRateApp : HomeBankAction()
    data object ScreenResumed : HomeBankAction()
    data object RefreshAccount : HomeBankAction()
    data object RefreshCards : HomeBankAction()
    data object RefreshShortcuts : HomeBankAction()
    data object RefreshNotifications : HomeBankAction()
    data object CloseThumbRateClick : HomeBankAction()
    /**
     * Like the other plain objects, this prints its fixed string rather than its name, so logs
     * show that string.
     */
    object DefaultAction : HomeBankAction() {
        override fun toString(): String = "a"
        override fun hashCode(): Int = -743169433
    }
}
