/*
 * Places an element spacingXXS under the given reference and links both sides to the parent with
 * spacingLG margins, the same rules as CartSubtitleConstraints.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class InstallmentSubtitleConstraints(
    private val installmentSubtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(installmentSubtitle.bottom, AnnecyDimens.spacingXXS)
            // Two-sided links center it horizontally within the margins.
            start.linkTo(parent.start, AnnecyDimens.spacingLG)
            end.linkTo(parent.end, AnnecyDimens.spacingLG)
        }
    }
}
