/*
 * Navigate, the only shown result type, carries a route and equals any other Navigate with an
 * equal route, so values compare by content rather than identity.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result

interface PrepayInstallmentResult {
    class Navigate(val route: String) : PrepayInstallmentResult {

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other is Navigate) {
                val navigate = other as Navigate
                route == navigate.route
            } else {
                false
            }
        }

        /**
         * Derived from the route alone, which matches equals.
         */
        override fun hashCode(): Int = route.hashCode()

        override fun toString(): String {
            return "Navigate(route=$route)"
        }
    }
}
