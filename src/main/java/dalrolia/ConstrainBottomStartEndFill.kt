/*
 * Anchors a composable's bottom to the parent's bottom and its start and end to the parent's
 * sides, without setting width or height.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainBottomStartEndFill: (ConstrainScope) -> Unit = { owner ->
    owner.bottom.linkTo(owner.parent.bottom)
    owner.start.linkTo(owner.parent.start)
    owner.end.linkTo(owner.parent.end)
}
