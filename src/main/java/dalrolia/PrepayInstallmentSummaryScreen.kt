/*
 * Renders the prepay-installment summary step and connects it to its view model. The screen
 * collects uiState and reacts to one-shot results from model.screen by showing or hiding three
 * overlays. It composes two bottom sheets, a status sheet and a scrollable list of summary rows
 * above a fixed bar. User actions travel back as InstallmentSheetAction values through
 * model.dispatch. Each access$ bridge forwards to a private composable and updates the shared
 * flowCounter and flowSeed with add-a-constant arithmetic, and readSummaryState does the same with
 * stateCounter around each state read; some bridges and readSummaryState throw
 * NullPointerException when their computed value is odd.
 */
@file:JvmName("PrepayInstallmentSummaryScreenKt")
@file:Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO", "FunctionName")

package dalrolia

import androidx.compose.runtime.Composer
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PrepayInstallmentSummaryState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentSummaryResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentSummaryViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.ds.annecy.core_components.annecy_fixedbar.AnnecyFixedBar
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.utils.annecyTheme
import androidx.compose.ui.semantics.semantics
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet
import com.ds.annecy.core_components.utils.AnnecyDivider
import androidx.compose.foundation.clickable
import com.ds.annecy.core_components.annecy_info.AnnecyInfo
import androidx.compose.runtime.State

/**
 * CURRENT_STEP and TOTAL_STEP hold the same 3 and 4 that the step indicator text and
 * appState.changeStep receive as literals.
 */
private const val CURRENT_STEP = 3
private const val MINIMUM_INSTALLMENT_QUANTITY = 1
private const val PREVIEW_VALUE = 200.0
private const val TOTAL_STEP = 4

// Control-flow counters updated by every bridge function; their parity decides
// whether a bridge throws after forwarding.
@JvmField
var flowCounter: Int = 0

/**
 * The starting value 1 is what the first bridge that reads flowSeed adds its constant to.
 */
@JvmField
var flowSeed: Int = 1

/**
 * Forwards to AnticipateMonthsSummaryItem; composer and changed are accepted but not used.
 */
@Composable
fun `access$AnticipateMonthsSummaryItem`(
    months: String,
    onEvent: (InstallmentSheetAction) -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowSeed
    val common = seed and 0x27
    val carry = ((seed xor 0x27) or common) shl 1
    val negated = -((seed or 0x27) and common.inv())
    // The bit terms cancel to seed + 0x27, since (a or b) shl 1 minus (a xor b) equals a + b; with
    // flowSeed at 1 this gives 40, stored in flowCounter as 40, with parity 0.
    val next = (carry xor negated) + ((negated and carry) shl 1)
    flowCounter = next % 128
    val parity = next % 2
    AnticipateMonthsSummaryItem(months, onEvent)
    // The test runs after the forwarded call returns, so an odd sum such as seed 2 (sum 41) still
    // emits the row before throwing; a negative sum also counts as odd because Kotlin's % keeps
    // the sign.
    if (parity != 0) {
        throw NullPointerException()
    }
}

/**
 * Forwards positionally, so onDismiss becomes the sheet's onConfirmClick; composer and changed are
 * unused.
 */
@Composable
fun `access$AnticipationPeriodBottomSheet`(
    state: OverlayState,
    selectedPeriod: Int,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowCounter
    val flipped = seed xor 0x7b
    // (-flipped).inv() equals flipped - 1, so the expression reduces to seed + 0x7b; from
    // flowCounter 0 that is 123, stored in flowSeed.
    val next = (((seed and 0x7b) or flipped) shl 1) - (-flipped).inv() - 1
    flowSeed = next % 128
    val parity = next % 2
    AnticipationPeriodBottomSheet(state, selectedPeriod, onDismiss)
    val after = flowSeed
    val common = after and 0x25
    val sum = -(-(after or 0x25))
    // common plus (after or 0x25) is after + 0x25; continuing the example, 123 + 37 = 160, so
    // flowCounter becomes 32 and the even result lets the call return.
    val result = (common and sum) + (sum or common)
    flowCounter = result % 128
    if (result % 2 != 0) {
        throw NullPointerException()
    }
}

/**
 * Forwards to DescriptionSummaryItem and never throws, but both counters are still advanced.
 */
