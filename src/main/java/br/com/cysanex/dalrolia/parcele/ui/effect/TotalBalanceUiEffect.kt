/*
 * UI effects for the total balance feature: Navigation carries a route string, and
 * BottomSheetTotalBalance carries a list of ItemParcele items. Each class hand-writes value
 * equality, hashing and toString over its single field, as a data class would, and @JvmField
 * exposes that field to Java as a plain field instead of a getter.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

import androidx.compose.runtime.Immutable
import br.com.cysanex.dalrolia.parcele.model.ItemParcele

sealed interface TotalBalanceUiEffect {

    @Immutable
    class Navigation(@JvmField val route: String) : TotalBalanceUiEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Navigation) return false
            return route == other.route
        }

        override fun hashCode(): Int {
            return route.hashCode()
        }

        override fun toString(): String {
            return "Navigation(route=$route)"
        }
    }

    class BottomSheetTotalBalance(
        @JvmField val listCurrentClosedInvoice: List<ItemParcele>,
    ) : TotalBalanceUiEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomSheetTotalBalance) return false
            // List equality compares elements in order, so two effects holding equal lists are
            // equal.
            return listCurrentClosedInvoice == other.listCurrentClosedInvoice
        }

        override fun hashCode(): Int {
            return listCurrentClosedInvoice.hashCode()
        }

        override fun toString(): String {
            return "BottomSheetTotalBalance(listCurrentClosedInvoice=$listCurrentClosedInvoice)"
        }
    }
}
