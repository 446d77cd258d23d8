/*
 * Lays out a credit card invoice summary inside a ConstraintLayout as one column: a status badge
 * pinned to the parent's top-start corner, a caption under the badge, and the invoice value
 * heading under the caption. The caller creates the three layout references in the same
 * ConstraintLayout scope and passes them in. Each element is anchored to the one above it, so
 * moving the badge moves the whole column. The caption text and the heading color depend on
 * whether the invoice is closed and whether the card has credit, and the value can be masked.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_badge.model.BadgeIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors

@Composable
internal fun ConstraintLayoutScope.CreditCardInvoiceContent(
    modifier: Modifier,
    badgeRef: ConstrainedLayoutReference,
    badgeLabel: String,
    badgeBackgroundColor: Color,
    badgeBorderColor: Color,
    creditCardModel: CreditCardModel,
    subtitleRef: ConstrainedLayoutReference,
    isObfuscatedValues: Boolean,
    valueFieldRef: ConstrainedLayoutReference
) {
    // The badge takes the caller's modifier, so any outer modifiers apply to the badge only, not
    // to the caption or heading.
    AnnecyBadge(
        modifier = modifier
            .constrainAs(badgeRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .clearAndSetSemantics {
                contentDescription = badgeLabel
            },
        label = badgeLabel,
        labelColor = annecyColors.neutralDark03,
        backgroundColor = badgeBackgroundColor,
        borderColor = badgeBorderColor,
        leadingIcon = BadgeIcon(
            icon = AnnecyIcons.toPainter(AnnecyIcons.filled.statusbullet),
            iconColor = badgeBorderColor
        )
    )

    // Color applied to the invoice value heading; positive when the card has credit
    val invoiceSubtextColor: Color
    // Two flags pick one of four caption strings. For example, a closed invoice with credit gets
    // the closed-with-credit caption and the positive color. The color is assigned in every
    // branch, so a new branch that skips it will not compile.
    val invoiceSubtextRes = if (creditCardModel.isClosed) {
        if (creditCardModel.hasCredit) {
            invoiceSubtextColor = annecyColors.feedbackPositive03
            R.string.invoice_closed_subtitle_with_credit_label
        } else {
            invoiceSubtextColor = annecyColors.neutralDark03
            R.string.invoice_closed_default_subtitle_label
        }
    } else {
        if (creditCardModel.hasCredit) {
            invoiceSubtextColor = annecyColors.feedbackPositive03
            R.string.invoice_opened_subtitle_with_credit_label
        } else {
            invoiceSubtextColor = annecyColors.neutralDark03
            R.string.invoice_opened_default_subtitle_label
        }
    }

    AnnecyTextCaption(
        text = stringResource(invoiceSubtextRes),
        type = CaptionType.CAPTION_150,
        modifier = Modifier.constrainAs(
            ref = subtitleRef,
            constrainBlock = {
                start.linkTo(
                    badgeRef.start
                )
                top.linkTo(
                    badgeRef.bottom
                )
            }
        ).resourceId("subTitleInvoice"),
        color = annecyColors.neutralDark02
    )

    // This is resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val attendedDescription =
        stringResource(R.string.invoice_value_content_description_obfuscated)
    // When masking is on, a placeholder string replaces the real value on screen.
    val invoiceValueTest = if (isObfuscatedValues)
        stringResource(R.string.obfuscated_current_balance)
    else creditCardModel.invoiceValue

    AnnecyHeading(
        text = invoiceValueTest,
        type = HeadingType.LG,
        modifier = Modifier
            .constrainAs(valueFieldRef) {
                top.linkTo(subtitleRef.bottom)
                start.linkTo(subtitleRef.start)
            }
            .semantics {
                // Only masked values get a custom description; otherwise the heading's visible
                // text is read aloud.
                if (isObfuscatedValues) {
                    contentDescription = attendedDescription
                }
            }
            .resourceId("headingInvoice"),
        color = invoiceSubtextColor
    )
}
