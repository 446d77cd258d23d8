/*
 * Builds the simulation summary screen in Jetpack Compose from a view model's UI state. The root
 * composable collects that state with lifecycle awareness and feeds the same
 * `itemSimulationSummary` to the scrolling summary body and to the installment-detail bottom
 * sheet. The fee-details sheet reads three other state fields. Clicks in the body are sent to the
 * view model as `SimulationSummaryEvent`s, and a launched effect passes the view model's effects
 * to a collector that holds both overlay states and the navigation callback. Related labels and
 * values are grouped under one cleared semantics node with a prebuilt description, so a screen
 * reader speaks each group as one sentence.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.ui.event.SimulationSummaryEvent
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.SimulationSummaryViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import br.com.cysanex.dalrolia.parcele.model.ItemSimulationSummary
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import androidx.compose.ui.platform.LocalContext
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.getAnnecyColors
import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.parcele.ui.state.SimulationSummaryUiState
import com.ds.annecy.core_components.utils.getAnnecyTheme

// Test tags for the simulation summary screen.
private const val TAG_BUTTON_CONTRACT_INSTALLMENT = "btnContractInstallment"
/**
 * The same strings are written out as literals in the `resourceId` calls below, so renaming a tag
 * means changing both places.
 */
private const val TAG_BUTTON_MAKE_NEW_SIMULATION = "btnMakeNewSimulation"
private const val TAG_BUTTON_SELECT_PAYMENT_METHOD = "btnSelectPaymentMethod"
private const val TAG_VIEW_GROUP_SIMULATION_SUMMARY = "vgrpSimulationSummary"

/**
 * The screen takes no `Modifier` parameter, so callers can't size or pad it. The lint check that
 * asks public composables for one is suppressed here.
 */
@Suppress("ModifierMissing")
@Composable
fun SimulationSummaryScreen(
    onNavigation: (String) -> Unit,
    viewModel: SimulationSummaryViewModel = hiltViewModel(),
) {
    // Each overlay state is remembered across recompositions. The sheet rendered below and the
    // effect collector receive the same instance, so both act on one sheet.
    val overlayStateDetailsFeesChargedBottomSheet = rememberOverlayState()
    val overlayStateInstallmentDetailBottomSheet = rememberOverlayState()
    // The `by` delegate reads the current value on every access of `uiState` below. Collection
    // pauses while the lifecycle is below the default minimum state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is only a reference to the effect stream. It is used as the key of the `LaunchedEffect`
    // at the end of this function.
    val effect = viewModel.effect

    val state = uiState
    // The arguments are positional, in this order: event sink, summary, installment-detail click,
    // fee-details click. Swapping the two lambdas would open the wrong detail without a compile
    // error.
    SimulationSummaryContent(
        viewModel::sendEvent,
        state.itemSimulationSummary,
        { viewModel.sendEvent(SimulationSummaryEvent.OnInstallmentDetailClick) },
        { viewModel.sendEvent(SimulationSummaryEvent.OnFeesChargedClick) },
    )

    val state2 = uiState
    // The title is resolved here in composition, because `stringResource` can only be called from
    // a composable.
    val title = stringResource(R.string.parcele_simulation_summary_bottom_sheet_installment_details)
    // The date is passed already formatted with `formatterDateOnlyMonth`. The dismiss lambda hides
    // the overlay directly and sends no event to the view model.
    InstallmentDetailBottomSheet(
        overlayStateInstallmentDetailBottomSheet,
        title,
        state2.itemSimulationSummary.installmentAmount,
        state2.itemSimulationSummary.totalAmountInstallmentCalculator,
        state2.itemSimulationSummary.installments,
        state2.itemSimulationSummary.firstPaymentDate.formatterDateOnlyMonth(),
        { overlayStateInstallmentDetailBottomSheet.hide() },
    )

    // Unlike the installment sheet, this one reads the fee, expense and rate fields from the
    // top-level UI state, not from `itemSimulationSummary`.
    DetailsFeesChargedBottomSheet(
        overlayStateDetailsFeesChargedBottomSheet,
        uiState.feesCharged,
        uiState.linkedExpense,
        uiState.interestRateAndCet,
        { overlayStateDetailsFeesChargedBottomSheet.hide() },
    )

    // Keyed on the effect reference, collection runs once for as long as the screen is composed.
    // It restarts only if the view model exposes a different stream, and it is cancelled when the
    // screen leaves composition.
    LaunchedEffect(effect) {
        // Effects drive navigation and the two bottom sheets
        viewModel.effect.collect(
            SimulationSummaryEffectCollector(
                onNavigation = onNavigation,
                overlayStateDetailsFeesChargedBottomSheet = overlayStateDetailsFeesChargedBottomSheet,
                overlayStateInstallmentDetailBottomSheet = overlayStateInstallmentDetailBottomSheet,
            ),
        )
    }
}

