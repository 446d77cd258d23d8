/*
 * Function object for a constrain lambda that sets an element spacingXXXS below the given
 * reference and centers it horizontally on the parent with no margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class InstallmentIconConstraints(
    private val installmentIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(installmentIcon.bottom, AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
