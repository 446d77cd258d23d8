/*
 * Holds a composable lambda that draws one full-width row holding a DashedDivider, padded
 * horizontally and vertically by CardLayoutDimens spacing values.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import dalrolia.CardLayoutDimens
import dalrolia.DashedDivider

internal val ComposableSingletonsDashedDividerKt: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = CardLayoutDimens.SPACING_4DP, vertical = CardLayoutDimens.SPACING_10DP),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 makes the divider, as the row's only child, fill the width left after the
        // horizontal padding.
        DashedDivider(
            modifier = Modifier.weight(1.0F),
        )
    }
}