/**
 * Lays out the summary body above a fixed bottom bar. All user actions are turned into
 * `SimulationSummaryEvent`s through `onEvent` or the two click lambdas, and nothing is navigated
 * directly from here.
 */
@Composable
private fun SimulationSummaryContent(
    onEvent: (SimulationSummaryEvent) -> Unit,
    summary: ItemSimulationSummary,
    onClickInstallmentDetail: () -> Unit,
    onClickDetailsFeesCharged: () -> Unit,
) {
    // The root column fills the screen. The weighted wrapper inside takes the leftover height, so
    // the bottom bar always keeps its own measured height.
    Column(
        modifier = Modifier.fillMaxSize().resourceId("vgrpSimulationSummary"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Conteúdo em ParceleWrapper com weight(1) dentro da Column; barra fixa abaixo.
        ParceleWrapper(
            modifier = Modifier.weight(1f),
            stepIndex = SimulateRoute.SimulationSummaryScreen.stepIndex,
            title = R.string.parcele_check_your_simulation,
        ) {
            Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_8DP))
            // Installment count, amount and insurance values come from the summary. The click
            // lambda is the one that sends `OnInstallmentDetailClick` at the call site.
            PayInContent(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                installments = summary.installments,
                installmentAmount = summary.installmentAmount,
                installmentAmountWithoutInsurance = summary.installmentAmountWithoutInsurance,
                withInsurance = summary.withInsurance,
                insuranceAmountPerInstallment = summary.insuranceAmountPerInstallment,
                onClick = onClickInstallmentDetail,
            )
            // The summary's `hasDownPayment` flag becomes `hasDownPaymentOption`, and
            // `totalAmountInstallmentCalculator` is shown as the total payable.
            EntryPriceContent(
                installmentDownPayment = summary.installmentDownPayment,
                totalInstallmentAmount = summary.totalAmountInstallmentCalculator,
                paymentPromiseDate = summary.paymentPromiseDate,
                firstPaymentDate = summary.firstPaymentDate,
                nextInvoiceDueDate = summary.nextInvoiceDueDate,
                iof = summary.iof,
                interestRate = summary.interestRate,
                cet = summary.cet,
                withJumpCycle = summary.withJumpCycle,
                hasDownPaymentOption = summary.hasDownPayment,
                onClick = onClickDetailsFeesCharged
            )
            // The same `hasDownPayment` flag picks which caution wording is shown.
            CautionContent(
                hasDownPayment = summary.hasDownPayment
            )
            // The alert message and its status both come from `summary.cardLimitAlert`.
            AnnecyInlineMessage(
                message = summary.cardLimitAlert.message,
                notificationStatus = summary.cardLimitAlert.notificationStatus,
                modifier = Modifier.padding(vertical = SpacingTokens.SPACING_24DP),
            )
            // This only sends `OnNewSimulationClick`, and what happens next is decided by the view
            // model. The literal id matches `TAG_BUTTON_MAKE_NEW_SIMULATION`.
            AnnecyButton(
                text = stringResource(R.string.parcele_simulation_summary_make_new_simulation),
                type = ButtonType.SECONDARY,
                onClick = { onEvent(SimulationSummaryEvent.OnNewSimulationClick) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = SpacingTokens.SPACING_12DP)
                        .resourceId("btnMakeNewSimulation"),
            )
        }
        // Barra fixa abaixo do conteúdo
        val buttonText =
            if (!summary.hasDownPayment) {
                // With no down payment the user can contract right away, so the bar asks to
                // contract the installment. Otherwise it asks to select a payment method.
                stringResource(R.string.parcele_simulation_summary_button_contract_installment)
            } else {
                stringResource(R.string.parcele_simulation_summary_button_select_payment_method)
            }
        // The test id follows the same flag as the label. Keep both in step with the route choice
        // below.
        val btnResId =
            if (summary.hasDownPayment) "btnSelectPaymentMethod" else "btnContractInstallment"
        // The event carries a route string. For example, `hasDownPayment = true` sends
        // `PaymentSelectionScreen.route` with the select-payment label, and `false` sends
        // `ContractedScreen.route` with the contract label.
        FixedSingleBottomBar(
            supportingText = buttonText,
            onClick = {
                onEvent(
                    SimulationSummaryEvent.OnNavigation(
                        if (summary.hasDownPayment) {
                            SimulateRoute.PaymentSelectionScreen.route
                        } else {
                            SimulateRoute.ContractedScreen.route
                        },
                    ),
                )
            },
            modifier = Modifier.resourceId(btnResId),
        )
    }
}

