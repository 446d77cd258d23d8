/*
 * A closed set of virtual card navigation destinations, each object carrying its route string.
 */
package br.com.cysanex.dalrolia.virtualcard.navigation.route

sealed class VirtualCardRoutes(val route: String) {
    data object ChooserRoute : VirtualCardRoutes("chooser") {
        /**
         * Printing the object gives this text, not its route.
         */
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    data object DetailsRoute : VirtualCardRoutes("details") {
        override fun toString(): String = "VirtualCardDetails"
    }
}
