/*
 * Constrains an element to begin at the referenced title's end and stop a small spacing short of
 * the parent's end.
 */
package dalrolia

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class LastEntriesTitleConstraints internal constructor(
    private val titleRef: androidx.constraintlayout.compose.ConstrainedLayoutReference
): (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(titleRef.end)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
    }
}
