/*
 * Constraint block that places an element spacingXXXS below the parent's top and aligns its start
 * and end with textRef's, so it centers over the text's span.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ConstrainTextRefLambda(
    private val textRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top, AnnecyDimens.spacingXXXS)
    constrainAs.start.linkTo(textRef.start)
    constrainAs.end.linkTo(textRef.end)
  }
}