/**
 * Renders the "pay in N of X" headline, an optional line splitting the amount into base price and
 * insurance, and a button that opens the installment details.
 */
@Composable
private fun PayInContent(
    modifier: Modifier = Modifier,
    installments: Int,
    installmentAmount: String,
    installmentAmountWithoutInsurance: String,
    withInsurance: Boolean,
    insuranceAmountPerInstallment: String,
    onClick: () -> Unit,
) {
    // Built before the layout because the semantics block below is not composable and can't call
    // `stringResource` itself.
    val accessibilityInstallmentNumbersWithoutInsurance =
        stringResource(
            R.string.parcele_simulation_summary_accessibility_installment_numbers_without_insurance,
            installments,
            installmentAmount,
        )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // `clearAndSetSemantics` drops the children's semantics and exposes only the prebuilt
        // sentence. The children also clear their own semantics, so nothing in this group is read
        // twice.
        Column(
            modifier =
                Modifier.clearAndSetSemantics {
                    contentDescription = accessibilityInstallmentNumbersWithoutInsurance
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnnecyBody(
                text = stringResource(R.string.parcele_simulation_summary_pay_in),
                modifier = Modifier.clearAndSetSemantics { },
            )
            Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_8DP))
            // The full text comes from one resource, and the two formatted areas restyle parts of
            // it. The "x of" prefix uses `headingLG`, and the amount uses the same style in the
            // brand primary colour. Both areas call `parcele_x_of` with the same count, for
            // example 10, so the prefix text and its reference stay identical.
            AnnecyFormattedText(
                text =
                    stringResource(
                        R.string.parcele_x_of_with_price,
                        installments,
                        installmentAmount,
                    ),
                modifier = Modifier.clearAndSetSemantics { },
                formattedAreas =
                    listOf(
                        FormattedArea(
                            text = stringResource(R.string.parcele_x_of, installments),
                            textStyle = annecyTheme.headingLG,
                        ),
                        FormattedArea(
                            previousTextReference = stringResource(R.string.parcele_x_of, installments),
                            text = installmentAmount,
                            textStyle = annecyTheme.headingLG.copy(color = annecyTheme.colors.brandPrimaryPure),
                        ),
                    ),
            )
        }
        // Shown only when insurance applies. It displays the amount without insurance and the
        // insurance charged per installment as separate values.
        if (withInsurance) {
            Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_16DP))
            AnnecyBody(
                text =
                    stringResource(
                        R.string.parcele_simulation_summary_price_plus_price_insurance,
                        installmentAmountWithoutInsurance,
                        insuranceAmountPerInstallment,
                    ),
                modifier = Modifier,
            )
        }
        Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_8DP))
        // Invokes the caller's click, which at the call site sends `OnInstallmentDetailClick`.
        AnnecyButton(
            text = stringResource(R.string.parcele_simulation_summary_show_parcel_details),
            onClick = onClick,
            type = ButtonType.TERTIARY,
        )
        AnnecyDivider(
            true,
            modifier =
                Modifier.padding(
                    top = CardLayoutDimens.SPACING_8DP,
                    bottom = CardLayoutDimens.SPACING_24DP,
                ),
        )
    }
}

