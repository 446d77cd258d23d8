/*
 * Turns the repository's cached home benefits into menu options, emitting a new value each time
 * the cached flow emits. Each emission is filtered to the requested layout id, and the kept groups
 * become menu sections. The header comes from the title of the matching group. Groups left out by
 * the filter become shortcuts, with an icon chosen from their layout type. With a null type
 * nothing is filtered out, so no shortcuts are built.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.domain

import br.com.cysanex.dalrolia.benefits.domain.CardBenefitsIconsEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.MenuItem
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.MenuSection
import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.ShortCutItem

import dalrolia.BenefitMenuSource
import dalrolia.BenefitsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMenuOptionsUseCaseImpl(
    private val benefitsRepository: BenefitsRepository,
) : BenefitMenuSource {

    /**
     * With groups whose idLayout values are 1, 3 and 5, and a benefitType of 3, the sections come
     * from group 3, the header is its title, and the shortcuts come from groups 1 and 5. If no
     * group matches, the sections are empty, every group becomes a shortcut, and the header falls
     * back to SCREEN_TITLE_ALL_BENEFITS.
     */
    override fun invoke(benefitType: Int?): Flow<BenefitMenuOptions> =
        benefitsRepository.getCachedBenefits().map { homeBenefits ->
            val filteredBenefits = filterItems(benefitType, homeBenefits)
            BenefitMenuOptions(
                benefitType,
                homeBenefits.getScreenHeader(benefitType),
                buildMenuItems(filteredBenefits),
                // Shortcuts point to the sections left out by the filter
                if (homeBenefits.size - filteredBenefits.size > 0) {
                    buildShortCuts(homeBenefits, filteredBenefits)
                } else {
                    emptyList()
                }
            )
        }

    /**
     * One section is built per group and one item per option; an option whose icon name
     * getIconByName cannot resolve gets the generic BENEFITS icon.
     */
    private fun buildMenuItems(homeBenefits: List<HomeBenefit>): List<MenuSection> =
        homeBenefits.map { benefit ->
            MenuSection(
                benefit.titleLayout,
                benefit.layoutDescription,
                benefit.benefits.map { option ->
                    MenuItem(
                        CardBenefitsIconsEnum.getIconByName(option.icon)
                            ?: CardBenefitsIconsEnum.BENEFITS.icon,
                        option.label,
                        option.id
                    )
                }
            )
        }

    /**
     * Subtracting a set removes every group equal to a kept one, including duplicates, and keeps
     * the remaining groups in their original order.
     */
    private fun buildShortCuts(
        benefits: List<HomeBenefit>,
        excludedBenefits: List<HomeBenefit>,
    ): List<ShortCutItem> =
        (benefits - excludedBenefits.toSet()).map { benefit ->
            ShortCutItem(
                benefit.idLayout,
                benefit.titleLayout,
                resolveIcon(benefit.idLayout)
            )
        }

    private fun filterItems(
        benefitType: Int?,
        homeBenefits: List<HomeBenefit>,
    ): List<HomeBenefit> =
        if (benefitType == null) {
            homeBenefits
        } else {
            homeBenefits.filter { it.idLayout == benefitType }
        }

    // The Mastercard "Surpreenda" benefits use the basket icon
    private fun resolveIcon(idLayout: Int?): Int =
        if (CardBenefitDetailsTypeEnum.getCardBenefitType(idLayout).id == CardBenefitDetailsTypeEnum.CARREFOUR_MASTERCARD_SURPREENDA.id ||
            CardBenefitDetailsTypeEnum.getCardBenefitType(idLayout).id == CardBenefitDetailsTypeEnum.ATACADAO_MASTERCARD_SURPREENDA.id ||
            CardBenefitDetailsTypeEnum.getCardBenefitType(idLayout).id == CardBenefitDetailsTypeEnum.SAMS_MASTERCARD_SURPREENDA.id
        ) {
            CardBenefitsIconsEnum.BASKET.icon
        } else {
            CardBenefitsIconsEnum.BENEFITS.icon
        }

    /**
     * Takes the first group with a matching layout id, so if several groups share the id, the
     * earliest title is used.
     */
    private fun List<HomeBenefit>.getScreenHeader(benefitType: Int?): String =
        firstOrNull { it.idLayout == benefitType }?.titleLayout ?: SCREEN_TITLE_ALL_BENEFITS

    private companion object {
        const val SCREEN_TITLE_ALL_BENEFITS = "Todos os benefícios"
    }
}
