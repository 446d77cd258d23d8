package com.ds.annecy.core_components.annecy_input_text.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset

import com.ds.annecy.core_components.utils.annecyColors

/**
 * The options popup of AnnecyInputSelect: a material dropdown on the neutral light background.
 */
@Composable
fun AnnecyDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.background(annecyColors.neutralLightPure),
        offset = offset,
        content = content
    )
}
