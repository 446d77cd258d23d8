package com.ds.annecy.core_components.annecy_avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Avatar sizes: the circle's diameter and the size of the icon or initial drawn inside it.
 */
enum class AvatarSize(val circleSize: Dp, val iconSize: Dp) {
    LG(circleSize = 48.dp, iconSize = 24.dp),
    SM(circleSize = 32.dp, iconSize = 16.dp),
}
