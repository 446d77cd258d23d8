package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.DownPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentChooserModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.JumpCycleOptionsModel
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonStepper
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_buttons.AnnecySwitch
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/** Hides the keyboard and asks for the options of the typed down payment. */
fun simulate(
    keyboardController: SoftwareKeyboardController,
    onUiEvent: (QuantityOfInstallmentEvent) -> Unit
) {
    keyboardController.hide()
    onUiEvent(QuantityOfInstallmentEvent.SubmitClicked)
}

/**
 * Down payment input with its allowed range. Typing sends DownPaymentInputted, the keyboard action
 * SubmitClicked (options for the new amount).
 */
@Composable
fun ChooseYourEntryAmountContent(
    modifier: Modifier = Modifier,
    uiEventListener: (QuantityOfInstallmentEvent) -> Unit,
    downPaymentOptions: DownPaymentOptionsModel,
    isLoadingMoreOptions: Boolean,
    isLoadingNextStep: Boolean,
    isGetOptionsError: Boolean,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        AnnecyHeading(
            text = stringResource(R.string.parcele_choose_down_payment),
            type = HeadingType.SM,
            modifier = Modifier.resourceId("txtChooseDownPayment")
        )
        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
        val range = if (downPaymentOptions.minDownPayment.isNotEmpty() && downPaymentOptions.maxDownPayment.isNotEmpty()) {
            stringResource(R.string.parcele_down_payment_range) + ": " +
                downPaymentOptions.minDownPayment + " - " + downPaymentOptions.maxDownPayment
        } else null
        AnnecyInputText(
            modifier = Modifier.fillMaxWidth().resourceId("inputDownPayment"),
            text = downPaymentOptions.downPaymentFormatted,
            textHint = stringResource(R.string.parcele_input_down_payment),
            infoMessage = range,
            isError = isGetOptionsError,
            isEnabled = !isLoadingMoreOptions && !isLoadingNextStep,
            annecyKeyboardType = AnnecyKeyboardType.Number,
            onTextChange = { uiEventListener(QuantityOfInstallmentEvent.DownPaymentInputted(it)) },
            imeAction = ImeAction.Done,
            imeActionListener = { uiEventListener(QuantityOfInstallmentEvent.SubmitClicked) }
        )
    }
}

/**
 * Installment count chooser: + and - move through the options (BackPressed is the next option,
 * ContinueClicked the previous one, as the view model reads them), the link opens all options.
 */
@Composable
fun ChooseNumberInstallmentsContent(
    modifier: Modifier = Modifier,
    uiEventListener: (QuantityOfInstallmentEvent) -> Unit,
    installmentChooserModel: InstallmentChooserModel,
    isLoading: Boolean,
    isEnabled: Boolean,
) {
    val current = installmentChooserModel.currentSelectedInstallment
    val installments = installmentChooserModel.selectedPaymentOption?.installments ?: current
    Column(modifier = modifier.fillMaxWidth()) {
        AnnecyHeading(
            text = stringResource(R.string.parcele_choose_the_number_of_installments),
            type = HeadingType.SM,
            modifier = Modifier.resourceId("txtChooseNumberOfInstallments")
        )
        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                AnnecyBody(
                    text = stringResource(R.string.parcele_x_of, installments.toString()) + " " +
                        installmentChooserModel.amountPerInstallment,
                    bodyType = BodyType.BODY_HIGHLIGHT,
                    modifier = Modifier.resourceId("txtInstallmentQuantity")
                )
                AnnecyTextCaption(
                    text = stringResource(R.string.parcele_installment_taxes) + " " + installmentChooserModel.taxes,
                    modifier = Modifier.resourceId("txtInstallmentTaxes")
                )
            }
            AnnecyButtonStepper(
                plusContentDescription = stringResource(R.string.parcele_content_description_increase_installment_button),
                minusContentDescription = stringResource(R.string.parcele_content_description_decrease_installment_button),
                enablePlusButton = isEnabled && !isLoading && current < installmentChooserModel.maxInstallments,
                enableMinusButton = isEnabled && !isLoading && current > installmentChooserModel.minInstallments,
                onButtonPlusClicked = { uiEventListener(QuantityOfInstallmentEvent.BackPressed) },
                onButtonMinusClicked = { uiEventListener(QuantityOfInstallmentEvent.ContinueClicked) }
            )
        }
        AnnecyLink(
            modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS).resourceId("lnkCheckAllInstallments"),
            text = stringResource(R.string.parcele_check_all_installments),
            url = null,
            isEnable = isEnabled && !isLoading,
            onClick = { uiEventListener(QuantityOfInstallmentEvent.HelpRequested) }
        )
    }
}

/**
 * Jump-cycle switch (first installment later), shown only when the options offer it; fixed on when
 * every option has it. The link opens the jump-cycle explanation.
 */
@Composable
fun JumpCycleContent(
    modifier: Modifier = Modifier,
    jumpCycleOptionsModel: JumpCycleOptionsModel,
    isLoading: Boolean,
    uiEventListener: (QuantityOfInstallmentEvent) -> Unit,
) {
    if (jumpCycleOptionsModel.hasJumpCycleOptions != true) return
    Column(modifier = modifier.fillMaxWidth()) {
        AnnecyHeading(
            text = stringResource(R.string.parcele_jump_cycle_title),
            type = HeadingType.SM,
            modifier = Modifier.resourceId("txtJumpCycleTitle")
        )
        AnnecySwitch(
            modifier = Modifier.fillMaxWidth().resourceId("swtJumpCycle"),
            isChecked = jumpCycleOptionsModel.isJumpCycleSelected == true,
            isEnabled = !isLoading && jumpCycleOptionsModel.hasOnlyJumpCycleOptions != true,
            label = stringResource(R.string.parcele_jump_cycle_options),
            onSwitchChange = { uiEventListener(QuantityOfInstallmentEvent.JumpCycleSelected(it)) }
        )
        AnnecyLink(
            modifier = Modifier.resourceId("lnkJumpCycleMoreInfo"),
            text = stringResource(R.string.parcele_jump_cycle_more_info),
            url = null,
            onClick = { uiEventListener(QuantityOfInstallmentEvent.ClearInput) }
        )
    }
}

/** One month of the jump-cycle explanation: icon, month header and what happens in it. */
@Composable
fun InfoItem(
    modifier: Modifier = Modifier,
    header: String,
    title: String,
    icon: Painter,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = annecyTheme.colors.brandPrimaryPure,
            modifier = Modifier.size(AnnecyDimens.spacingXS)
        )
        Spacer(modifier = Modifier.width(AnnecyDimens.spacingXXXS))
        Column {
            AnnecyTextCaption(text = header)
            AnnecyBody(text = title, bodyType = BodyType.BODY_HIGHLIGHT)
        }
    }
}
