/*
 * Holds a badge's label, its three colors and optional leading and trailing icons. buildModel
 * passes every field straight to the AnnecyBadge composable, together with the modifier the caller
 * supplies. Both icons default to null, so an item built without them passes null for each.
 */
package com.ds.annecy.core_components.annecy_badge.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge

data class BadgeItem(
    val label: String,
    val labelColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val leadingIcon: BadgeIcon? = null,
    val trailingIcon: BadgeIcon? = null

) {
    @Composable
    fun buildModel(modifier: Modifier) {
        AnnecyBadge(
            modifier = modifier,
            label = label,
            labelColor = labelColor,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
    }
}
