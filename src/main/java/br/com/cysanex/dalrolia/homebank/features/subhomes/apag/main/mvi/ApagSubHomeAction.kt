/*
 * Defines the closed set of actions the sub-home screen's MVI flow can receive, some carrying data
 * such as optional totals, a phone number or an exception. Because the class is sealed, an
 * exhaustive `when` expression over it must handle any new subtype.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi

sealed class ApagSubHomeAction {
    data class Init(val totalReceived: String?, val totalSales: String?) : ApagSubHomeAction()
    object FallbackAction : ApagSubHomeAction() {
        /**
         * These plain objects hand-write equals so that any instance of the type compares equal,
         * and hashCode returns a fixed constant to stay consistent with that equality.
         */
        override fun equals(other: Any?): Boolean = this === other || other is FallbackAction

        override fun hashCode(): Int = -142457383

        override fun toString(): String = "\u307e\u305f\u306f"
    }

    object CloseAction : ApagSubHomeAction() {
        override fun equals(other: Any?): Boolean = this === other || other is CloseAction

        override fun hashCode(): Int = 768098727

        override fun toString(): String = "bcnsmnfg"
    }

    data object ClickBanner : ApagSubHomeAction()
    data class ShowDialer(val phoneNumber: String) : ApagSubHomeAction()
    object StatusAction : ApagSubHomeAction() {
        override fun equals(other: Any?): Boolean = this === other || other is StatusAction

        override fun hashCode(): Int = -1378343809

        override fun toString(): String = "CheckIsObfuscatedValues"
    }

    object ThirdAction : ApagSubHomeAction() {
        override fun equals(other: Any?): Boolean = this === other || other is ThirdAction

        override fun hashCode(): Int = -1580620530

        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    data object BackButtonClick : ApagSubHomeAction()

    data object HandlePersonalization : ApagSubHomeAction()

    /**
     * Equality of this data class relies on the wrapped exception's own equals.
     */
    data class HandleException(val exception: Exception) : ApagSubHomeAction()
}
