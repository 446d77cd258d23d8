package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PaymentOptionItem
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PaymentMethodAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PaymentMethodState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dalrolia.PrepayInstallmentStepIndicator
import dalrolia.R
import dalrolia.resourceId

/**
 * Last step of the installment prepayment: the ways to pay (Pix only while its toggle is on).
 * Choosing one sends PaymentOptionSelected.
 */
@Composable
fun PrepayInstallmentPaymentMethodContent(
    state: PaymentMethodState,
    onAction: (PaymentMethodAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        PrepayInstallmentStepIndicator(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                end = AnnecyDimens.spacingXXXS
            ),
            stepText = stringResource(R.string.prepay_installment_step, 4, 4),
            isLoading = state.isLoading,
            title = stringResource(R.string.prepay_installment_payment_method_title),
        )
        AnnecyBody(
            text = stringResource(R.string.prepay_installment_payment_method_message),
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
        )
        state.options
            .filter { it.method != PrepayPaymentMethod.PIX || state.isPixEnable }
            .forEach { option ->
                PaymentOptionRow(option, enabled = !state.isLoading) {
                    onAction(PaymentMethodAction.PaymentOptionSelected(option))
                }
            }
    }
}

@Composable
private fun PaymentOptionRow(option: PaymentOptionItem, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(AnnecyDimens.spacingXXXS)
            .resourceId("vgrpPaymentOption${option.method.name}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = AnnecyIcons.toPainter(option.icon),
            contentDescription = null,
            tint = annecyTheme.colors.brandPrimaryPure,
            modifier = Modifier.size(AnnecyDimens.spacingXXS),
        )
        Spacer(modifier = Modifier.width(AnnecyDimens.spacingXXXS))
        Column(modifier = Modifier.weight(1f)) {
            AnnecyHeading(text = stringResource(option.title), type = HeadingType.SM)
            AnnecyTextCaption(text = stringResource(option.message))
        }
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            contentDescription = null,
            tint = annecyTheme.colors.neutralDark02,
        )
    }
    AnnecyDivider(isVisible = true)
}

/** Asked before paying with Pix; emailCallback is its confirm button (the view model then hires). */
@Composable
fun PixBottomSheet(overlayState: OverlayState, emailCallback: () -> Unit) {
    PaymentWarningBottomSheet(
        overlayState,
        stringResource(R.string.prepay_installment_payment_method_pix_bottomsheet_title),
        stringResource(R.string.prepay_installment_payment_method_pix_bottomsheet_message),
        emailCallback,
    )
}

/** Asked before paying with a bank slip (single bill); emailCallback is its confirm button. */
@Composable
fun SingleBillBottomSheet(overlayState: OverlayState, emailCallback: () -> Unit) {
    PaymentWarningBottomSheet(
        overlayState,
        stringResource(R.string.prepay_installment_payment_method_single_bill_title),
        stringResource(R.string.prepay_installment_payment_method_single_bill_message),
        emailCallback,
    )
}

@Composable
private fun PaymentWarningBottomSheet(
    overlayState: OverlayState,
    title: String,
    message: String,
    onConfirm: () -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFull(
            state = this,
            headerTitle = title,
            bodyContent = {
                AnnecyBody(text = message)
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            },
            footerContent = {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth().resourceId("btnConfirmPaymentMethod"),
                    text = stringResource(R.string.continue_label),
                    onClick = {
                        overlayState.hide()
                        onConfirm()
                    },
                )
            },
            onCloseListener = { overlayState.hide() },
        )
    }
}
