package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BodyField(
    modifier: Modifier,
    creditCardModel: CreditCardModel,
    onLinkClick: () -> Unit,
    isObfuscatedValues: Boolean
) {
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = false) {
            // Exposes test tags as Android resource ids so UI automation can find nodes such as
            // "linkInvoice". Descendants stay unmerged so each one keeps its own tag.
            testTagsAsResourceId = true
        }) {
        // Only status, labelStatus and link are constrained in this scope. The other references
        // are handed to the child contents as their anchors.
        val (title, link, description, amountTitle, bestBuyDate, statusIcon, status,
            labelStatus) = createRefs()

        val statusLabel = if (!creditCardModel.isClosed) {
            stringResource(id = AppStrings.string.invoice_badge_open_label)
        } else {
            stringResource(id = AppStrings.string.invoice_badge_close_label)
        }
        // Closed invoices use the alert palette for text and background so the state stands out.
        val statusTextColor = if (creditCardModel.isClosed) {
            annecyColors.feedbackAlert03
        } else annecyColors.neutralDark02
        val statusBackgroundColor = if (creditCardModel.isClosed) {
            annecyColors.feedbackAlert01
        } else annecyColors.neutralLight02

        ConstraintLayout(modifier = Modifier
            .semantics(mergeDescendants = true) {
            }
            .constrainAs(status) {
                // Linking both top and bottom to the button centres the badge vertically on the
                // link row.
                top.linkTo(link.top)
                bottom.linkTo(link.bottom)
                start.linkTo(parent.start)
            }) {
            CreditCardInvoiceContent(
                customModifier = modifier,
                statusIcon = statusIcon,
                statusLabel = statusLabel,
                statusBackgroundColor = statusBackgroundColor,
                statusTextColor = statusTextColor,
                payment = creditCardModel,
                tertiaryButtonText = title,
                isHoverVisible = isObfuscatedValues,
                buttonHoverRef = description
            )
        }
        val minimumPayment = stringResource(id = AppStrings.string.credit_card_info_label_closed_prefix)
        // An open invoice shows the best purchase day, and a closed one shows the minimum payment.
        // String.format uses the device's default locale.
        val text = if (!creditCardModel.isClosed) {
            String.format(
                stringResource(id = AppStrings.string.invoice_description_label_open),
                creditCardModel.bestBuyDay
            )
        } else {
            String.format(
                stringResource(id = AppStrings.string.invoice_description_label_closed),
                creditCardModel.minimumPayment
            )
        }

        ConstraintLayout(modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .constrainAs(labelStatus) {
                top.linkTo(status.bottom)
                start.linkTo(parent.start)
                // Ending at the link's start keeps this block from running under the button.
                end.linkTo(link.start)
            }) {
            CreditCardInfoContent(
                label = minimumPayment,
                payment = creditCardModel,
                statusIcon = amountTitle,
                title = description,
                statusLabel = bestBuyDate,
                description = text
            )
        }

        AnnecyButton(modifier = Modifier
            .constrainAs(link) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            .semantics(mergeDescendants = false, properties = {
                testTagsAsResourceId = true
            })
            .resourceId("linkInvoice"),
            type = ButtonType.TERTIARY,
            iconPosition = ButtonIconPosition.RIGHT,
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            buttonText = stringResource(id = AppStrings.string.invoice_btn_tertiary_label),
            onClick = { onLinkClick() }
        )
    }
}
