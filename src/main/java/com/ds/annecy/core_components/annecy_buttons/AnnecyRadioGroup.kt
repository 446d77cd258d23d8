/*
 * Renders a column of radio buttons, one for each string in items, and checks the one equal to
 * selected. The group keeps no selection of its own. Tapping a button passes its label to
 * setSelected, so the caller must update selected for the check to move.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun AnnecyRadioGroup(
    items: List<String>,
    selected: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    setSelected: (String) -> Unit
) {
    // The group is always laid out left-to-right, whatever the locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = horizontalAlignment
        ) {
            // Buttons are matched by string equality, so repeated labels all show as checked
            // together.
            items.forEach { value ->
                AnnecyRadioButton(modifier = Modifier, isChecked = selected == value, label = value) { setSelected(value) }
            }
        }
    }
}
