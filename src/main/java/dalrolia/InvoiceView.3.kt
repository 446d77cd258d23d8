package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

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
    // Only the top corners are rounded, using spacingXXXS as the radius; the bottom corners stay
    // square.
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
        // Padded only at top and end; the start edge gets no padding.
        creditCardInfo(
            modifier = Modifier.padding(
                top = AnnecyDimens.spacingQuarck,
                end = AnnecyDimens.spacingXXXS
            ),
            model = model,
            isObfuscatedValues = isObfuscatedValues,
            onClick = { onLinkClick() }
        )

        InvoiceButtons(
            modifier = Modifier.padding(
                top = AnnecyDimens.spacingNano
            ),
            model = model,
            onInstallmentClick = { onInstallmentClick() },
            onPaymentClick = { onPaymentClick() }
        )

        InvoiceLimitsField(
            model = model,
            isObfuscatedValues = isObfuscatedValues,
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                end = AnnecyDimens.spacingXXXS
            ),
            onClick = { onLimitsClick() },
            state = state
        )
    }
}
