/*
 * Lists the outcomes of the benefits home flow: staying idle, or opening a highlight, benefit or
 * offers route.
 */
package br.com.cysanex.dalrolia.benefits.features.home.mvi

sealed class HomeBenefitsResult {
    data object Idle : HomeBenefitsResult() {
        /**
         * Replaces the generated data object toString, which would otherwise print Idle.
         */
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
    data class OpenHighLight(val route: String) : HomeBenefitsResult()

    data class OpenBenefit(val route: String) : HomeBenefitsResult()

    data class OpenOffers(val route: String) : HomeBenefitsResult()
}
