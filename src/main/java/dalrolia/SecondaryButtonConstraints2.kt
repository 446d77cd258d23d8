/*
 * ConstraintLayout rule that places an element above the secondary button, separated by the design
 * system's medium spacing, and stretches it across the parent's width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class SecondaryButtonConstraints2(private val buttonSecondary: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, AnnecyDimens.noneDp)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.noneDp)
        // This is the only vertical link, so the top is free and the element extends upward from
        // the spacing by its own content height.
        scope.bottom.linkTo(buttonSecondary.top, AnnecyDimens.spacingMD)
        scope.width = Dimension.fillToConstraints
    }
}
