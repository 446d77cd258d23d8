/*
 * Constrain lambda that places an element spacingXXS below the given reference and centers it
 * horizontally, with start and end inset from the parent by spacingXXXS.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class InstallmentTitleConstraints(
    private val installmentTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(installmentTitle.bottom, AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
        }
    }
}
