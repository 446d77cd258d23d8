/*
 * Renders one insurance offer as a clickable card with an icon, the insurance name as a heading, a
 * two-part description line and an optional status badge. formatCardDescription builds the two
 * text parts first. The card both draws them and passes them to adjustMessageCardForAccessibility,
 * which builds one spoken description. Every clickable layer calls the same onItemCLick.
 * clearAndSetSemantics on the inner text and the badge leaves screen readers with the descriptions
 * set on the enclosing columns.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.insurance.util.constants.InsuranceStatus
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem


/**
 * These three tags are joined around the insurance name to form the card's resource id, so the
 * name "Auto" gives "txtAutoInsurance"; two cards with the same name get the same id.
 */
private const val TAG_CONTEXT = "Insurance"

private const val TAG_CARD_INSURANCE = "txt"
/**
 * The title and text ids do not include the name, unlike the card id, so they repeat on every card
 * shown.
 */
private const val TAG_TITLE = "lblInsuranceTitle"
private const val TAG_TEXT = "lblInsuranceText"

/**
 * A null status means no badge is drawn and the status part of the spoken description is empty.
 */
@Composable
fun ShowcaseInsuranceCard(
    insuranceName: String,
    insuranceDescription: String,
    typePlan: TypePlan,
    percentageOrValue: String,
    planCoverageLength: Int,
    iconId: String,
    status: InsuranceStatus? = null,
    onItemCLick: () -> Unit,
) {
    // This list always has two elements, so first() below is the cleaned description and last() is
    // the plural coverage phrase.
    val messageText = formatCardDescription(
        insuranceDescription = insuranceDescription,
        plan = typePlan,
        percentageOrValue = percentageOrValue,
        planCoverageLength = planCoverageLength,
    )

    // The Spacer at the end sits outside this card, so it adds a gap after each card when several
    // cards are stacked.
    AnnecyCardBase(
        modifier =
            Modifier.resourceId("$TAG_CARD_INSURANCE$insuranceName$TAG_CONTEXT")
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .fillMaxWidth()
                .clickable(onClick = onItemCLick),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier =
                    Modifier.clickable(onClick = onItemCLick)
                        .padding(vertical = AnnecyDimens.spacingXXXS, horizontal = AnnecyDimens.spacingXXXS)
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon has no spoken text because the name and message columns below supply
                // the descriptions.
                Icon(
                    painter = InsuranceIconManager.getPainterById(iconId),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = annecyColors.brandHighlightPure,
                )
                // Screen readers hear only insuranceName for this column, because
                // clearAndSetSemantics replaces the heading's own semantics.
                Column(
                    modifier =
                        Modifier.clickable(enabled = true, onClick = onItemCLick)
                            .clearAndSetSemantics { contentDescription = insuranceName },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AnnecyHeading(
                        text = insuranceName,
                        type = HeadingType.SM,
                        modifier = Modifier.resourceId(TAG_TITLE)
                                .padding(vertical = AnnecyDimens.spacingQuarck),
                        color = AnnecyDesignSystem.theme.colors.neutralDark03,
                    )
                }
                // This column is announced as one button. Its description is the adjusted message
                // plus the status, and the detail string is its click label.
                Column(
                    modifier =
                        Modifier.resourceId(TAG_TEXT)
                            .clickable(
                                enabled = true,
                                onClickLabel = stringResource(R.string.insurance_accessibility_text_insurance_detail),
                                role = Role.Button,
                                onClick = onItemCLick,
                            )
                            .semantics(mergeDescendants = true) {
                                contentDescription =
                                    adjustMessageCardForAccessibility(
                                        part1 = messageText.first(),
                                        part2 = messageText.last(),
                                        status = status,
                                    )
                            },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The visible text is first() + last(), with last() passed as the styled part.
                    // Its semantics are cleared so it is not read a second time next to the
                    // parent's description.
                    AnnecyText(
                        modifier = Modifier.clearAndSetSemantics { }
                                .clickable(onClick = onItemCLick),
                        text =
                            rememberAnnotatedString(
                                listOf(
                                    TextPart(
                                        style = AnnecyDesignSystem.theme.bodyHighLight
                                            .copy(color = annecyColors.neutralDark02),
                                        part = messageText.last(),
                                    ),
                                ),
                                messageText.first() + messageText.last(),
                            ).value,
                    )
                    // The badge's semantics are cleared because its status message is already
                    // appended to the parent description.
                    status?.let {
                        BadgeComponent(
                            status = it,
                            modifier = Modifier.clearAndSetSemantics { },
                        )
                    }
                }
            }
        }
    }
    Spacer(
        modifier =
            Modifier.size(AnnecyDimens.spacingXXXS),
    )
}

// Spoken text of the card: "/mês" is read as "por mês" and the status message is appended.
internal fun adjustMessageCardForAccessibility(part1: String, part2: String, status: InsuranceStatus?): String {
    // For example, part1 "Plano " and part2 "por R$ 9,90/mês" with a null status give "Plano por
    // R$ 9,90 por mês, ", because orEmpty turns the missing message into an empty string.
    val part2Message = part2.replace("/mês", "por mês")
    val statusMessage = status?.message.orEmpty()
    return "$part1$part2Message, $statusMessage"
}

@Composable
private fun formatCardDescription(
    insuranceDescription: String,
    plan: TypePlan,
    percentageOrValue: String,
    planCoverageLength: Int,
): List<String> {
    // Every dot is replaced, not only the first, so "Cobertura.Total" becomes "Cobertura Total"; a
    // dot inside a number in the description is replaced too.
    val part1 = insuranceDescription.replace(".", " ")

    // Only TYPE_PLAN_VALUE picks the number wording; every other plan type gets the percentage
    // wording.
    val forOnly =
        if (plan == TypePlan.TYPE_PLAN_VALUE) {
            R.plurals.for_only_number
        } else {
            R.plurals.for_only_percentage
        }
    // planCoverageLength only selects the plural's quantity form. percentageOrValue is the format
    // argument inserted into the chosen wording, so counts 1 and 3 can give different phrases
    // around the same value.
    val part2 =
        pluralStringResource(
            id = forOnly,
            count = planCoverageLength,
            percentageOrValue,
        )
    return listOf(part1, part2)
}
