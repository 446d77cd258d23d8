package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the element under `$titleField` and spans it across the parent.
 */
internal class TitleBelowConstraints2(
    private val `$titleField`: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.top.linkTo(
            anchor = `$titleField`.bottom,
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

        // fillToConstraints sets the width to the parent width minus both spacingXXXS margins,
        // whatever the content size.
        `$this$constrainAs`.width = Dimension.fillToConstraints
    }
}
