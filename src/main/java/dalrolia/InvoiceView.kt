package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.annecySkeleton
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.chart.AnnecyCharts
import com.ds.annecy.core_components.chart.ProgressEntry
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val BTN_TAG = "buttonsInvoice"
private const val HEADING_TAG = "headingInvoice"
private const val SUB_TITLE_TAG = "subTitleInvoice"
private const val DESCRIPTION_TAG = "descriptionInvoice"
private const val DATE_TAG = "dateInvoice"
private const val ERROR_CARD_TAG = "errorInvoice"
private const val SHIMMER_CARD_TAG = "shimmerInvoice"
private const val LINK_TAG = "linkInvoice"
private const val BADGE_TAG = "br.com.cysanex.dalrolia.commons:id/badgeInvoice"
private const val TOTAL_LIMIT_LABEL_TAG = "totalLimitLabelCreditCard"
private const val LIMITS_PROGRESS_TAG = "limitsProgressCreditCard"
private const val AVAILABLE_LIMIT_VALUE_TAG = "availableLimitValueLabelCreditCard"
private const val AVAILABLE_OR_UNAVAILABLE_TAG = "availableOrUnavailableLabelCreditCard"
private const val LIMITS_CHEVRON_TAG = "limitsChevronCreditCard"
private var stateCounter = 1
private var stateIndex = 0

private const val PROGRESS_BAR_HEIGHT = 8
private const val HEIGHT_SHIMMER = 28
private const val FONT_SIZE_16 = 16
private const val FONT_SIZE_14 = 14
private const val HALF_FLOAT = 0.5
private const val OPACITY_DEFAULT = 1f
private const val OPACITY_BLOCKED = 0.5f

@Composable
fun InvoiceView(
    viewModel: InvoiceViewModel = hiltViewModel(),
    creditCardModel: CreditCardModel,
    isObfuscatedValues: Boolean,
) {
    // The effect is keyed on creditCardModel, so its block runs on first composition and again
    // whenever a model that is not equal to the previous one is passed in; a caller that supplies
    // real data never triggers a load from here.
    LaunchedEffect(creditCardModel) {
        // An empty model means no card data was passed in
        if (creditCardModel == CreditCardModel()) {
            // The error card's reload button dispatches this same action, so a first load and a
            // retry go through the same path in the view model.
            viewModel.dispatch(InvoiceAction.LoadInvoice)
        }
    }

    // collectAsState turns the view model's state stream into Compose state, so every new state
    // value recomposes this function and re-evaluates the branch below.
    val state by viewModel.uiState.collectAsState()

    // Branch order matters: isLoading is checked before isError, so a state with both flags set
    // shows the shimmer, and content is drawn only when neither flag is set.
    when {
        state.isLoading -> {
            InvoiceCardShimmer()
        }

        state.isError -> {
            InvoiceCardError(
                uiState = state,
                viewModel = viewModel
            )
        }

        else -> {
            // A non-default model held in state wins over the caller's. For example, if the caller
            // passes a filled model, no load is dispatched and state keeps the default model, so
            // the caller's model is shown. If the caller passes an empty model, the load fills
            // state and that model replaces it.
            val finalCreditCardModel = when {
                state.creditCardModel != CreditCardModel() -> state.creditCardModel
                else -> creditCardModel
            }
            // The callbacks map to actions as follows: link click to Dismiss, installment to
            // Retry, payment to Select and the limits chevron to Back. Check the view model's
            // handling of the matching action before changing either side.
            val finalOnPrimaryAction = { viewModel.dispatch(InvoiceAction.Dismiss) }
            val finalOnSecondaryAction = { viewModel.dispatch(InvoiceAction.Retry) }
            val finalOnTertiaryAction = { viewModel.dispatch(InvoiceAction.Select) }
            val finalOnQuaternaryAction = { viewModel.dispatch(InvoiceAction.Back) }

            InvoiceViewContent(
                model = finalCreditCardModel,
                isObfuscatedValues = isObfuscatedValues,
                onLinkClick = finalOnPrimaryAction,
                onInstallmentClick = finalOnSecondaryAction,
                onPaymentClick = finalOnTertiaryAction,
                onLimitsClick = finalOnQuaternaryAction,
                state = state
            )
        }
    }

}

