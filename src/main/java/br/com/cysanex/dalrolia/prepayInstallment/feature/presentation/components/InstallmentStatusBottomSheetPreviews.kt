/*
 * Supplies Compose tooling previews for InstallmentStatusBottomSheet. The first preview composes
 * nothing. The second builds an OverlayState and calls display() on it before passing it to the
 * sheet, together with two fixed installments.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentData
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.ValueWithCurrency
import dalrolia.InstallmentStatusBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import java.math.BigDecimal

/**
 * The body is empty, so this preview draws no content over its background.
 */
@Preview(showBackground = true)
@Composable
private fun InstallmentStatusBottomSheetPreview1() {
}

@Preview(showBackground = true)
@Composable
private fun ColumnScope.InstallmentStatusBottomSheetPreview2() {
    val state = OverlayState()
    // display() runs before the sheet is composed, so the sheet receives the state after that
    // call.
    state.display()
    // Both entries are identical: three empty strings, 3, a value of 200 with "R$", and two false
    // flags.
    InstallmentStatusBottomSheet(
        overlayState = state,
        installments = listOf(
            InstallmentData(
                "",
                "",
                "",
                3,
                ValueWithCurrency(
                    value = BigDecimal(200),
                    currency = "R$"
                ),
                false,
                false
            ),
            InstallmentData(
                "",
                "",
                "",
                3,
                ValueWithCurrency(
                    value = BigDecimal(200),
                    currency = "R$"
                ),
                false,
                false
            )
        )
    )
}
