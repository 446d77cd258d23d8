/*
 * Constrains an element into the space between the logo and the eye icon, centered vertically in
 * the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class LogoEyeConstraint(
    private val logoRef: ConstrainedLayoutReference,
    private val eyeRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(logoRef.end, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(eyeRef.start, margin = AnnecyDimens.spacingXXS)
        scope.centerVerticallyTo(scope.parent)
        // fillToConstraints sizes the width to the gap between both links instead of to the
        // content, so the element cannot spill past either one.
        scope.width = Dimension.fillToConstraints
    }
}
