/*
 * Turns the repository's benefit-details stream into details whose button text is chosen from the
 * redirect link and the layout id. Each emitted item is copied with only the button text replaced,
 * so collectors see every other field as the repository gave it.
 */
package br.com.cysanex.dalrolia.benefits.features.details.domain

import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.model.BenefitDetails
import dalrolia.AppResources
import dalrolia.BenefitsDetailsUseCase
import dalrolia.BenefitsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBenefitsDetailsUseCaseImpl @Inject constructor(
    private val benefitsRepository: BenefitsRepository
) : BenefitsDetailsUseCase {
    override fun invoke(benefitId: Int): Flow<BenefitDetails> {
        // The mapping runs once per emitted item and keeps the repository flow's order.
        return benefitsRepository.getBenefitDetails(benefitId).map {
            it.copy(
                buttonText = handleButtonText(it.layoutId, it.linkRedirect)
            )
        }
    }

    /**
     * Receives the layout id as the type code. A null or empty link decides before the type is
     * looked at.
     */
    private fun handleButtonText(type: Int, linkRedirect: String?): Int {
        // Without a redirect link the button only goes back
        if (linkRedirect.isNullOrEmpty()) return AppResources.Strings.benefits_button_back

        // Any enum value not listed below falls to the else branch and gets the surpreenda label.
        // That includes whatever the lookup yields for an unknown code.
        return when (CardBenefitDetailsTypeEnum.getCardBenefitType(type)) {
            CardBenefitDetailsTypeEnum.CARREFOUR_MASTERCARD_SURPREENDA,
            CardBenefitDetailsTypeEnum.ATACADAO_MASTERCARD_SURPREENDA,
            CardBenefitDetailsTypeEnum.SAMS_MASTERCARD_SURPREENDA -> AppResources.Strings.benefits_mastercard_surpreenda_button
            CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING -> AppResources.Strings.benefits_shopping_button
            CardBenefitDetailsTypeEnum.CARREFOUR_OFFERS -> AppResources.Strings.benefits_offers_button
            // These two return the same offers label as the branch above. Giving one type its own
            // text means moving it to a separate branch.
            CardBenefitDetailsTypeEnum.ATACADAO_OFFERS,
            CardBenefitDetailsTypeEnum.SAMS_OFFERS -> AppResources.Strings.benefits_offers_button
            else -> AppResources.Strings.benefits_mastercard_surpreenda_button
        }
    }
}
