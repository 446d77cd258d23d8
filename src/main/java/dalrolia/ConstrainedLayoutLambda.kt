/*
 * A reusable constraint block for Compose ConstraintLayout, typed as a one-argument function so it
 * can be passed where a constraint lambda is expected. It places an element below the given
 * reference and stretches its width between the parent's edges, using spacingXXXS margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class ConstrainedLayoutLambda internal constructor(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constraints: ConstrainScope) = constraints.run {
        top.linkTo(reference.bottom, AnnecyDimens.spacingXXXS)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
        width = Dimension.fillToConstraints
    }
}
