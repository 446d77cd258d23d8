/*
 * A stateless singleton constraint that pins only the top edge, spacingXXS below the parent's top,
 * and leaves horizontal placement and size at their defaults.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object TopSpacingConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = AnnecyDimens.spacingXXS)
    }
}