@Composable
fun `access$DescriptionSummaryItem`(description: String, composer: Composer, changed: Int) {
    val unused = 2 % 2
    // With flowSeed at 1, flowCounter becomes 26.
    val next = flowSeed + 25
    flowCounter = next % 128
    val parity = next % 2
    DescriptionSummaryItem(description)
    val after = flowCounter
    val toggled = (after and (0xd).inv()) or (after.inv() and 0xd)
    val doubled = -(-((after and 0xd) shl 1))
    // toggled plus doubled equals after + 13, so flowCounter 26 leaves 39 in flowSeed.
    val result = ((toggled or doubled) shl 1) - (doubled xor toggled)
    flowSeed = result % 128
    val resultParity = result % 2
}

@Composable
fun `access$DiscountSummaryItem`(discount: String, composer: Composer, changed: Int) {
    val unused = 2 % 2
    val seed = flowSeed
    val common = seed and 0x45
    val merged = (seed xor 0x45) or common
    // (seed and 0x45) + (seed or 0x45) is seed + 69; flowSeed 1 gives flowCounter 70.
    val next = (common and merged) + (merged or common)
    flowCounter = next % 128
    val parity = next % 2
    DiscountSummaryItem(discount)
    val after = flowCounter
    val toggled = (after and 5.inv()) or (after.inv() and 5)
    val doubled = (after and 5) shl 1
    // after xor 5 plus the shifted common bits is after + 5, so 70 becomes 75 in flowSeed.
    val result = (toggled xor doubled) + ((doubled and toggled) shl 1)
    flowSeed = result % 128
    if (result % 2 == 0) {
        val dummy = 54 / 0
    }
}

@Composable
fun `access$InstallmentCurrentInvoiceBottomSheet`(
    state: OverlayState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowSeed
    // The inner term is seed + 0x76, and -2 minus its inverse gives that term minus 1, i.e. seed +
    // 117; flowSeed 1 yields 118.
    val next = -2 - (((seed or 0x76) shl 1) - (seed xor 0x76)).inv()
    flowCounter = next % 128
    val parity = next % 2
    // Positional call: onDismiss lands in the sheet's onShowStatus parameter.
    InstallmentCurrentInvoiceBottomSheet(state, onPrimaryAction, onSecondaryAction, onDismiss)
    if (parity != 0) {
        val dummy = 11 / 0
    }
    // Continuing the example, 118 + 107 = 225, stored in flowSeed as 97.
    val after = flowCounter + 107
    flowSeed = after % 128
    val afterParity = after % 2
}

/**
 * Reads flowCounter but writes flowSeed twice, so only the second value (flowCounter + 89, modulo
 * 128) survives; it never throws.
 */
@Composable
fun `access$PrepayInstallmentSummaryContent`(
    state: PrepayInstallmentSummaryState,
    onEvent: (InstallmentSheetAction) -> Unit,
    composer: Composer,
    changed: Int
) {
    val unused = 2 % 2
    val seed = flowCounter
    val common = seed and 0x2b
    val carry = ((seed xor 0x2b) or common) shl 1
    val negated = -((seed or 0x2b) and common.inv())
    // Equals seed + 0x2b; from flowCounter 0 the first write is 43.
    val next = ((carry or negated) shl 1) - (negated xor carry)
    flowSeed = next % 128
    val parity = next % 2
    PrepayInstallmentSummaryContent(state, onEvent)
    val after = flowCounter
    // after rereads flowCounter, which this bridge has not changed, so the example gives 0 + 89 =
    // 89.
    val result = (after xor 0x59) + ((after and 0x59) shl 1)
    flowSeed = result % 128
    val resultParity = result % 2
}

@Composable
fun `access$SummaryItem`(title: String, value: String, composer: Composer, changed: Int) {
    val unused = 2 % 2
    val seed = flowSeed
    val common = seed and 1
    val merged = (seed xor 1) or common
    // Reduces to seed + 1; flowSeed 1 gives flowCounter 2.
    val next = (common xor merged) + ((merged and common) shl 1)
    flowCounter = next % 128
    val parity = next % 2
    SummaryItem(title, value)
    if (parity != 0) {
        val dummy = 49 / 0
    }
}

/**
 * The view model defaults to a Hilt-provided instance, and onNavigate receives the route of each
 * OnNavigate result.
 */
