/*
 * Places a composable just below the referenced illustration and stretches it between the parent's
 * start and end edges. Implementing the function type lets an instance be passed directly as a
 * constraint block.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class IllustrationConstraints(
    private val illustration: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(illustration.bottom, margin = AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
            // The width fills whatever space is left after the two spacingXS side margins, instead
            // of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
