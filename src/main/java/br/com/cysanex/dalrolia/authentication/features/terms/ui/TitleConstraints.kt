/*
 * Constrains a composable to sit below the referenced title and stretch between the parent's start
 * and end. All three links use the same spacingXXXS margin, so the gap above matches the gaps at
 * both sides.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TitleConstraints(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(title.bottom, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // Without fillToConstraints, the width would wrap the content and be centered between
            // the linked edges.
            width = Dimension.fillToConstraints
        }
    }
}