@Composable
fun PrepayInstallmentSummaryScreen(
    model: PrepayInstallmentSummaryViewModel = hiltViewModel(),
    onNavigate: (String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // State holds the last emitted summary.
    val uiState =
        model.uiState.collectAsStateWithLifecycle()
    // The overlay states are remembered so visibility survives recomposition; every display() call
    // here comes from the result collector below.
    val anticipationOverlayState = rememberOverlayState()
    val installmentInvoiceOverlayState = rememberOverlayState()
    val prepayInstallmentStatusOverlayState = rememberOverlayState()
    val appState = LocalAppState.current

    // Keyed on Unit, so the step is set once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        appState.changeStep(3)
    }

    // Collection restarts if model.screen returns a different flow instance; each emission is
    // handled once as it arrives.
    LaunchedEffect(model.screen) {
        model.screen.collect { screen ->
            when (screen) {
                is PrepayInstallmentSummaryResult.OnNavigate -> onNavigate(screen.route)

                PrepayInstallmentSummaryResult.OnShowAnticipationBottomSheet -> {
                    anticipationOverlayState.display()
                }

                PrepayInstallmentSummaryResult.SummaryPlaceholderEvent -> {
                    prepayInstallmentStatusOverlayState.display()
                }

                PrepayInstallmentSummaryResult.OnShowInstallmentCurrentInvoiceBottomSheet -> {
                    installmentInvoiceOverlayState.display()
                }

                // An idle result closes only the current-invoice sheet; the other two overlays
                // close through their own dismiss handling.
                PrepayInstallmentSummaryResult.SummaryIdleEvent -> {
                    installmentInvoiceOverlayState.hide()
                }
            }
        }
    }

    // The sheets are always composed; whether they show depends only on their OverlayState.
    InstallmentCurrentInvoiceBottomSheet(
        state = installmentInvoiceOverlayState,
        onPrimaryClick = { model.dispatch(InstallmentSheetAction.ConfirmAction) },
        onSecondaryClick = { model.dispatch(InstallmentSheetAction.ReloadAction) },
        onShowStatus = { model.dispatch(InstallmentSheetAction.ShowStatusBottomSheet) }
    )

    // readSummaryState is called three times per composition, and each call rewrites stateCounter
    // and may throw.
    val summary =
        readSummaryState(uiState).prepaySummary
    // quantity chooses between the single-installment and general message of the anticipation
    // sheet.
    val quantity = summary?.installmentQuantity.orZero()

    // Confirming this sheet dispatches CancelAction.
    AnticipationPeriodBottomSheet(
        anticipationOverlayState,
        quantity,
        onConfirmClick = { model.dispatch(InstallmentSheetAction.CancelAction) })

    // Lists the summary's installments, or an empty list when the summary or its installments are
    // null.
    InstallmentStatusBottomSheet(
        overlayState = prepayInstallmentStatusOverlayState,
        installments = readSummaryState(uiState).prepaySummary?.installments.orEmpty(),
    )

    // Passing dispatch lets row clicks and the fixed-bar button reach the view model.
    PrepayInstallmentSummaryContent(
        state = readSummaryState(uiState),
        onAction = model::dispatch,
    )
}

/**
 * A weighted scrolling column sits above the fixed bar, so the bar stays at the bottom while the
 * rows scroll.
 */
@Composable
private fun PrepayInstallmentSummaryContent(
    state: PrepayInstallmentSummaryState,
    onAction: (InstallmentSheetAction) -> Unit
) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val prepaySummary = state.prepaySummary
    // Formats the absolute value with the summary's currency, so a value of -150 is shown as 150;
    // a missing summary, prepayValue or value yields an empty string.
    val valuePrepay = prepaySummary?.prepayValue?.let {
        it.value?.abs()?.toFormatCurrency(it.currency) ?: ""
    } ?: ""
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The step indicator text gets 3 and 4 as format arguments.
            val stepText = stringResource(
                R.string.prepay_installment_step, 3, 4
            )
            val automaticPrefix = stringResource(R.string.prepay_installment_summary_title)
            PrepayInstallmentStepIndicator(
                modifier = Modifier
                    .padding(
                        start = ThemeDimens.SPACING_16DP,
                        top = ThemeDimens.SPACING_24DP,
                        end = ThemeDimens.SPACING_16DP
                    ),
                stepText = stepText,
                title = automaticPrefix
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_24DP))

            AnnecyInlineMessage(
                modifier = Modifier
                    .padding(horizontal = ThemeDimens.SPACING_16DP)
                    .clearAndSetSemantics {
                        // context.getString is needed because this semantics block is not
                        // composable and cannot call stringResource; the cleared semantics replace
                        // the visible message with the accessibility wording.
                        contentDescription = context.getString(
                            R.string.prepay_installment_accessibility_summary_info_message
                        )
                    },
                message = stringResource(R.string.prepay_installment_summary_info_message)
            )

            Spacer(modifier = Modifier.height(ThemeDimens.SPACING_8DP))

            // Null summary fields fall back to empty strings, so every row is still shown.
            DescriptionSummaryItem(prepaySummary?.description ?: "")
            SummaryItem(
                label = stringResource(R.string.prepay_installment_summary_prepay_installments),
                description = prepaySummary?.installmentQuantity?.toString() ?: ""
            )
            AnticipateMonthsSummaryItem(
                months = prepaySummary?.prepayInstallmentPeriod ?: "",
                onSendAction = onAction
            )
            SummaryItem(
                label = stringResource(R.string.prepay_installment_summary_prepay_amount),
                description = valuePrepay
            )
            // Like valuePrepay, this takes the absolute value; a null at any step becomes an empty
            // amount inside the discount format string.
            val valueDiscount = prepaySummary?.discount?.let {
                it.value?.abs()?.toFormatCurrency(it.currency)
            }
            DiscountSummaryItem(valueDiscount ?: "")
        }

        AnnecyFixedBar(
            headline = stringResource(R.string.prepay_installment_summary_prepay_amount),
            headlineStyle = annecyTheme.body100,
            supportText = "$valuePrepay",
            supportTextStyle = annecyTheme.headingSM.copy(color = annecyTheme.colors.brandHighlightPure),
            buttonLabel = stringResource(R.string.continue_label),
            onClick = remember(onAction) {
                {
                    onAction(InstallmentSheetAction.RetryAction)
                }
            }
        )
    }
}

