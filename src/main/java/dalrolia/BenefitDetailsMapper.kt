package dalrolia

import br.com.cysanex.dalrolia.benefits.data.remote.model.BenefitDetailsResponse
import br.com.cysanex.dalrolia.benefits.data.remote.model.SectionResponse
import br.com.cysanex.dalrolia.benefits.domain.CardBenefitsIconsEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.model.BenefitDetails
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.Section

/**
 * The layout id carries the benefit type; a missing "detalhes" (null from Gson) gives no sections.
 */
fun BenefitDetailsResponse.toDomain(): BenefitDetails = BenefitDetails(
    id = layoutInfo.getBenefitId(),
    layoutId = layoutId,
    screenTitle = layoutInfo.getScreenTitle(),
    screenLabel = screenLabel,
    title = title,
    subtitle = subtitle,
    sections = (sections as List<SectionResponse>?).orEmpty().map {
        Section(it.getTitle(), it.getMessage(), CardBenefitsIconsEnum.getIconByName(it.getIcon()))
    },
    info = info,
    linkRedirect = redirectLink,
    imageUrl = layoutInfo.imageUrl,
    cardBenefitType = CardBenefitDetailsTypeEnum.getCardBenefitType(layoutId),
    cardBenefitLinkType = CardBenefitLinkTypeEnum.getLinkType(linkType)
)
