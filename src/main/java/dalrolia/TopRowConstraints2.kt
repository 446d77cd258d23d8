package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.functions.Function1

/**
 * Needs no layout reference, so one shared instance serves every caller; pins the row to the
 * parent top.
 */
object TopRowConstraints2 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = AnnecyDimens.spacingXS
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = AnnecyDimens.spacingXS
        )
        // Width stretches between the start and end links above.
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(
            other = scope.parent
        )
    }
}