/**
 * Shows the discount caption and the amount wrapped in its format string, in the positive feedback
 * color; mergeDescendants makes accessibility read both as one node.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun DiscountSummaryItem(discount: String) {
    Column(
        modifier = Modifier
            .padding(SpacingTokens.SPACING_16DP)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyTextCaption(
            text = stringResource(
                R.string.prepay_installment_summary_prepay_discount
            )
        )
        AnnecyBody(
            text = stringResource(
                R.string.prepay_installment_summary_prepay_discount_amount,
                discount
            ),
            bodyType = BodyType.BODY_120_HIGHLIGHT,
            color = annecyColors.feedbackPositive03
        )
    }
}

// Bottom sheet shown for the installment current invoice: a header, a content with the message and
// status link, and a footer with the primary and secondary buttons.
@Composable
internal fun InstallmentCurrentInvoiceBottomSheet(
    state: OverlayState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onShowStatus: () -> Unit
) {
    val headerTitle = stringResource(
        R.string.prepay_installment_summary_prepay_installment_current_invoice_title
    )
    val dialogMessage = stringResource(
        R.string.prepay_installment_summary_prepay_installment_current_invoice_message
    )
    val primaryButton = stringResource(
        R.string.prepay_installment_summary_prepay_installment_current_invoice_positive_button
    )
    val secondaryButton = stringResource(
        R.string.prepay_installment_summary_prepay_installment_current_invoice_negative_button
    )
    val checkStatus = stringResource( R.string.prepay_installment_quantity_screen_check_status_link)

    // Dismissing hides the sheet through the same state that the screen's collector shows it with.
    AnnecyBottomSheet(
        modifier = Modifier,
        state = state,
        onDismissListener = { state.hide() }
    ) {
        header(headerTitle, false)

        contentBased {
            InstallmentSummaryColumnContent(
                message = dialogMessage,
                installmentStatus = checkStatus,
                onShowStatus = onShowStatus
            )
        }

        footer(true) {
            // The buttons receive the overlay state as well as the click handlers.
            InstallmentButtonsContent(
                primaryButtonText = primaryButton,
                secondaryButtonText = secondaryButton,
                onPrimaryClick = onPrimaryClick,
                overlayState = state,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}

/**
 * Shows the product caption and description, then a padded divider outside the column; TalkBack
 * reads the description through descriptionForAccessibility instead of the raw text.
 */
@Composable
private fun DescriptionSummaryItem(description: String) {
    Column(
        modifier = Modifier
            .padding(ThemeDimens.SPACING_16DP)
            .semantics {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyTextCaption(
            stringResource(R.string.prepay_installment_summary_product),
            modifier = Modifier
        )
        AnnecyBody(
            description,
            bodyType = BodyType.BODY_120_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemanticsForTalkBack {
                contentDescription = description.descriptionForAccessibility()
            }
        )
    }

    // componente separador
    AnnecyDivider(true, modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_16DP))
}

/**
 * A generic caption-and-value row followed by a divider, used here for the installment count and
 * the prepay amount.
 */
@Composable
private fun SummaryItem(
    label: String,
    description: String
) {
    Column(
        modifier = Modifier
            .padding(all = SpacingTokens.SPACING_16DP)
            // Label and value are read out as a single accessibility node
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyTextCaption(label, modifier = Modifier)
        AnnecyBody(description, bodyType = BodyType.BODY_120_HIGHLIGHT, modifier = Modifier)
    }
    AnnecyDivider(true, modifier = Modifier.padding(horizontal = SpacingTokens.SPACING_16DP))
}

