package dalrolia

import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum

/**
 * Screen views and clicks of the card benefits flow (menu, details, FAQ, redirect sheet).
 */
interface BenefitsAnalytics {
    fun trackScreenBs(pageName: String)

    fun trackBsAction(label: String, pageName: String)

    fun trackFeatureWorkingScreen(screenName: String)

    fun trackFaqScreen()

    fun trackDetailsScreenView(screenName: String)

    fun trackMenuScreen(type: Int?, screenName: String)

    fun trackMenuClicked(cardId: Int?, label: String?, type: String)

    fun trackInteraction(
        screenName: String,
        buttonLabel: String,
        linkType: CardBenefitLinkTypeEnum?,
        cardBenefitType: CardBenefitDetailsTypeEnum?
    )
}
