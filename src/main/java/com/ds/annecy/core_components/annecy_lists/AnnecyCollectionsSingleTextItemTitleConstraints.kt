/*
 * Constrains the title between the parent's start and end, with marginDefault on both sides, and
 * links its top and bottom to the parent to centre it vertically. Dimension.fillToConstraints
 * makes its width span exactly the gap between those two margins.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

private class AnnecyCollectionsSingleTextItemTitleConstraints(
  private val marginDefault: Dp,
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
  override operator fun invoke(colTitle: androidx.constraintlayout.compose.ConstrainScope) {
    colTitle.run {
      start.linkTo(
        anchor = parent.start,
        margin = marginDefault
      )
      end.linkTo(
        anchor = parent.end,
        margin = marginDefault
      )
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      width = Dimension.fillToConstraints
    }
  }
}