// This part of the file holds the private composable that draws the anticipated-months
// summary row: its accessibility description, its click action, the info block and a divider.
// It also declares two top-level counters.
@JvmField
var InstallmentState = 0

@JvmField
var listDataRemainingClean = 1

/**
 * The whole row and its info element both send SkipAction, so either tap reaches the view model
 * the same way.
 */
@Composable
private fun AnticipateMonthsSummaryItem(
    months: String,
    onSendAction: (InstallmentSheetAction) -> Unit
) {
    val monthsText = stringResource(
        R.string.prepay_installment_accessibility_summary_anticipated_months,
        months
    )

    Column(
        modifier = Modifier
            .padding(ThemeDimens.SPACING_16DP)
            .clickable { onSendAction(InstallmentSheetAction.SkipAction) }
            .clearAndSetSemanticsForTalkBack { contentDescription = monthsText },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyInfo(
            modifier = Modifier.clearAndSetSemantics { },
            text = stringResource(R.string.prepay_installment_summary_prepay_month),
            textStyle = annecyTheme.caption100.copy(
                color = annecyColors.neutralDark02,
            ),
            onClick = {
                onSendAction(InstallmentSheetAction.SkipAction)
            }
        )
        AnnecyBody(
            text = months,
            bodyType = BodyType.BODY_120_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemantics { },
            color = annecyColors.neutralDark03,
        )
    }
    AnnecyDivider(
        true,
        modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_16DP)
    )
}

/**
 * Explains the anticipation period for prepayInstallmentNumber installments.
 */
@Composable
private fun AnticipationPeriodBottomSheet(
    state: OverlayState,
    prepayInstallmentNumber: Int,
    onConfirmClick: () -> Unit
) {

    // Exactly 1 picks the single-installment string; 0 or 2 and above use the general message,
    // each with the number as format argument.
    val isSingle = prepayInstallmentNumber == 1
    val modifier: Modifier = Modifier.fillMaxSize()
    val dismissAction = { state.hide() }

    val title = stringResource(id = R.string.prepay_installment_summary_prepay_anticipation_period_title)

    val message = if (isSingle) {
        stringResource(
            id = R.string.prepay_installment_summary_prepay_anticipation_period_message_single_installment,
            formatArgs = arrayOf(
                prepayInstallmentNumber
            )
        )
    } else {
        stringResource(
            id = R.string.prepay_installment_summary_prepay_anticipation_period_message,
            formatArgs = arrayOf(
                prepayInstallmentNumber
            )
        )
    }

    val buttonText = stringResource(id = R.string.ok_understood)

    AnnecyBottomSheet(
        modifier = modifier,
        state = state,
        onDismissListener = dismissAction,
        builder = {
            header(
                text = title,
                closeButtonIsVisible = false
            )
            contentBased {
                AnticipationPeriodMessageContent(
                    message = message
                )
            }
            footer(true) {
                // PrepayButtonContent returns a function value, which the trailing () invokes
                // inside the footer.
                PrepayButtonContent(
                    buttonText = buttonText,
                    onConfirmClick = onConfirmClick,
                    overlayState = state,
                )()
            }
        }
    )
}

// Counters updated on each state read; they are also used by other declarations of this file.
private var stateCounter = 0

/**
 * readSummaryState reads this value at both steps and does not change it.
 */
@JvmField
var callSequenceBase = 1

// Returns the current summary state. It updates the counter before and after the read and
// throws a NullPointerException when the second step comes out odd.
private fun readSummaryState(state: State<PrepayInstallmentSummaryState>): PrepayInstallmentSummaryState {
    val callCounter = callSequenceBase
    // Reduces to callSequenceBase + 1; with the base at 1, stateCounter becomes 2 before the read.
    val nextStep = ((callCounter or 2) shl 1) - (callCounter xor 2) - 1
    stateCounter = nextStep % 128
    val value = state.value

    val selectorMask = callSequenceBase
    val commonBits = selectorMask and 0x23
    val anyBits = selectorMask or 0x23
    // Common bits xor any bits plus the doubled common bits equals base + 0x23; base 1 gives 36,
    // so stateCounter ends at 36 and the value is returned, while base 2 gives 37, odd, and the
    // read value is lost to the throw.
    val branchSelector = (commonBits xor anyBits) + ((anyBits and commonBits) shl 1)
    stateCounter = branchSelector % 128
    if (branchSelector % 2 != 0) {
        throw NullPointerException()
    }
    return value
}
