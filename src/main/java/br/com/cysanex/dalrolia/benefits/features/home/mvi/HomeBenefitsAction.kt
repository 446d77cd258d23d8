/*
 * Sealed set of actions with parameterless singletons and data classes carrying a route plus
 * identifiers, so a `when` over HomeBenefitsAction can be exhaustive.
 */
package br.com.cysanex.dalrolia.benefits.features.home.mvi

sealed class HomeBenefitsAction {
    data object BenefitsActionInit : HomeBenefitsAction()
    /**
     * A plain object with its own toString and fixed hashCode; equality stays reference identity,
     * which holds because only one instance exists.
     */
    object BenefitsRefresh : HomeBenefitsAction() {
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"

        override fun hashCode(): Int = -163662580
    }
    object BenefitsStart : HomeBenefitsAction() {
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"

        override fun hashCode(): Int = 435233900
    }
    data object LoadBenefits : HomeBenefitsAction()

    /**
     * Generated equality compares route, buttonName and idLayout together.
     */
    data class OpenBenefits(
        val route: String,
        val buttonName: String,
        val idLayout: Int
    ) : HomeBenefitsAction()

    data class OpenHighLight(
        val route: String,
        val cardId: String
    ) : HomeBenefitsAction()

    data class OpenAccessOffers(
        val route: String,
    ) : HomeBenefitsAction()
}
