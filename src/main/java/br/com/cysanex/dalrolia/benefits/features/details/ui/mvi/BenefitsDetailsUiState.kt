/*
 * Immutable screen state for a benefit details view: text, sections, image, a back-button label
 * resource, loading and redirect flags, feature toggles, benefit and link types, and an optional
 * exception.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.mvi

import androidx.annotation.StringRes
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum
import dalrolia.R

/**
 * Defaults describe an empty, not-loading screen whose button shows the back label; as a data
 * class, copy can change single fields while keeping the rest.
 */
data class BenefitsDetailsUiState(
    val screenLabel: String = "",
    val screenTitle: String = "",
    val title: String = "",
    val subtitle: String = "",
    val sections: List<Section> = emptyList(),
    val info: String? = null,
    val imageUrl: String = "",
    @get:StringRes val buttonTitle: Int = R.string.benefits_button_back,
    val isLoading: Boolean = false,
    val showRedirectInfo: Boolean = false,
    val linkToRedirect: String? = null,
    val isBenefitOffersEnabled: Boolean = false,
    val isBenefitShoppingEnabled: Boolean = false,
    val cardBenefitType: CardBenefitDetailsTypeEnum? = null,
    val cardBenefitLinkType: CardBenefitLinkTypeEnum? = null,
    val exception: Exception? = null
)
