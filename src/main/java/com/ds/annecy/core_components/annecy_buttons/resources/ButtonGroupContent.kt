/*
 * Bundles two button labels, two click callbacks, an order flag and an orientation. Its companion
 * Display extension draws them as an AnnecyButtonGroup, taking labels and layout from the
 * receiver.
 */
package com.ds.annecy.core_components.annecy_buttons.resources

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation

data class ButtonGroupContent(
    val primaryText: String,
    val secondaryText: String,

    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,

    val switchOrder: Boolean = false,
    val orientation: GroupOrientation = GroupOrientation.Horizontal
) {
    companion object {
        @Composable
        fun ButtonGroupContent.Display(
            isVisible: Boolean = true,
            primaryAction: () -> Unit,
            secondaryAction: () -> Unit,
        ) {

            // When isVisible is false, nothing is emitted, so the group takes no layout space.
            if (isVisible) {
                AnnecyButtonGroup(
                    textPrimary = primaryText,
                    textSecondary = secondaryText,
                    orientation = orientation,

                    switchOrder = switchOrder,
                    onClickPrimary = { primaryAction() },
                    onClickSecondary = { secondaryAction() },
                )
            }


        }
    }
}