// Lays out the invoice content: card summary, action buttons and limits section.
@Composable
fun InvoiceViewContent(
    model: CreditCardModel,
    isObfuscatedValues: Boolean,
    onLinkClick: () -> Unit,
    onInstallmentClick: () -> Unit,
    onPaymentClick: () -> Unit,
    onLimitsClick: () -> Unit,
    state: InvoiceViewState
) {
    // Only the top corners are rounded, the same shape the error and shimmer cards use, so the
    // card outline stays the same when the state switches.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = annecyColors.neutralLightPure,
                shape = RoundedCornerShape(
                    topStart = AnnecyDimens.spacingXXXS,
                    topEnd = AnnecyDimens.spacingXXXS
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The body holds the open/closed badge, the description text and the link button that
        // triggers onLinkClick.
        BodyField(
            modifier = Modifier.padding(
                top = AnnecyDimens.spacingQuarck,
                end = AnnecyDimens.spacingXXXS
            ),
            creditCardModel = model,
            isObfuscatedValues = isObfuscatedValues,
            onLinkClick = { onLinkClick() }
        )

        // Buttons draws nothing when model.hasPaymentButtons is false, and this padding is applied
        // only to the group, so the spacing disappears along with it.
        Buttons(
            modifier = Modifier.padding(
                top = AnnecyDimens.spacingNano
            ),
            model = model,
            onInstallmentClick = { onInstallmentClick() },
            onPaymentClick = { onPaymentClick() }
        )

        // The limits section is drawn for every model, whether the invoice is open or closed.
        InvoiceLimitsField(
            creditCardModel = model,
            isObfuscatedValues = isObfuscatedValues,
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                end = AnnecyDimens.spacingXXXS
            ),
            onLimitsClick = { onLimitsClick() },
            uiState = state
        )
    }
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BodyField(
    modifier: Modifier,
    creditCardModel: CreditCardModel,
    onLinkClick: () -> Unit,
    isObfuscatedValues: Boolean
) {
    // Setting testTagsAsResourceId on this subtree exposes test tags as resource ids to UI
    // automation tools.
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        }) {
        // Several of these references are not constrained here but are passed into the child
        // content composables, which place their own pieces with them.
        val (title, link, description, amountTitle, bestBuyDate, statusIcon, status,
            labelStatus) = createRefs()

        // The label, the text color and the background all switch on isClosed: an open invoice
        // uses neutral colors and a closed one uses alert colors. The text color is passed below
        // as the badge border color.
        val statusLabel = if (!creditCardModel.isClosed) {
            stringResource(id = R.string.invoice_badge_open_label)
        } else {
            stringResource(id = R.string.invoice_badge_close_label)
        }
        val statusTextColor = if (creditCardModel.isClosed) {
            annecyColors.feedbackAlert03
        } else annecyColors.neutralDark02
        val statusBackgroundColor = if (creditCardModel.isClosed) {
            annecyColors.feedbackAlert01
        } else annecyColors.neutralLight02

        // Linking both top and bottom to the link button centers the badge block vertically on the
        // button's row. mergeDescendants makes accessibility read the block as a single node.
        ConstraintLayout(modifier = Modifier
            .semantics(mergeDescendants = true) {
            }
            .constrainAs(status) {
                top.linkTo(link.top)
                bottom.linkTo(link.bottom)
                start.linkTo(parent.start)
            }) {
            // The outer modifier, which already carries fillMaxWidth and padding, is passed
            // through to the child.
            CreditCardInvoiceContent(
                modifier = modifier,
                badgeRef = statusIcon,
                badgeLabel = statusLabel,
                badgeBackgroundColor = statusBackgroundColor,
                badgeBorderColor = statusTextColor,
                creditCardModel = creditCardModel,
                subtitleRef = title,
                isObfuscatedValues = isObfuscatedValues,
                valueFieldRef = description
            )
        }
        // This prefix is passed as datePrefix in both the open and the closed case.
        val minimumPayment = stringResource(id = R.string.credit_card_info_label_closed_prefix)
        // An open invoice formats its description with bestBuyDay and a closed one with
        // minimumPayment. String.format uses the default locale for any number formatting.
        val text = if (!creditCardModel.isClosed) {
            String.format(
                stringResource(id = R.string.invoice_description_label_open),
                creditCardModel.bestBuyDay
            )
        } else {
            String.format(
                stringResource(id = R.string.invoice_description_label_closed),
                creditCardModel.minimumPayment
            )
        }

        // The block sits under the badge block and ends at the link button's start, so the
        // description cannot run underneath the button.
        ConstraintLayout(modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .constrainAs(labelStatus) {
                top.linkTo(status.bottom)
                start.linkTo(parent.start)
                end.linkTo(link.start)
            }) {
            // CreditCardInfoContent returns a function that the trailing parentheses invoke
            // immediately. onHelpersChanged receives an empty lambda, so any change it reports is
            // ignored here.
            CreditCardInfoContent(
                scope = this,
                onHelpersChanged = {},
                datePrefix = minimumPayment,
                creditCardModel = creditCardModel,
                dateFieldRef = amountTitle,
                valueFieldRef = description,
                descriptionRef = bestBuyDate,
                description = text
            )()
        }

        // The link button is pinned to the top end, and both the badge block and the description
        // block are constrained against it, so moving it moves them too.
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
            text = stringResource(id = R.string.invoice_btn_tertiary_label),
            onClick = { onLinkClick() }
        )
    }
}

