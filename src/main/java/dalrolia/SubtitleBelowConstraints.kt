/*
 * Places a composable directly below the given subtitle reference with no margin, and spans it
 * across the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Holds the reference so the top edge follows wherever that subtitle ends up, and keeps the
 * vertical position relative to it.
 */
internal class SubtitleBelowConstraints(
    private val `$subtitleField`: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.top.linkTo(`$subtitleField`.bottom)

        `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)

        `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)

        `$this$constrainAs`.width = Dimension.fillToConstraints
    }
}
