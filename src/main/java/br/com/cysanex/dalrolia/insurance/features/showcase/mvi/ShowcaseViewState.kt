/*
 * Holds one immutable snapshot of the insurance showcase screen, from the loading flag and error
 * or eligibility flags to the selected tab, offered and contracted products and an optional
 * recommended banner.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.RecommendedBannerConfig
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance

/**
 * A default instance starts in loading on the ALL_INSURANCE tab with empty product lists and no
 * banner; since every field is a val, a change means a new copy.
 */
data class ShowcaseViewState(
    val isLoading: Boolean = true,
    val isNotEligible: Boolean = false,
    val hasNotContractedInsurance: Boolean = false,
    val hasError: Boolean = false,
    val selectedTab: TabsInsurance = TabsInsurance.ALL_INSURANCE,
    val offeredInsurance: List<Product> = mutableListOf(),
    val contractedInsurance: List<Products> = mutableListOf(),
    val recommendedBannerConfig: RecommendedBannerConfig? = null,
    val clientName: String = "",
    val cardNumber: String = "",
)
