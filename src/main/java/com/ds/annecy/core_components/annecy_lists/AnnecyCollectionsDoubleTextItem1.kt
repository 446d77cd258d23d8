/*
 * Wraps a two-line list row in a composable object whose invoke builds a ConstraintLayout and
 * hands all content to DoubleTextItemConstraintLayoutContent. The modifier chain paints
 * backgroundColor, tags the row "ROW_TAG" for tests, fills the width, lets Enter or Space call
 * onClick, and enforces a 64 dp minimum height. Only then does it append clickModifier and
 * displayBounds. The loading flag, shimmer modifier, margin, icons, tints and both text states are
 * passed through unchanged.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.onKeyEnterOrSpaceClicked

private class AnnecyCollectionsDoubleTextItem1(
  private val modifier: Modifier,
  private val backgroundColor: Color,
  private val onClick: () -> Unit,
  private val dirty1: Int,
  private val clickModifier: Modifier,
  private val isLoading: Boolean,
  private val shimmerEffect: Modifier,
  private val marginDefault: Dp,
  private val leftIcon: Painter?,
  private val title: MutableState<String>,
  private val isEnable: Boolean,
  private val subtitle: MutableState<String>,
  private val rightIcon: Painter?,
  private val leftIconTint: Color?,
  private val dirty: Int,
  private val rightIconTint: Color?,
) {
  @Composable
  operator fun invoke() {
    // clickModifier is chained with then after heightIn, so it sits inside the minimum-height
    // constraint rather than wrapping it.
    val modifier1 = modifier
      .background(backgroundColor).testTag("ROW_TAG")
      .fillMaxWidth().onKeyEnterOrSpaceClicked { onClick() }
      .heightIn(min = 64.dp).then(clickModifier).displayBounds()
    ConstraintLayout(
      modifier = modifier1,
      optimizationLevel = 257,
    ) {
      // title and subtitle go in as MutableState holders, not their current strings, so this
      // object keeps no copy of the text.
      DoubleTextItemConstraintLayoutContent(
        isLoading, shimmerEffect, marginDefault, leftIcon, title, isEnable,
        subtitle, rightIcon, leftIconTint, dirty, rightIconTint
      )
    }
  }
}
