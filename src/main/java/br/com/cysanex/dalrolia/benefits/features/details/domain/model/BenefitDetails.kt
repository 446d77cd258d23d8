/*
 * Immutable data a benefit details screen renders, including its sections and the enums that
 * choose the card benefit and link kinds.
 */
package br.com.cysanex.dalrolia.benefits.features.details.domain.model

import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.Section
import dalrolia.AppResources

data class BenefitDetails(
    val id: Int,
    @JvmField val layoutId: Int,
    val screenTitle: String,
    val screenLabel: String,
    val title: String,
    val subtitle: String,
    val sections: List<Section> = emptyList(),
    val info: String?,
    val linkRedirect: String?,
    val imageUrl: String,
    val buttonText: Int = AppResources.Strings.benefits_button_back,
    val cardBenefitType: CardBenefitDetailsTypeEnum,
    val cardBenefitLinkType: CardBenefitLinkTypeEnum
)