// Entry-price section of the simulation summary: the installment down payment, the
// total amount, the first payment date, fees and rates, and the fee details button.
@Composable
internal fun EntryPriceContent(
    modifier: Modifier = Modifier,
    installmentDownPayment: String,
    totalInstallmentAmount: String,
    paymentPromiseDate: String,
    firstPaymentDate: String,
    nextInvoiceDueDate: String,
    iof: String,
    interestRate: String,
    cet: String,
    withJumpCycle: Boolean,
    hasDownPaymentOption: Boolean,
    onClick: () -> Unit,
) {
    // A `Context` is taken here because the semantics lambdas below are not composable and so must
    // use `context.getString` instead of `stringResource`.
    val context = LocalContext.current

    Column(
        modifier = modifier
    ) {
        // The down-payment group and its spacer appear only when there is a down payment. Without
        // one, the section starts at the total payable.
        if (hasDownPaymentOption) {
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = context.getString(
                        R.string.parcele_simulation_summary_acessibility_entry_value,
                        installmentDownPayment
                    )
                }
            ) {
                AnnecyBody(
                    text = stringResource(R.string.parcele_simulation_summary_entry_value_without_pay_up_to),
                    modifier = Modifier.clearAndSetSemantics { }
                )

                AnnecyBody(
                    text = installmentDownPayment,
                    bodyType = BodyType.BODY_150_HIGHLIGHT,
                    modifier = Modifier.clearAndSetSemantics { },
                    color = getAnnecyColors().neutralDark03
                )

            }
            // An empty promise date hides the "pay up to" line entirely, so `formatterDate` is
            // only applied to non-empty text.
            if (paymentPromiseDate.isNotEmpty()) {
                AnnecyBody(
                    text = stringResource(
                        R.string.parcele_simulation_summary_entry_pay_up_to,
                        paymentPromiseDate.formatterDate()
                    ),
                    modifier = Modifier
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_16DP))
        }
        // Label and total are grouped under one spoken description built from
        // `totalInstallmentAmount`.
        Column(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = context.getString(
                    R.string.parcele_simulation_summary_accessibility_total_payable,
                    totalInstallmentAmount
                )
            }
        ) {
            AnnecyBody(
                text = stringResource(R.string.parcele_simulation_summary_total_payable),
                modifier = Modifier.clearAndSetSemantics { }
            )
            AnnecyBody(
                text = totalInstallmentAmount,
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier.clearAndSetSemantics { },
                color = getAnnecyColors().neutralDark03
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_16DP))
        // `formatterDate` is applied twice, once for the description and once for the visible
        // text, so both always show the same formatted date.
        Column(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = context.getString(
                    R.string.parcele_simulation_summary_accessibility_payment_of_the_first_installment,
                    firstPaymentDate.formatterDate()
                )
            }
        ) {
            AnnecyBody(
                text = stringResource(R.string.parcele_simulation_summary_payment_of_the_first_installment_title),
                modifier = Modifier.clearAndSetSemantics { }
            )
            AnnecyBody(
                text = firstPaymentDate.formatterDate(),
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier.clearAndSetSemantics { },
                color = getAnnecyColors().neutralDark03
            )
        }
        // This extra line is shown only when the summary has `withJumpCycle` set.
        if (withJumpCycle) {
            AnnecyBody(
                text = stringResource(R.string.parcele_simulation_summary_term_extended_to_60_days),
                color = getAnnecyColors().neutralDark03,
                bodyType = BodyType.BODY_150_HIGHLIGHT,
                modifier = Modifier
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_16DP))
        // Unlike the grouped blocks above, these captions use `semantics` instead of
        // `clearAndSetSemantics`. The description is added to the caption's node rather than
        // replacing its content.
        AnnecyTextCaption(
            text = stringResource(R.string.parcele_simulation_summary_iof, iof),
            type = CaptionType.CAPTION_150,
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    R.string.parcele_simulation_summary_accessibility_iof,
                    iof
                )
            }
        )
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_2DP))
        AnnecyTextCaption(
            text = stringResource(R.string.parcele_simulation_summary_interest_rate, interestRate),
            type = CaptionType.CAPTION_150,
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    R.string.parcele_simulation_summary_accessibility_interest_rate,
                    interestRate
                )
            }
        )
        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_2DP))
        AnnecyTextCaption(
            text = stringResource(R.string.parcele_simulation_summary_total_effective_cost, cet),
            type = CaptionType.CAPTION_150,
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    R.string.parcele_simulation_summary_accessibility_total_effective,
                    cet
                )
            }
        )

        Spacer(modifier = Modifier.height(SpacingTokens.HEIGHT_2DP))
        // The spoken description uses the full `formatterDate` form. The visible caption below
        // uses the same resource with only day and month.
        val contentText = stringResource(
            R.string.parcele_simulation_summary_invoice_due_date,
            nextInvoiceDueDate.formatterDate()
        )
        AnnecyTextCaption(
            text = stringResource(
                R.string.parcele_simulation_summary_invoice_due_date,
                nextInvoiceDueDate.formatterDateOnlyDayAndMonth()
            ),
            type = CaptionType.CAPTION_150_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = contentText
            },
            color = getAnnecyColors().neutralDark03
        )
        Spacer(modifier = Modifier.height(SpacingTokens.SPACING_8DP))
        // Invokes the caller's click, which at the call site sends `OnFeesChargedClick`.
        AnnecyButton(
            text = stringResource(R.string.parcele_simulation_summary_show_fee_details),
            onClick = onClick,
            type = ButtonType.TERTIARY
        )
        AnnecyDivider(
            true,
            modifier = Modifier.padding(top = SpacingTokens.SPACING_8DP, bottom = SpacingTokens.SPACING_24DP)
        )
    }
}

