/*
 * Maps three icon sizes to fixed dimensions of 16, 24 and 32 dp.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ButtonIconSize(
    val size: Dp
) {
    SM(16.dp),
    MD(24.dp),
    LG(32.dp)
}
