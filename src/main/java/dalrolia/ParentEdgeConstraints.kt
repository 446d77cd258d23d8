/*
 * Pins a composable to the top, start and end of its parent, each with the same small spacing
 * margin. It then stretches the composable's width across the span between the start and end
 * links.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        val parent = `$this$constrainAs`.parent

        `$this$constrainAs`.top.linkTo(
            anchor = parent.top,
            margin = AnnecyDimens.spacingXXXS
        )

        `$this$constrainAs`.start.linkTo(
            anchor = `$this$constrainAs`.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )

        `$this$constrainAs`.end.linkTo(
            anchor = `$this$constrainAs`.parent.end,
            margin = AnnecyDimens.spacingXXXS
        )

        // With both horizontal edges linked, fillToConstraints makes the width equal the parent
        // width minus the two margins.
        `$this$constrainAs`.width = Dimension.fillToConstraints
    }
}
