/*
 * Constrains the leading image 16 dp from the parent's start and links its top and bottom to the
 * parent's, which centres it vertically.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.unit.dp

private object AnnecyCollectionsSingleTextItemImageConstraints : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
  override operator fun invoke(imageLeading: androidx.constraintlayout.compose.ConstrainScope) {
    imageLeading.run {
      start.linkTo(
        anchor = parent.start,
        margin = 16.dp
      )
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
    }
  }
}
