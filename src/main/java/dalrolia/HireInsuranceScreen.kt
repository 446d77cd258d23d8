package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.model.CardProtection
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.event.HireInsuranceEvent
import br.com.cysanex.dalrolia.parcele.ui.screens.HireInsuranceScreenLambda1
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.HireInsuranceViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Protection-insurance step of the simulation: the user picks with or without protection and
 * simulates; without protection a sheet asks again first.
 */
@Composable
fun HireInsuranceScreen(
    onNavigation: (String) -> Unit,
    viewModel: HireInsuranceViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val easyInstallmentState = rememberOverlayState()
    val legalInformationState = rememberOverlayState()
    val withoutProtectionState = rememberOverlayState()

    HireInsuranceContent(
        onSelected = { viewModel.sendEvent(HireInsuranceEvent.OnSelectedProtection(it)) },
        selected = uiState.selectedProtection,
        listProtection = uiState.listProtection,
        onJoin = { viewModel.sendEvent(HireInsuranceEvent.OnJoin) },
        onEasyInstallmentInsurance = { viewModel.sendEvent(HireInsuranceEvent.OnCancel) },
    )

    EasyInstallmentInsuranceBottomSheet(
        taxes = uiState.taxes,
        onLegalInformation = { viewModel.sendEvent(HireInsuranceEvent.OnClose) },
        overlayState = easyInstallmentState,
        onConfirm = { easyInstallmentState.hide() },
    )
    LegalInformationBottomSheet(
        legalInformation = uiState.legalInformation.orEmpty(),
        overlayState = legalInformationState,
        onConfirm = { legalInformationState.hide() },
    )
    withoutProtectionState.handleVisibility(uiState.isFinancialProtectionBottomSheet)
    WithoutFinancialProtectionBottomSheet(
        overlayState = withoutProtectionState,
        onSimulateWithProtection = { viewModel.sendEvent(HireInsuranceEvent.OnDetails) },
        onSimulateWithoutProtection = { viewModel.sendEvent(HireInsuranceEvent.OnRetry) },
        onDismiss = { viewModel.sendEvent(HireInsuranceEvent.OnDismissed) },
    )

    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            HireInsuranceEffectCollector(onNavigation, easyInstallmentState, legalInformationState)
        )
    }
}

@Composable
fun HireInsuranceContent(
    onSelected: (CardProtection) -> Unit,
    selected: CardProtection,
    listProtection: List<CardProtection>,
    onJoin: () -> Unit,
    onEasyInstallmentInsurance: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        ParceleWrapper(
            title = R.string.parcele_financial_protection_tailored_to_you,
            subtitle = R.string.parcele_unforeseen_happen_ensure_your_financial_protection,
            stepIndex = SimulateRoute.HireInsuranceScreen.stepIndex,
            showStepper = true
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                HireInsuranceScreenLambda1()
                AnnecyButton(
                    text = stringResource(R.string.parcele_easy_installment_insurance),
                    type = ButtonType.TERTIARY,
                    onClick = onEasyInstallmentInsurance,
                )
                listProtection.forEach { protection ->
                    ProtectionOption(
                        protection = protection,
                        isSelected = protection == selected,
                        onClick = ProtectionSelectAction(onSelected, protection),
                    )
                }
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingStackXXL))
            }
        }
        FixedPriceBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            price = selected.price,
            supportingText = stringResource(R.string.parcele_x_of, selected.installments.toString()),
            textIsInstallments = true,
            typeOfInsurance = stringResource(selected.name),
            onClick = onJoin,
        )
    }
}

/** One protection choice: its name, installments and total, and the part owed to the insurance. */
@Composable
private fun ProtectionOption(
    protection: CardProtection,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val name = stringResource(protection.name)
    val description = stringResource(
        if (isSelected) R.string.parcele_hire_insurance_content_description_selected_option
        else R.string.parcele_hire_insurance_content_description_unselected_option
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = AnnecyDimens.spacingStackXXXS)
            .semantics { contentDescription = "$name, $description" },
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnnecyRadioButton(isChecked = isSelected, onCheckedChange = { onClick() })
        Column(modifier = Modifier.weight(1f)) {
            AnnecyHeading(text = name, type = HeadingType.SM)
            AnnecyBody(text = stringResource(R.string.parcele_x_of, protection.installments.toString()) + " " + protection.price)
            AnnecyTextCaption(text = protection.totalPrice)
            protection.amountRelatedToInsurance?.let {
                AnnecyTextCaption(text = stringResource(R.string.parcele_amount_related_to_insurance) + " " + it)
            }
        }
    }
    AnnecyDivider(isVisible = true)
}

/** What the easy-installment insurance covers (with its rate) and a link to the legal information. */
@Composable
fun EasyInstallmentInsuranceBottomSheet(
    taxes: String,
    onLegalInformation: () -> Unit,
    overlayState: OverlayState,
    onConfirm: () -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFull(
            state = this,
            headerTitle = stringResource(R.string.parcele_easy_installment_insurance),
            isScrollable = true,
            bodyContent = {
                if (taxes.isNotEmpty()) {
                    AnnecyTextCaption(text = stringResource(R.string.parcele_installment_taxes) + " " + taxes)
                }
                InsuranceOptionsContent { event ->
                    if (event == HireInsuranceEvent.OnClose) onLegalInformation()
                }
            },
            footerContent = {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.parcele_button_ok_got_it),
                    onClick = onConfirm,
                )
            },
            onCloseListener = { overlayState.hide() }
        )
    }
}

/** The insurance's legal text (the simulation's term). */
@Composable
fun LegalInformationBottomSheet(
    legalInformation: String,
    overlayState: OverlayState,
    onConfirm: () -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFull(
            state = this,
            headerTitle = stringResource(R.string.parcele_legal_information),
            isScrollable = true,
            bodyContent = { AnnecyBody(text = legalInformation) },
            footerContent = {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.parcele_button_ok_got_it),
                    onClick = onConfirm,
                )
            },
            onCloseListener = { overlayState.hide() }
        )
    }
}

/** Asked when the user goes on without protection: simulate with it, or go on without it. */
@Composable
fun WithoutFinancialProtectionBottomSheet(
    overlayState: OverlayState,
    onSimulateWithProtection: () -> Unit,
    onSimulateWithoutProtection: () -> Unit,
    onDismiss: () -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFull(
            state = this,
            headerTitle = stringResource(R.string.parcele_do_you_want_to_go_without_financial_protection),
            bodyContent = { HireInsuranceScreenLambda1() },
            footerContent = {
                Column {
                    AnnecyButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.parcele_button_simulate_with_protection),
                        onClick = onSimulateWithProtection,
                    )
                    AnnecyButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.parcele_button_simulate_without_protection),
                        type = ButtonType.SECONDARY,
                        onClick = onSimulateWithoutProtection,
                    )
                }
            },
            onCloseListener = {
                overlayState.hide()
                onDismiss()
            }
        )
    }
}

/** One covered event of the insurance: title, description and, unless last, a divider. */
@Composable
fun Indemnity(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        AnnecyHeading(text = title, type = HeadingType.SM)
        AnnecyBody(text = description)
    }
    AnnecyDivider(isVisible = showDivider)
}
