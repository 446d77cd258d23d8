package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel

// This file holds only part of the InvoiceView file's members. This part is the body of
// the InvoiceView composable: it loads the invoice, then shows the loading, error or content state.
// Used here, declared in other parts:
//   fun invoiceViewContent(model: CreditCardModel, isObfuscatedValues: Boolean, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit, onTertiaryAction: () -> Unit, onQuaternaryAction: () -> Unit, state: InvoiceViewState)
//   fun InvoiceError(state: InvoiceViewState, viewModel: InvoiceViewModel)
//   fun InvoiceCardShimmer()
@Composable
fun InvoiceView(
    viewModel: InvoiceViewModel = hiltViewModel(),
    creditCardModel: CreditCardModel,
    isObfuscatedValues: Boolean,
) {
    // Keyed on creditCardModel, so the effect reruns whenever a different model is passed. The
    // load is dispatched only when the model equals a default CreditCardModel().
    LaunchedEffect(creditCardModel) {
        // An empty model means no card data was passed in
        if (creditCardModel == CreditCardModel()) {
            viewModel.dispatch(InvoiceAction.LoadInvoice)
        }
    }

    val state by viewModel.uiState.collectAsState()

    // Branch order matters: if isLoading and isError are both true, the shimmer is shown and the
    // error is not.
    when {
        state.isLoading -> {
            InvoiceCardShimmer()
        }

        state.isError -> {
            InvoiceError(
                state = state,
                viewModel = viewModel
            )
        }

        else -> {
            // A loaded model in state wins over the one passed in. The passed-in model is used
            // only while state still holds the default.
            val finalCreditCardModel = when {
                state.creditCardModel != CreditCardModel() -> state.creditCardModel
                else -> creditCardModel
            }
            // Each positional slot is bound to one fixed InvoiceAction.
            val finalOnPrimaryAction = { viewModel.dispatch(InvoiceAction.Dismiss) }
            val finalOnSecondaryAction = { viewModel.dispatch(InvoiceAction.Retry) }
            val finalOnTertiaryAction = { viewModel.dispatch(InvoiceAction.Select) }
            val finalOnQuaternaryAction = { viewModel.dispatch(InvoiceAction.Back) }

            invoiceViewContent(
                model = finalCreditCardModel,
                isObfuscatedValues = isObfuscatedValues,
                onPrimaryAction = finalOnPrimaryAction,
                onSecondaryAction = finalOnSecondaryAction,
                onTertiaryAction = finalOnTertiaryAction,
                onQuaternaryAction = finalOnQuaternaryAction,
                state = state
            )
        }
    }

}
