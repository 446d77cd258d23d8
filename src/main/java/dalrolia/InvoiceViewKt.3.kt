package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.chart.AnnecyCharts
import com.ds.annecy.core_components.chart.ProgressEntry
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

var flowStateA: Int = 1

var flowStateB: Int = 0

@Composable
private fun InvoiceLimitsField(modifier: Modifier, creditCardModel: CreditCardModel, onLimitsClick: () -> Unit, isObfuscatedValues: Boolean, uiState: InvoiceViewState) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Available Limit
        Column(
            modifier = Modifier
                .align(Alignment.End)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            val invoiceLimitContentDescription = stringResource(id = AppStrings.StringResourceIds.invoice_limit_content_description)

            // Both the visible label and the merged content description use this text, so the
            // label and its spoken form always agree.
            val invoiceLimitText = if(creditCardModel.hasAvailableLimit){ stringResource(AppStrings.StringResourceIds.card_limit_available_label) } else {  stringResource(AppStrings.StringResourceIds.card_limit_unavailable_label) }

            // The limit description is put before the available/unavailable label for the screen
            // reader. With no available limit, both texts are drawn at half opacity.
            AnnecyText(
                modifier = Modifier
                    .resourceId("availableOrUnavailableLabelCreditCard")
                    .semantics { contentDescription = "$invoiceLimitContentDescription $invoiceLimitText" }
                    .alpha(if(creditCardModel.hasAvailableLimit) 1f else 0.5f),
                text = invoiceLimitText,
                style = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralDark02, fontSize = 14.sp),
                color = annecyColors.neutralDark02
            )

            val availableLimitValue = if (isObfuscatedValues) {
                stringResource(AppStrings.StringResourceIds.card_limit_available_obfuscated)
            } else {
                creditCardModel.availableLimit
            }

            val availabilityLimitObfuscatedContentDescription = stringResource(AppStrings.StringResourceIds.card_limit_content_description_obfuscated)

            AnnecyText(
                modifier = Modifier
                    .resourceId("availableLimitValueLabelCreditCard")
                    .padding(top = AnnecyDimens.spacingQuarck)
                    .semantics {
                        // The description is set only while values are hidden, so the placeholder
                        // string is not read aloud. Otherwise the visible amount is the spoken
                        // text.
                        if (isObfuscatedValues) {
                            contentDescription = availabilityLimitObfuscatedContentDescription
                        }
                    }
                    .alpha(if(creditCardModel.hasAvailableLimit) 1f else 0.5f),
                text = availableLimitValue,
                style = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralDark02,
                                        fontSize = 16.sp,
                                        textDecoration = if(creditCardModel.hasAvailableLimit) TextDecoration.None else TextDecoration.LineThrough
                ),
                color = annecyColors.neutralDark02
            )
        }

        // Used Limit Steps
        Box(
            modifier = Modifier
                .padding(top = AnnecyDimens.spacingNano)
        ){
            // The bar has a single entry: usedLimit drawn against totalLimitValue. Its background
            // turns to the danger colour when no limit is available.
            AnnecyCharts.StackedBar(
                modifier = Modifier
                    .resourceId("limitsProgressCreditCard")
                    .fillMaxWidth(),
                entries = listOf(
                    ProgressEntry(
                        value = creditCardModel.usedLimit,
                        label = "",
                        color = annecyColors.brandHighlightPure
                    )
                ),
                fillMaxWidth = true,
                backgroundColor = if(creditCardModel.hasAvailableLimit) annecyColors.neutralLight03 else annecyColors.feedbackDanger03,
                progress = creditCardModel.totalLimitValue,
                barHeight = 8.dp,
                onAnimationFinished = {},
            )
        }

        // Edit Limit Action and Total Limit
        val limitEditButtonDescription = stringResource(id = AppStrings.StringResourceIds.invoice_change_limit_clickable_area_content_description)

        // The total limit follows the same hiding rule as the available limit. The formatted total
        // is passed into the label only when values are visible.
        val text = if (isObfuscatedValues) {
            stringResource(AppStrings.StringResourceIds.invoice_total_limit_text_label_obfuscated)
        } else {

                stringResource(
                    AppStrings.StringResourceIds.invoice_total_limit_text_label,
                    creditCardModel.totalLimitFormattedString
                )

        }
        val totalLimitObfuscatedContentDescription = stringResource(id = AppStrings.StringResourceIds.card_total_limit_content_description_obfuscated)

        // No top padding when the chevron button is present, and spacingXXXS otherwise.
        Row(
            modifier = Modifier
                .padding(
                    top = if (uiState.isLimitRaise()) {
                        AnnecyDimens.noneDp
                    } else {
                        AnnecyDimens.spacingXXXS
                    }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AnnecyText(
                modifier = Modifier
                    .resourceId("totalLimitLabelCreditCard")
                    .semantics {
                        // Same rule as the available limit: only the hidden state overrides what
                        // is spoken.
                        if (isObfuscatedValues) {
                            contentDescription = totalLimitObfuscatedContentDescription
                        }
                    }
                    .align(Alignment.CenterVertically),
                text = text,
                color = annecyColors.neutralDark02
            )
            // Without the limit-raise state, this row holds only the total limit text and offers
            // no click target.
            if (uiState.isLimitRaise()) {
                var limitsChevron = AnnecyIcons.outline.chevronright
                AnnecyButtonIcon(
                    modifier = Modifier
                        .resourceId("limitsChevronCreditCard")
                        .align(Alignment.CenterVertically),
                    image = AnnecyIcons.toPainter(limitsChevron),
                    content_description = limitEditButtonDescription,
                    onClick = { onLimitsClick() }
                )
            }
        }
    }
}
