package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Bottom actions chosen by the Anticipation subtype. Copy and share callbacks receive the payment
 * code text, never the Anticipation itself.
 */
@Composable
private fun Footer(
    anticipation: Anticipation,
    onPositiveClicked: () -> Unit,
    onCopyClicked: (String) -> Unit,
    onShareClicked: (String) -> Unit
) {
    // Any other subtype falls to the empty else branch, so no divider and no buttons are drawn.
    when (anticipation) {
        is Anticipation.Invoice -> {
            // An invoice gets only the confirmation button; onCopyClicked and onShareClicked are
            // never called here.
            AnnecyDivider(withPadding = true)
            Column(modifier = Modifier
                .background(color = getAnnecyColors().neutralLightPure)
                .padding(Dimens.SPACING_16DP)) {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(ResourceIds.PrepayInstallmentStringIds.ok_understood),
                    onClick = onPositiveClicked
                )
            }
        }
        is Anticipation.Pix -> {
            // The divider sits outside the Column, so the padded background does not cover it.
            AnnecyDivider(withPadding = true)
            Column(
                modifier = Modifier
                    .background(color = getAnnecyColors().neutralLightPure)
                    .padding(Dimens.SPACING_16DP),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Copy and share both hand over the same Pix copy-paste string; only the label and
                // button type differ.
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(ResourceIds.PrepayInstallmentStringIds.prepay_installment_payment_copy_code),
                    onClick = { onCopyClicked.invoke(anticipation.pixCode.copyPaste) }
                )
                // Puts 16dp between the stacked full-width buttons, the same as the Column
                // padding.
                Spacer(modifier = Modifier.height(Dimens.SPACING_16DP))
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(ResourceIds.PrepayInstallmentStringIds.prepay_installment_payment_share_pix),
                    type = ButtonType.SECONDARY,
                    onClick = { onShareClicked.invoke(anticipation.pixCode.copyPaste) }
                )
            }
        }
        is Anticipation.Slip -> {
            AnnecyDivider(withPadding = true)
            Column(
                modifier = Modifier
                    .background(color = getAnnecyColors().neutralLightPure)
                    .padding(Dimens.SPACING_16DP),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both slip buttons pass the digital line, so copy and share deliver identical
                // text.
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(ResourceIds.PrepayInstallmentStringIds.prepay_installment_payment_copy_code),
                    onClick = { onCopyClicked.invoke(anticipation.bankSlip.digitalLine) }
                )
                Spacer(modifier = Modifier.height(Dimens.SPACING_16DP))
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(ResourceIds.PrepayInstallmentStringIds.prepay_installment_payment_share),
                    type = ButtonType.SECONDARY,
                    onClick = { onShareClicked.invoke(anticipation.bankSlip.digitalLine) }
                )
            }
        }
        else -> {}
    }
}
