/*
 * Sealed hierarchy of the steps in a card duplicate flow, each object fixing a navigation route
 * string, a step position and a string resource id for its header question; callers read these
 * through the three public getters.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route

import dalrolia.R

sealed class CardDuplicateRoute(
    private val routeValue: String,
    private val stepIndexValue: Int,
    private val questionIdValue: Int
) {
    val route: String
        get() = routeValue

    /**
     * Orders the flow: BlockingReasonRoute is step 1 and AddressConfirmationRoute is step 2.
     */
    val stepIndex: Int
        get() = stepIndexValue

    val questionId: Int
        get() = questionIdValue

    object BlockingReasonRoute : CardDuplicateRoute(
        routeValue = "blocking_reason_screen",
        stepIndexValue = 1,
        questionIdValue = R.string.blocking_reason_header_question
    ) {
        /**
         * Equal only to another BlockingReasonRoute, which as an object is the same single
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BlockingReasonRoute) {
                return false
            }
            return true
        }

        /**
         * A fixed constant keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int = -601392658

        /**
         * Returns a fixed escaped literal rather than the route value, so logs show this text.
         */
        override fun toString(): String =
            "\u307e\u305f\u306f"
    }

    object AddressConfirmationRoute : CardDuplicateRoute(
        routeValue = "address_confirmation_screen",
        stepIndexValue = 2,
        questionIdValue = R.string.address_confirmation_header_question
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CardDuplicateRoute.AddressConfirmationRoute) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 696729922

        override fun toString(): String =
            "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }
}
