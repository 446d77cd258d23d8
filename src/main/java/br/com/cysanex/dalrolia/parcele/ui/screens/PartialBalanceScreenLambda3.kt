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
        // Remembered snapshot state list, so the sample items survive recomposition and any change
        // to the list recomposes the content reading it. The amounts mix negative and positive
        // values, and several repeat exactly (189.00 four times, 546.85 four times) under
        // different descriptions, so rows with equal amounts but distinct entries appear together.
        // Every row is an installment one of two to four.
        mutableStateListOf(
            ItemParcele(description = "Pets Pet Store", installments = "1/2 parcelas", value = BigDecimal("-59.90"), currency = "R$"),
            ItemParcele(description = "Amazon.Com.Br", installments = "1/3 parcelas", value = BigDecimal("-189.00"), currency = "R$"),
            ItemParcele(description = "Loja Horizonte", installments = "1/4 parcelas", value = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(description = "Amazon.com", installments = "1/3 parcelas", value = BigDecimal("189.00"), currency = "R$"),
            ItemParcele(description = "Horizonte", installments = "1/4 parcelas", value = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(description = "Amazon", installments = "1/3 parcelas", value = BigDecimal("189.00"), currency = "R$"),
            ItemParcele(description = "Papelaria", installments = "1/4 parcelas", value = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(description = "PetStore", installments = "1/2 parcelas", value = BigDecimal("59.90"), currency = "R$"),
            ItemParcele(description = "Amazm.Br", installments = "1/3 parcelas", value = BigDecimal("189.00"), currency = "R$"),
            ItemParcele(description = "orizont", installments = "1/4 parcelas", value = BigDecimal("546.85"), currency = "R$"),
            ItemParcele(description = "Amaz", installments = "1/3 parcelas", value = BigDecimal("189.00"), currency = "R$"),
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
