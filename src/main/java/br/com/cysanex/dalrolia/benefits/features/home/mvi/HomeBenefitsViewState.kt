/*
 * Immutable state of the home benefits screen, which starts out loading with empty lists, a blank
 * banner and no error.
 */
package br.com.cysanex.dalrolia.benefits.features.home.mvi

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit

data class HomeBenefitsViewState (
    val isHomeLoading: Boolean = true,
    val benefitsList: List<HomeBenefit> = emptyList(),
    val highlightedBenefits: List<HighLightBenefit> = arrayListOf(),
    val bannerHome: HighLightBenefit = HighLightBenefit("", 0, 0, "", ""),
    val isBenefitsCentralEnabled: Boolean? = null,
    val exception: Exception? = null
)