// Payment and installment buttons of the invoice card, shown only when the card has payment buttons.
@Composable
private fun Buttons(
    modifier: Modifier,
    model: CreditCardModel,
    onInstallmentClick: () -> Unit,
    onPaymentClick: () -> Unit
) {
    // enablePaymentButton only disables the primary payment button; the installment button stays
    // clickable whenever the group is shown.
    if (model.hasPaymentButtons) {
        AnnecyButtonGroup(
            modifier = modifier.resourceId("buttonsInvoice"),
            textPrimary = stringResource(id = R.string.invoice_payment_btn_label),
            textSecondary = stringResource(id = R.string.invoice_installment_btn_label),
            size = ButtonSizes.MD,
            orientation = GroupOrientation.Horizontal,
            primaryActionIsEnabled = model.enablePaymentButton,
            onClickPrimary = { onPaymentClick() },
            onClickSecondary = { onInstallmentClick() }
        )
    }
}

// Error card shown in place of the invoice when loading it failed; it lets the user reload.
@Composable
private fun InvoiceCardError(
    uiState: InvoiceViewState,
    viewModel: InvoiceViewModel
) {
    // The single child has empty constraints, so ConstraintLayout places it at the top start.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = annecyColors.neutralLightPure,
                shape = RoundedCornerShape(
                    topStart = AnnecyDimens.spacingXXXS,
                    topEnd = AnnecyDimens.spacingXXXS
                )
            )
    ) {
        val errorInvoiceRef = createRef()

        // The attempt count and exception come from state, and reload dispatches LoadInvoice. The
        // view model's next state then sends InvoiceView back through its loading and error
        // branches.
        ErrorWithReloadCard(
            reloadingAttempt = uiState.loadingAttempt,
            reloadingException = uiState.loadingException,
            onReloadingClick = { viewModel.dispatch(InvoiceAction.LoadInvoice) },
            withBorder = true,
            modifier = Modifier
                .constrainAs(errorInvoiceRef) {}
                .resourceId("errorInvoice")
        )
    }
}

// Shimmer placeholder for the invoice card: three skeleton blocks in a ConstraintLayout.
@Composable
private fun InvoiceCardShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("shimmerInvoice")
            .background(
                color = annecyColors.neutralLightPure,
                shape = RoundedCornerShape(
                    topStart = AnnecyDimens.spacingXXXS,
                    topEnd = AnnecyDimens.spacingXXXS,
                )
            )
    ) {
        // The three skeleton boxes are chained vertically, each top linked to the previous box's
        // bottom.
        val (valueSection, info, divider1) = createRefs()
        Box(
            modifier = Modifier
                .annecySkeleton(true)
                .height(28.dp)
                .constrainAs(valueSection) {
                    top.linkTo(parent.top)
                }
        )

        Box(
            modifier = Modifier
                .annecySkeleton(true)
                .height(28.dp)
                .constrainAs(info) {
                    top.linkTo(valueSection.bottom)
                }
        )

        // fillMaxWidth(0.5f) makes the last bar half the card's width, giving the placeholder a
        // ragged last line.
        Box(
            modifier = Modifier
                .annecySkeleton(true)
                .height(28.dp)
                .fillMaxWidth(0.5f)
                .constrainAs(divider1) {
                    top.linkTo(info.bottom)
                }
        )
    }
}