// Caution block (with its optional down-payment wording) and the helper that reads the UI state.
@Composable
internal fun CautionContent(hasDownPayment: Boolean) {
    // The down-payment variant and the default alert are separate resources, chosen by the flag.
    val cautionText = if (hasDownPayment)
        stringResource(R.string.parcele_simulation_summary_alert_with_down_payment)
    else
        stringResource(R.string.parcele_simulation_summary_alert)

    // Children are spaced 20dp apart by the arrangement, so no spacers are needed between the
    // caution text and the two captions.
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.SPACING_20DP), horizontalAlignment = Alignment.Start) {
        // The arguments are positional: text, modifier, formatted areas, base style `caption150`,
        // base colour `neutralDark02`. The three areas restyle their phrases in
        // `caption150HighLight` with `neutralDark03`, and the whole caution text is set as the
        // description.
        AnnecyFormattedText(
            cautionText,
            Modifier.semantics(mergeDescendants = false) {
                contentDescription = cautionText
            },
            listOf(
                FormattedArea(
                    text = stringResource(R.string.parcele_simulation_summary_caution),
                    textStyle = getAnnecyTheme().caption150HighLight.copy(color = getAnnecyTheme().colors.neutralDark03),
                ),
                FormattedArea(
                    text = stringResource(R.string.parcele_simulation_summary_after_the_invoice_expires),
                    textStyle = getAnnecyTheme().caption150HighLight.copy(color = getAnnecyTheme().colors.neutralDark03),
                ),
                FormattedArea(
                    text = stringResource(R.string.parcele_simulation_summary_late_fees_and_charges_will_apply),
                    textStyle = getAnnecyTheme().caption150HighLight.copy(color = getAnnecyTheme().colors.neutralDark03),
                ),
            ),
            getAnnecyTheme().caption150,
            getAnnecyTheme().colors.neutralDark02,
        )
        // `trim` removes leading and trailing whitespace from the resource text before it is
        // shown.
        AnnecyTextCaption(stringResource(R.string.parcele_simulation_summary_values).trim(), CaptionType.CAPTION_150, Modifier)
        AnnecyTextCaption(stringResource(R.string.parcele_simulation_summary_annuity).trim(), CaptionType.CAPTION_150, Modifier)
    }
}

/**
 * Returns the state's current value. Reading `value` inside a composition subscribes that scope to
 * recompose when the state changes.
 */
private fun State<SimulationSummaryUiState>.readUiState(): SimulationSummaryUiState {
    return value
}
