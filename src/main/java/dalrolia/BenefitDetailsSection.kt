/*
 * Renders the benefit-details area in one of four layouts, chosen by BenefitDetailsSection: a
 * skeleton while loading, a heading with icon rows for the shopping benefit type, plain caption
 * text for exactly one section, or a stack of accordions for two or more. Every layout reads the
 * same Section list (icon, title and message) and converts each message to an annotated string
 * before drawing it. The accordion layout also publishes collection semantics so TalkBack can
 * announce how many items there are and where each one sits.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.Section

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyCircle
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun BenefitDetailsSection(
    isLoading: Boolean,
    sections: List<Section>,
    cardBenefitType: CardBenefitDetailsTypeEnum?,
) {
    // Loading wins over everything else: while isLoading is true, sections and cardBenefitType are
    // ignored and only the skeleton is drawn.
    if (!isLoading) {
        // The type is checked before the list size, so a single shopping section still gets the
        // icon-row layout. A null type falls through to the size-based choice.
        if (cardBenefitType == CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING) {
            SectionShopping(sections)
        } else {
            // Worked cases: size 0 matches neither branch and draws nothing, size 1 gives plain
            // text, and size 3 gives three accordions.
            if (sections.size == SINGLE_ITEM) {
                SectionSingleItem(sections)
            } else if (sections.size > 1) {
                SectionMultipleItems(sections)
            }
        }
    } else {
        SectionSkeleton()
    }
}

@Composable
fun SectionShopping(sections: List<Section>) {
    // Without this guard, an empty list would still show the divider and the heading with no rows
    // under them.
    if (sections.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.noneDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnnecyDivider(true)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
            AnnecyHeading(
                text = stringResource(R.string.benefits_shopping_section_title),
                modifier = Modifier,
                color = annecyColors.neutralDark03,
                type = HeadingType.SM
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            sections.forEach { section ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(contentAlignment = Alignment.Center) {
                        // The circle is emitted before the icon inside the Box, so the icon is
                        // stacked on top of it and centred.
                        AnnecyCircle(
                            modifier = Modifier,
                            color = annecyColors.neutralLightPure,
                            size = ICON_BACKGROUND_SIZE.dp
                        )

                        // A section without an icon still gets the empty circle, which keeps its
                        // text lined up with rows that have one.
                        section.icon?.let {
                            Icon(
                                painter = AnnecyIcons.toPainter(it),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(ICON_SIZE.dp)
                                    .align(Alignment.Center),
                                tint = annecyColors.brandHighlightPure
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(AnnecyDimens.spacingXXXS))
                    AnnecyText(
                        modifier = Modifier,
                        text = section.message.asAnnotatedString(),
                        style = annecyTheme.caption150,
                        color = annecyTheme.colors.neutralDark03
                    )
                }
                // This spacer follows every row, including the last one, so the list always ends
                // with a gap.
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            }
        }
    }
}

@Composable
fun SectionMultipleItems(sections: List<Section>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
        Modifier
            .fillMaxWidth()
            .semanticsForTalkBack(
                properties = {
                    collectionInfo = CollectionInfo(
                        rowCount = sections.size,
                        columnCount = SINGLE_ITEM
                    )
                },
            ),
    ) {
        sections.forEachIndexed { index, section ->
            Box(
                Modifier
                    .semanticsForTalkBack(
                        properties = {
                            collectionItemInfo =
                                CollectionItemInfo(
                                    rowIndex = index,
                                    columnIndex = SINGLE_ITEM,
                                    rowSpan = SINGLE_ITEM,
                                    columnSpan = SINGLE_ITEM
                                )
                        },
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                AnnecyAccordionContent(
                    modifier = Modifier,
                    header = section.title.orEmpty(),
                    content = {
                        AnnecyText(
                            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
                            text = section.message.asAnnotatedString(),
                            color = annecyColors.neutralDark02
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun SectionSingleItem(sections: List<Section>) {
    val modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.noneDp)
    AnnecyText(
        modifier = modifier,
        text = sections.getOrNull(0)?.message.orEmpty().asAnnotatedString(),
        style = annecyTheme.caption150,
        color = annecyTheme.colors.neutralDark03
    )
}

/**
 * Diameter in dp of the circle behind each shopping icon.
 */
private const val ICON_BACKGROUND_SIZE = 56

/**
 * Icon size in dp; centred in the 56 dp circle, it leaves a 12 dp margin on each side.
 */
private const val ICON_SIZE = 32

/**
 * Serves both as the list size that selects the single-item layout and as the column count and
 * span values in the accordion semantics.
 */
private const val SINGLE_ITEM = 1
