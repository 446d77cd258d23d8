package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

// Payment and installment buttons of the invoice card, shown only when the card has payment buttons.
@Composable
private fun Buttons(
    modifier: Modifier,
    model: CreditCardModel,
    onInstallmentClick: () -> Unit,
    onPaymentClick: () -> Unit
) {
    // When false, nothing is emitted and the modifier goes unused, so no space is reserved for the
    // group.
    if (model.hasPaymentButtons) {
        // First label and first callback both mean payment, second ones installment; swapping one
        // without the other wires each button to the wrong action.
        AnnecyButtonGroup(
            modifier = modifier.resourceId("buttonsInvoice"),
            firstLabel = stringResource(id = R.string.invoice_payment_btn_label),
            secondLabel = stringResource(id = R.string.invoice_installment_btn_label),
            buttonSize = ButtonSizes.MD,
            orientation = GroupOrientation.Horizontal,
            selected = true,
            buttonEnabled = model.enablePaymentButton,
            firstButtonCall = { onPaymentClick() },
            secondButtonCall = { onInstallmentClick() }
        )
    }
}