var flowStateA: Int = 1

var flowStateB: Int = 0

/**
 * Builds the limits area in three parts. The available-limit label and value are aligned to the
 * end. A bar shows the used limit against the total. A final row holds the total-limit text and,
 * during a limit raise, a chevron that triggers onLimitsClick.
 */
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
            // This description is prefixed to the visible label, so a screen reader announces
            // both, for example the description followed by the available or unavailable label.
            val invoiceLimitContentDescription = stringResource(id = R.string.invoice_limit_content_description)

            val invoiceLimitText = if(creditCardModel.hasAvailableLimit){ stringResource(R.string.card_limit_available_label) } else {  stringResource(R.string.card_limit_unavailable_label) }

            // Alpha drops to 0.5 when hasAvailableLimit is false, and the value text below applies
            // the same rule so the label and amount fade together.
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
                stringResource(R.string.card_limit_available_obfuscated)
            } else {
                creditCardModel.availableLimit
            }

            val availabilityLimitObfuscatedContentDescription = stringResource(R.string.card_limit_content_description_obfuscated)

            // When no limit is available, the amount is drawn faded and struck through.
            AnnecyText(
                modifier = Modifier
                    .resourceId("availableLimitValueLabelCreditCard")
                    .padding(top = AnnecyDimens.spacingQuarck)
                    .semantics {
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
            AnnecyCharts.StackedBar(
                modifier = Modifier
                    .resourceId("limitsProgressCreditCard")
                    .fillMaxWidth(),
                entries = listOf(
                    ProgressEntry(
                        value = creditCardModel.usedLimit,
                        tag = "",
                        background = annecyColors.brandHighlightPure
                    )
                ),
                backgroundColor = if(creditCardModel.hasAvailableLimit) annecyColors.neutralLight03 else annecyColors.feedbackDanger03,
                maxValue = creditCardModel.totalLimitValue,
                barHeight = 8.dp,
                onValueError = {},
            )
        }

        // Edit Limit Action and Total Limit
        val limitEditButtonDescription = stringResource(id = R.string.invoice_change_limit_clickable_area_content_description)

        val text = if (isObfuscatedValues) {
            stringResource(R.string.invoice_total_limit_text_label_obfuscated)
        } else {

                stringResource(
                    R.string.invoice_total_limit_text_label,
                    creditCardModel.totalLimitFormattedString
                )

        }
        val totalLimitObfuscatedContentDescription = stringResource(id = R.string.card_total_limit_content_description_obfuscated)

        // The top padding is removed when isLimitRaise is true, the case where the chevron is
        // shown, and is spacingXXXS otherwise.
        Row(
            modifier = Modifier
                .padding(
                    top = if (uiState.isLimitRaise) {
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
                        if (isObfuscatedValues) {
                            contentDescription = totalLimitObfuscatedContentDescription
                        }
                    }
                    .align(Alignment.CenterVertically),
                text = text,
                color = annecyColors.neutralDark02
            )
            // The chevron appears only while uiState.isLimitRaise is true. Its click calls
            // onLimitsClick, which InvoiceView maps to the Back action.
            if (uiState.isLimitRaise) {
                var limitsChevron = AnnecyIcons.outline.chevronright
                AnnecyButtonIcon(
                    modifier = Modifier
                        .resourceId("limitsChevronCreditCard")
                        .align(Alignment.CenterVertically),
                    icon = AnnecyIcons.toPainter(limitsChevron),
                    contentDescription = limitEditButtonDescription,
                    onClick = { onLimitsClick() }
                )
            }
        }
    }
}
