/*
 * Turns each payment option into an installment count and unformatted amount, then renders them as
 * a single-choice list whose highlighted row comes from the caller's selection.
 */
package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.model.InstallmentsAndPrices

@Composable
fun ColumnScope.CheckAllInstallmentsContent(
    reversedList: List<FormattedPaymentOptionsModel>,
    selectedInstallment: Int,
    onInstallmentSelected: (index: Int) -> Unit
) {
    val installmentsAndPrices = reversedList.map {
        InstallmentsAndPrices(
            it.installments,
            it.installmentAmountUnformatted
        )
    }

    // With five options lastIndex is 4, so selectedInstallment 1 highlights row 3; the remembered
    // wrapper is rebuilt only when onInstallmentSelected changes.
    SingleChoiceOption(
        installmentsAndPrices,
        // the list is shown reversed, so the selection is counted from its end
        reversedList.lastIndex - selectedInstallment,
        remember(onInstallmentSelected) { { index: Int -> onInstallmentSelected(index) } }
    )
}
