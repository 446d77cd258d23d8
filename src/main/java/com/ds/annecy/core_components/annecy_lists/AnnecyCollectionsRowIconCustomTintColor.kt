/*
 * Returns the given tint when isEnable is true; otherwise it returns annecyColors.neutralDark02
 * and ignores the passed color.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

private object AnnecyCollectionsRowIconCustomTintColor : Function2<Color, Boolean, Color> {
  override operator fun invoke(color: Color, isEnable: Boolean): Color = if (isEnable) color else annecyColors.neutralDark02
}
