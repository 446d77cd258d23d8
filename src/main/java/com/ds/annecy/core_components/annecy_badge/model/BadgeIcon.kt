/*
 * Pairs a Compose Painter with the Color used to draw it as a badge icon.
 */
package com.ds.annecy.core_components.annecy_badge.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class BadgeIcon(val icon: Painter, val iconColor: Color)
