/*
 * Places a composable directly below the referenced body element, inset from the parent's start
 * edge. An instance can be passed wherever a ConstrainScope lambda is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class BodyConstraintsLambda(private val body: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            top.linkTo(
                anchor = body.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            // The width comes from the horizontal constraints, not from the content's own measured
            // size.
            width = Dimension.fillToConstraints
        }
    }
}
