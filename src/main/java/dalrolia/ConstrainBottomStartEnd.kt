/*
 * Pins a constrained composable to its parent's bottom, start and end edges, leaving its width and
 * height unchanged.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainBottomStartEnd: (ConstrainScope) -> Unit = { owner ->
    owner.bottom.linkTo(owner.parent.bottom)
    owner.start.linkTo(owner.parent.start)
    owner.end.linkTo(owner.parent.end)
}
