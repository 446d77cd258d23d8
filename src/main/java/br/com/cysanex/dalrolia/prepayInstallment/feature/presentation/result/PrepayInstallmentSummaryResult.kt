/*
 * Lists the summary screen's results as a sealed interface, so a Kotlin when over it can cover
 * every case without an else branch. OnNavigate carries a route and compares by it. The other four
 * are singleton objects with no data, each equal only to instances of its own type and given a
 * fixed hash and string.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result

// Summary screen results
sealed interface PrepayInstallmentSummaryResult {
    class OnNavigate(val route: String): PrepayInstallmentSummaryResult{

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true

            } else if (other !is OnNavigate) {
                false
            } else {
                // Smart cast already applies after the !is check, and equality then rests on the
                // route alone, so two instances with equal routes match.
                route == (other as OnNavigate).route
            }
        }

        override fun hashCode(): Int {
            return route.hashCode()
        }

        override fun toString(): String =
            "OnNavigate(route=$route)"
    }
    object SummaryPlaceholderEvent : PrepayInstallmentSummaryResult {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is SummaryPlaceholderEvent
        }

        override fun hashCode(): Int {
            // A constant stays consistent with equals, since only this object's type can compare
            // equal to it.
            return -1691219593
        }

        override fun toString(): String {
            // Returns a fixed literal instead of the object's name, so logs show this string
            // rather than SummaryPlaceholderEvent.
            return "\u30ed\u30ec\u30e0"
        }
    }
    object SummaryIdleEvent : PrepayInstallmentSummaryResult {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is SummaryIdleEvent
        }
        override fun hashCode(): Int {
            return 1143838391
        }
        override fun toString(): String {
            return "\u30a4\u30eb"
        }
    }
    object OnShowAnticipationBottomSheet : PrepayInstallmentSummaryResult {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is OnShowAnticipationBottomSheet) {
                // Any value that passes the type check is equal, which for an object means the
                // single instance.
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            return -1688907018
        }

        override fun toString(): String {
            return "OnShowAnticipationBottomSheet"
        }
    }

    object OnShowInstallmentCurrentInvoiceBottomSheet : PrepayInstallmentSummaryResult {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is OnShowInstallmentCurrentInvoiceBottomSheet) {
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            return -1869025864
        }

        override fun toString(): String {
            return "OnShowInstallmentCurrentInvoiceBottomSheet"
        }
    }
}
