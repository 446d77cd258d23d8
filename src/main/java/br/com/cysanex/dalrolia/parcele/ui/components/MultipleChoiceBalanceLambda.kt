/*
 * Renders one padded row holding a checkbox entry with fixed sample data, whose selected state is
 * a local flag that the entry's callback toggles.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dalrolia.CheckboxRow
import java.math.BigDecimal

@Composable
fun MultipleChoiceBalanceLambda() {
    // remember keeps this flag across recompositions; without it the flag would reset to false
    // each time the row redraws.
    val isChecked = remember {
        mutableStateOf(false)
    }

    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Reading isChecked.value here makes each toggle from onOptionSelected recompose the row
        // with the new selected value.
        CheckboxRow(
            title = "Pets Pet Store",
            subtitle = "1/2 parcelas",
            selected = isChecked.value,
            price = BigDecimal("59.90"),
            currency = "R$",
            onOptionSelected = { isChecked.value = !isChecked.value }
        )
    }
}
