/*
 * Sealed outcomes of loading home benefits (a benefit list, highlighted benefits, one banner, or
 * an error), so a when over them needs no else branch.
 */
package br.com.cysanex.dalrolia.benefits.features.home.domain

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit

sealed class HomeBenefitsResultState {
    data class Benefits(val benefits: List<HomeBenefit>) : HomeBenefitsResultState()
    data class HighlightedSuccess(val highlightedBenefits: List<HighLightBenefit>) :
        HomeBenefitsResultState()

    data class BannerHome(val bannerHome: HighLightBenefit) : HomeBenefitsResultState()
    /**
     * The exception is nullable, so an Error may carry no cause and readers must handle null.
     */
    data class Error(val exception: Exception?) : HomeBenefitsResultState()
}
