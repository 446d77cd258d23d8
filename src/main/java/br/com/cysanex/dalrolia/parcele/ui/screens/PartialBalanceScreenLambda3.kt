/*
 * Renders the partial balance screen with sample data for previews. It remembers two snapshot
 * lists: the sample installments and a selection that starts empty. Both go to
 * PartialBalanceContent along with the no-op callbacks, a fixed "R$ 50,00" label, two BigDecimal
 * amounts of 250.00 and the currency symbol. The toggle is remembered keyed on the selection list,
 * so across recompositions it keeps writing to the same list the content reads, and each check or
 * uncheck recomposes the content.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

import dalrolia.PartialBalanceContent

import java.math.BigDecimal

// Preview content of the partial balance screen, filled with sample installments
internal val partialBalancePreviewContent: @Composable () -> Unit = {
    val itemsParcele = remember {
        // Because the list is remembered, it is built once when the composable enters composition,
        // not on each recomposition. Prices mix negative and positive values and repeat (546.85
        // appears four times), which gives the content varied rows to show.
        mutableStateListOf(
            ItemParcele(title = "Pets Pet Store", subtitle = "1/2 parcelas", price = BigDecimal("-59.90"), currency = "R$"),
            ItemParcele(title = "Amazon.Com.Br", subtitle = "1/3 parcelas", price = BigDecimal("-189.00"), currency = "R$"),
            ItemParcele(title = "Loja Horizonte", subtitle = "1/4 parcelas", price = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(title = "Amazon.com", subtitle = "1/3 parcelas", price = BigDecimal("189.00"), currency = "R$"),
            ItemParcele(title = "Horizonte", subtitle = "1/4 parcelas", price = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(title = "Amazon", subtitle = "1/3 parcelas", price = BigDecimal("189.00"), currency = "R$"),
            ItemParcele(title = "Papelaria", subtitle = "1/4 parcelas", price = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(title = "PetStore", subtitle = "1/2 parcelas", price = BigDecimal("59.90"), currency = "R$"),
            ItemParcele(title = "Amazm.Br", subtitle = "1/3 parcelas", price = BigDecimal("189.00"), currency = "R$"),
            ItemParcele(title = "orizont", subtitle = "1/4 parcelas", price = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(title = "Amaz", subtitle = "1/3 parcelas", price = BigDecimal("189.00"), currency = "R$"),
        )
    }
    val selectedItemParcele = remember { mutableStateListOf<ItemParcele>() }
    PartialBalanceContent(
        PartialBalancePreviewFirstAction,
        itemsParcele,
        selectedItemParcele,
        "R$ 50,00",
        PartialBalancePreviewSecondAction,
        remember(selectedItemParcele) { PartialBalancePreviewSelectionToggle(selectedItemParcele) },
        BigDecimal("250.00"),
        BigDecimal("250.00"),
        "R$",
    )
}
