/*
 * Constrains a composable to span from the parent's top down to the top of the referenced footer,
 * with no margins. Its height stretches to fill that gap, and an instance can be passed wherever a
 * ConstrainScope block is expected.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class FooterConstraints(
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = AnnecyDimens.noneDp)
            bottom.linkTo(footer.top, margin = AnnecyDimens.noneDp)
            // fillToConstraints takes effect here because both vertical edges are linked above.
            height = Dimension.fillToConstraints
        }
    }
}
